// Stand-in for Minecraft's IWorld.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
    /** The block at pos, or null for air. */
    BlockState getBlockState(BlockPos pos);
}
