// Stand-in for Minecraft 1.16.5's Rarity, with each rarity's name colour.
package net.minecraft.item;

public enum Rarity {
    COMMON(0xFFFFFF), UNCOMMON(0xFFFF55), RARE(0x55FFFF), EPIC(0xFF55FF);

    public final int color;

    Rarity(int color) {
        this.color = color;
    }
}
