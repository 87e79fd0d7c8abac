// Stand-in for Minecraft's Blocks.
package net.minecraft.block;

public class Blocks {
    /** CAVE_AIR */
    public static final Block field_201941_jj = new Block();
}
