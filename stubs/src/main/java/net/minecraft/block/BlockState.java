// Stand-in for Minecraft 1.16.5's BlockState: a block placed in a world; here every placed block is solid.
package net.minecraft.block;

public class BlockState {
}
