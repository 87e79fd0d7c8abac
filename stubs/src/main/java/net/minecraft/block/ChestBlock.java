// Stand-in for Minecraft's ChestBlock.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ChestBlock extends Block {
    /** A chest is blocked when a solid block stands right above it. */
    public static boolean isChestBlockedAt(IWorld world, BlockPos pos) {
        return world.getBlockState(new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p())) != null;
    }
}
