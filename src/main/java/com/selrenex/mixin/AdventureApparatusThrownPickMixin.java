/*
 * Replaces the mine method of the targeted thrown pick. The original body is cancelled. Where
 * field_72995_K is false and a thrower exists, it calls func_175715_c with ownerID, the hit
 * position and -1. It then sends every ItemEntity inside the pick's box, grown by 0.5, toward the
 * thrower's position. @Pseudo lets the mixin load even when the target class is absent.
 */
package com.selrenex.mixin;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.olihewi.adventureapparatus.entities.ThrownPick", remap = false)
public abstract class AdventureApparatusThrownPickMixin extends Entity {

    @Shadow(remap = false)
    public int ownerID;

    @Shadow(remap = false)
    public abstract LivingEntity getThrower();

    public AdventureApparatusThrownPickMixin(EntityType<?> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Stops the thrown pick from mining the block it hit.
     *
     * Only dropped items around the pick are still pulled toward the thrower.
     */
    @Inject(
            method = "mine(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void entitysafe$onlyPullDroppedItems(BlockPos blockPos, BlockState blockState, CallbackInfo ci) {
        // Cancelling at HEAD before anything else means the original mine body never runs, on
        // either side, even when this method returns early below.
        ci.cancel();

        if (this.field_70170_p.field_72995_K) return;

        LivingEntity thrower = this.getThrower();
        if (thrower == null) return;

        // Clear the cracking overlay; the block itself is not mined.
        this.field_70170_p.func_175715_c(this.ownerID, blockPos, -1);

        List<ItemEntity> items = this.field_70170_p.func_217357_a(
                ItemEntity.class,
                this.func_174813_aQ().func_186662_g(0.5)
        );

        Vector3d endPos = thrower.func_213303_ch();

        for (ItemEntity item : items) {
            double xMov = endPos.field_72450_a - item.func_226277_ct_();
            double yMov = endPos.field_72448_b - item.func_226278_cu_();
            double zMov = endPos.field_72449_c - item.func_226281_cx_();

            // Each value passed to func_213293_j is 10% of the gap to the thrower, with an upward
            // extra of 0.08 times the fourth root of the distance; a gap of (4, 0, 3) is 5 long,
            // giving (0.4, about 0.18, 0.3).
            item.func_213293_j(
                    xMov * 0.1,
                    yMov * 0.1 + Math.sqrt(Math.sqrt(xMov * xMov + yMov * yMov + zMov * zMov)) * 0.08,
                    zMov * 0.1
            );

            item.func_174867_a(2);
        }
    }
}
