/*
 * Wraps the per-entity tick consumer inside World's guardEntityTick so that one entity's exception
 * does not abort the tick. Player entities still rethrow. Any other entity is logged with its
 * side, type and position, then removed.
 */
package com.selrenex.mixin;

import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(World.class)
public class WorldMixin {

    private static final Logger LOGGER = LogManager.getLogger("SelreNex");

    // Removes a non-player entity whose tick throws instead of letting the crash propagate
    @Redirect(method = "guardEntityTick", at = @At(value = "INVOKE", target = "Ljava/util/function/Consumer;accept(Ljava/lang/Object;)V"))
    private void selreNex$removeCrashingEntity(Consumer<Entity> instance, Object object) {
        Entity entity = (Entity) object;
        try {
            instance.accept(entity);
        } catch (Throwable throwable) {
            if (entity instanceof PlayerEntity) {
                // The try body declares no checked exceptions, so Java's precise rethrow rule lets
                // the caught Throwable be rethrown without a throws clause.
                throw throwable;
            }
            // Five placeholders take the side, registry name and x, y, z position. The throwable
            // passed after them is logged as the exception with its stack trace.
            LOGGER.error("[{}] Removed crashing entity {} at {} {} {}",
                    entity.field_70170_p.field_72995_K ? "CLIENT" : "SERVER",
                    entity.func_200600_R().getRegistryName(),
                    entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), throwable);
            // Removal happens after logging, so the log still reports the entity's state at the
            // moment it failed.
            entity.remove(false);
        }
    }
}
