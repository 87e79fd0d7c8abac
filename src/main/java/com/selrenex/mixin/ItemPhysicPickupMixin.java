/*
 * Redirects the ItemEntity owner lookup inside ItemPhysicServer.onCollideWithPlayer so it always
 * reads null; the rest of that method runs unchanged.
 */
package com.selrenex.mixin;

import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Makes ItemPhysic's pickup check see no owner on dropped items, so any player can pick them up.
 */
@Pseudo
@Mixin(targets = "team.creative.itemphysic.server.ItemPhysicServer", remap = false)
public abstract class ItemPhysicPickupMixin {

    @SuppressWarnings("deprecation")
    @Redirect(
            method = "onCollideWithPlayer(Lnet/minecraft/entity/item/ItemEntity;Lnet/minecraft/entity/player/PlayerEntity;Z)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/entity/item/ItemEntity;getOwner()Ljava/util/UUID;",
                    remap = true
            ),
            require = 0
    )
    private static UUID entitySafeTick$allowPickupFromOtherPlayers(ItemEntity item) {
        // Every matched call site in that method receives null, whatever owner the item really
        // has; with require = 0, an unmatched target leaves the method as it was.
        return null;
    }
}
