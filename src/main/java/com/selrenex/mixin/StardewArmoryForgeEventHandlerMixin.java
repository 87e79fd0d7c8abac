/*
 * Makes an external event handler's isRingEquipped check always answer false by setting the return
 * value at the head of the method, which cancels its body. Whatever player and ring are passed,
 * any code that relies on this check behaves as if no ring is equipped.
 */
package com.selrenex.mixin;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "net.gendevo.stardewarmory.util.events.ForgeEventHandler", remap = false)
public class StardewArmoryForgeEventHandlerMixin {

    @Inject(
            method = "isRingEquipped",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private static void selrenex$isRingEquipped(PlayerEntity player, Item ring, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
    }
}
