// Stand-in for the game's NonNullList: a fixed-size list that clears back to its default.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
    private final E defaultValue;

    private NonNullList(int size, E defaultValue) {
        super(Collections.nCopies(size, defaultValue));
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) { return new NonNullList<>(size, defaultValue); }

    @Override
    public void clear() { replaceAll(element -> defaultValue); }
}
