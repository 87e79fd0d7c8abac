// Stand-in for Minecraft's BlockState; here every placed block is solid.
package net.minecraft.block;

public class BlockState {
}
