// Stand-in for Minecraft's Item.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final Food food;
    public final Rarity rarity;

    /**
     * Takes food and rarity directly, not Minecraft's Item.Properties.
     */
    public Item(Food food, Rarity rarity) {
        this.food = food;
        this.rarity = rarity;
    }

    /** getFood */
    public Food func_219967_s() { return food; }
}
