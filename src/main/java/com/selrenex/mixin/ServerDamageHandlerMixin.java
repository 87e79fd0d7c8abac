/*
 * Overwrites, at priority 1100, an external damage handler's method that resolves which server
 * player owns an entity. It tries getOwner first, then getOwnerUUID, then getOwnerId, finding each
 * by reflection. It caches either the Method or the NO_METHOD marker per entity class in the
 * target's static maps, so each name is probed once per class. Any failure yields null instead of
 * propagating.
 */
package com.selrenex.mixin;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;

@Pseudo
@Mixin(targets = "com.solsdamageindicator.event.ServerDamageHandler", remap = false, priority = 1100)
public abstract class ServerDamageHandlerMixin {

    @Shadow(remap = false)
    private static Map<Class<?>, Object> ownerMethodCache;

    @Shadow(remap = false)
    private static Map<Class<?>, Object> ownerUUIDMethodCache;

    /**
     * Compared by reference with !=, so only this exact object marks a class as lacking a method.
     */
    @Shadow(remap = false)
    private static Object NO_METHOD;

    @Shadow(remap = false)
    private static Map<Class<?>, Object> ownerIdMethodCache;

    @Overwrite(remap = false)
    private static ServerPlayerEntity traceOwnerViaMethods(Entity entity) {
        try {
            Class<?> clazz = entity.getClass();

            try {
                // getMethod finds only public methods, including inherited ones. A class without a
                // public getOwner is stored as NO_METHOD, so later calls skip the reflective
                // search.
                Object methodObj = ownerMethodCache.computeIfAbsent(clazz, c -> {
                    try {
                        return c.getMethod("getOwner");
                    } catch (Throwable t) {
                        return NO_METHOD;
                    }
                });

                if (methodObj != NO_METHOD) {
                    Method method = (Method) methodObj;
                    Object owner = method.invoke(entity);
                    // An owner that is non-null but not a ServerPlayerEntity falls through to the
                    // UUID lookups instead of returning.
                    if (owner instanceof ServerPlayerEntity) {
                        return (ServerPlayerEntity) owner;
                    }
                }
            } catch (Throwable ignored) {
            }

            UUID uuid = null;

            try {
                Object methodObj = ownerUUIDMethodCache.computeIfAbsent(clazz, c -> {
                    try {
                        return c.getMethod("getOwnerUUID");
                    } catch (Throwable t) {
                        return NO_METHOD;
                    }
                });

                if (methodObj != NO_METHOD) {
                    Method method = (Method) methodObj;
                    Object obj = method.invoke(entity);
                    if (obj instanceof UUID) {
                        uuid = (UUID) obj;
                    }
                }
            } catch (Throwable ignored) {
            }

            // getOwnerId is consulted only when getOwnerUUID is absent, throws, or returns
            // something that is not a UUID.
            if (uuid == null) {
                try {
                    Object methodObj = ownerIdMethodCache.computeIfAbsent(clazz, c -> {
                        try {
                            return c.getMethod("getOwnerId");
                        } catch (Throwable t) {
                            return NO_METHOD;
                        }
                    });

                    if (methodObj != NO_METHOD) {
                        Method method = (Method) methodObj;
                        Object obj = method.invoke(entity);
                        if (obj instanceof UUID) {
                            uuid = (UUID) obj;
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            if (uuid != null) {
                World world = entity.field_70170_p;
                // If the entity has no world, or that world's func_73046_m() result is null, the
                // method ends with null.
                if (world != null && world.func_73046_m() != null) {
                    PlayerList list = world.func_73046_m().func_184103_al();
                    // The lookup result is returned as is, so it may itself be null.
                    return list.func_177451_a(uuid);
                }
            }

            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
