/*
 * Cancels an external GUI helper's hunger-bar drawing method at its start, so that bar is never
 * drawn while the rest of the helper still runs. @Pseudo lets the mixin target a class that is not
 * on the compile classpath.
 */
package com.selrenex.mixin;

import com.mojang.blaze3d.matrix.MatrixStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.solmochi.partysystem.client.gui.GuiHelper", remap = false)
public abstract class PartyGuiHelperMixin {

    @Inject(
            method = "drawHungerBar(Lcom/mojang/blaze3d/matrix/MatrixStack;IIIII)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private static void selrenex$hideHungerBar(MatrixStack matrixStack, int x, int y, int width, int height, int foodLevel, CallbackInfo ci) {
        ci.cancel();
    }
}
