/*
 * Hides two bars in an external party HUD renderer by cancelling its hunger-bar and experience-bar
 * render methods at their first instruction. Neither method draws anything, whatever arguments it
 * receives. Each method signature must match exactly for its injection to apply.
 */
package com.selrenex.mixin;

import com.mojang.blaze3d.matrix.MatrixStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.solmochi.partysystem.client.render.PartyHUDRenderer", remap = false)
public abstract class PartyHUDRendererMixin {

    @Inject(
            method = "renderHungerBar(Lcom/mojang/blaze3d/matrix/MatrixStack;IIIIII)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private static void selrenex$hideHungerBar(MatrixStack matrixStack, int x, int y, int width, int height, int foodLevel, int alpha, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole body, so the food level and alpha passed in have no
        // effect.
        ci.cancel();
    }

    @Inject(
            method = "renderExpBar(Lcom/mojang/blaze3d/matrix/MatrixStack;IIIIFI)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private static void selrenex$hideExperienceBar(MatrixStack matrixStack, int x, int y, int width, int height, float experienceProgress, int alpha, CallbackInfo ci) {
        // The experience progress and alpha are likewise ignored; every call returns before any
        // drawing.
        ci.cancel();
    }
}
