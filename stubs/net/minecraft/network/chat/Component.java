// Stand-in for the game's Component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }

    MutableComponent m_6881_();

    /** The text as shown: translation keys resolved, siblings appended. */
    String getString();
}
