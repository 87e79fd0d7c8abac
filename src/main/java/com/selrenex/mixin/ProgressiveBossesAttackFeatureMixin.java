/*
 * Neutralises two vanilla calls inside an external Wither attack feature by redirecting them to
 * empty methods, so the Wither keeps its current invulnerability ticks and health. remap = true on
 * each target lets the vanilla method names be mapped, while the class itself stays unmapped.
 */
package com.selrenex.mixin;

import net.minecraft.entity.boss.WitherEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(targets = "insane96mcp.progressivebosses.module.wither.feature.AttackFeature", remap = false)
public abstract class ProgressiveBossesAttackFeatureMixin {

    @Redirect(
            method = "doCharge(Lnet/minecraft/entity/boss/WitherEntity;F)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/boss/WitherEntity;setInvulnerableTicks(I)V", remap = true),
            require = 0
    )
    private void selrenex$removeWitherChargeInvulnerability(WitherEntity wither, int ticks) {
    }

    /**
     * Without an ordinal, this redirect replaces every setHealth call in onUpdate, not only one,
     * and the requested health value is discarded.
     */
    @Redirect(
            method = "onUpdate(Lnet/minecraftforge/event/entity/living/LivingEvent$LivingUpdateEvent;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/boss/WitherEntity;setHealth(F)V", remap = true),
            require = 0
    )
    private void selrenex$removeWitherChargeRegen(WitherEntity wither, float health) {
    }
}
