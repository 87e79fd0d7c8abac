// Stand-in for Feywild's trader.
package com.feywild.feywild.entity.base;

import net.minecraft.item.MerchantOffer;

public class TraderEntity {
    /** trade, as Minecraft's merchants make it. */
    public void func_213704_a(MerchantOffer offer) {
        offer.uses++;
        func_213713_b(offer);
    }

    /** onVillagerTrade: Feywild's own reaction (sounds, experience) is not modelled. */
    protected void func_213713_b(MerchantOffer offer) {
    }
}
