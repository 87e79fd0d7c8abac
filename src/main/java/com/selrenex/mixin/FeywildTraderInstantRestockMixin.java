package com.selrenex.mixin;

import net.minecraft.item.MerchantOffer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.feywild.feywild.entity.base.TraderEntity", remap = false)
public abstract class FeywildTraderInstantRestockMixin {

    /**
     * After a trade, an offer that has run out of uses is reset at once,
     * so Feywild traders restock instantly.
     */
    @Inject(
            method = "func_213713_b",
            at = @At("TAIL"),
            remap = false
    )
    private void selreNex$instantRestock(MerchantOffer offer, CallbackInfo ci) {
        // Runs after the trader's own handling of the offer; a null offer is skipped.
        if (offer != null && offer.func_222217_o()) {
            offer.func_222203_h();
        }
    }
}
