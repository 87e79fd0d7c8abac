/*
 * Forces an external damage handler's boss-bar check to report inactive for listed entity types.
 * At the start of isBossBarActive it reads the entity type's registry name. If the full id is in
 * BLACKLISTED_ENTITIES or its namespace is in BLACKLISTED_NAMESPACES, it sets the return value to
 * false, which cancels the original body. Otherwise the original method runs unchanged.
 */
package com.selrenex.mixin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerBossInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "com.solsdamageindicator.event.ServerDamageHandler", remap = false)
public abstract class SolsIndicatorBossBlacklistMixin {

    /**
     * Entries must use the full "namespace:path" form produced by ResourceLocation.toString().
     */
    private static final Set<String> BLACKLISTED_ENTITIES = new HashSet<>(Arrays.asList(
        "modid:mob_exemplo",
        "outromod:outra_entidade"
    ));

    /**
     * Holds bare namespaces, each of which matches every entity type registered under it. It is
     * empty here, so it matches nothing.
     */
    private static final Set<String> BLACKLISTED_NAMESPACES = new HashSet<>(Arrays.asList(
    ));

    @Inject(method = "isBossBarActive(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/world/server/ServerBossInfo;)Z",
            at = @At("HEAD"),
            cancellable = true,
            require = 0,
            remap = false)
    private static void entitySafeTick$applyBossBlacklist(LivingEntity entity, ServerBossInfo bossInfo, CallbackInfoReturnable<Boolean> cir) {
        // A null entity, type or registry name leaves the decision to the original method instead
        // of hiding the bar.
        if (entity == null || entity.func_200600_R() == null) {
            return;
        }

        ResourceLocation registryName = entity.func_200600_R().getRegistryName();
        if (registryName == null) {
            return;
        }

        String entityId = registryName.toString();
        String namespace = registryName.func_110624_b();

        if (BLACKLISTED_ENTITIES.contains(entityId) || BLACKLISTED_NAMESPACES.contains(namespace)) {
            cir.setReturnValue(false);
        }
    }
}
