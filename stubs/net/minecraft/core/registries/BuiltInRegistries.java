// Stand-in for the game's BuiltInRegistries, holding the small part of vanilla that the mod and its example use.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Only the listed items and enchantments are registered, with no air entry, unlike the game's full
 * registries.
 */
public final class BuiltInRegistries {
    public static final Registry<Enchantment> f_256876_ = new Registry<>();
    public static final Registry<Item> f_257033_ = new Registry<>();

    static {
        for (String id : ("netherite_ingot diamond emerald gold_ingot iron_ingot copper_ingot coal raw_iron raw_gold"
                + " raw_copper ancient_debris netherite_block diamond_block emerald_block gold_block iron_block copper_block"
                + " coal_block raw_iron_block raw_gold_block raw_copper_block dirt").split(" ")) {
            f_257033_.register(new ResourceLocation(id), new Item(new Item.Properties()));
        }
        for (String id : "diamond_sword diamond_pickaxe netherite_pickaxe".split(" ")) {
            f_257033_.register(new ResourceLocation(id), new Item(new Item.Properties().stacksTo(1)));
        }
        for (String entry : ("protection=4 fire_protection=4 sharpness=5 smite=5 looting=3 efficiency=5 silk_touch=1"
                + " unbreaking=3 fortune=3 mending=1").split(" ")) {
            String[] idAndMax = entry.split("=");
            f_256876_.register(new ResourceLocation(idAndMax[0]), new Enchantment(Integer.parseInt(idAndMax[1])));
        }
    }
}
