// Stand-in for Sol's Damage Indicator's server handler: damage owners and boss bars.
package com.solsdamageindicator.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerBossInfo;

public class ServerDamageHandler {
    // Reflection caches, by entity class.
    private static Map<Class<?>, Object> ownerMethodCache = new HashMap<>();
    private static Map<Class<?>, Object> ownerUUIDMethodCache = new HashMap<>();
    private static Map<Class<?>, Object> ownerIdMethodCache = new HashMap<>();
    private static Object NO_METHOD = new Object();

    /** The player credited with damage an entity deals: the entity itself or its owner. */
    public static ServerPlayerEntity findResponsiblePlayer(Entity attacker) {
        return attacker instanceof ServerPlayerEntity ? (ServerPlayerEntity) attacker : traceOwnerViaMethods(attacker);
    }

    private static ServerPlayerEntity traceOwnerViaMethods(Entity entity) {
        try {
            Object owner = entity.getClass().getMethod("getOwner").invoke(entity);
            return owner instanceof ServerPlayerEntity ? (ServerPlayerEntity) owner : null;
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public static boolean isBossBarActive(LivingEntity entity, ServerBossInfo bossInfo) {
        return bossInfo != null && entity.func_70089_S();
    }
}
