/*
 * Filters experience changes before an external event handler processes them. When the change
 * amount is negative, the handler method is cancelled at its start, so only zero or positive
 * changes reach its body.
 */
package com.selrenex.mixin;

import net.minecraftforge.event.entity.player.PlayerXpEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.github.clevernucleus.playerex.init.EventHandler", remap = false)
public abstract class PlayerExNegativeXpMixin {

    @Inject(
            method = "onExperienceProcessed(Lnet/minecraftforge/event/entity/player/PlayerXpEvent$XpChange;)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false,
            require = 0
    )
    private static void selrenex$ignoreNegativeXp(PlayerXpEvent.XpChange event, CallbackInfo ci) {
        // An amount of exactly zero is not negative, so it still passes through to the original
        // handler.
        if (event.getAmount() < 0) {
            ci.cancel();
        }
    }
}
