// Stand-in for Minecraft 1.16.5's Blocks: the vanilla blocks the mod names.
package net.minecraft.block;

public class Blocks {
    /** CAVE_AIR */
    public static final Block field_201941_jj = new Block();
}
