/*
 * Injects at the head of ChestBlock.isChestBlockedAt and sets false as its result, so the original
 * check never runs and every call reports the chest as not blocked.
 */
package com.selrenex.mixin;

import net.minecraft.block.ChestBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChestBlock.class)
public abstract class ChestBlockMixin {
    @Inject(method = "isChestBlockedAt", at = @At("HEAD"), cancellable = true)
    private static void selreNex$allowBlockedChests(IWorld world, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
    }
}
