/*
 * Forwards game events to UnstuckManager: command registration installs the unstuck command, and
 * the end of each server player tick advances any pending cast. Any hurt event on a server player
 * cancels the cast. Logout drops the player's ACTIVE entry, so a pending cast is not resumed when
 * the same UUID logs in again; cooldowns are kept.
 */
package com.selrenex;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SelreNex.MODID)
public class UnstuckEvents {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        UnstuckCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering to one phase makes a cast advance once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayerEntity)) return;
        if (event.player.field_70170_p.field_72995_K) return;

        UnstuckManager.tick((ServerPlayerEntity) event.player);
    }

    @SubscribeEvent
    public static void onPlayerDamage(LivingHurtEvent event) {
        // Every hurt event counts, whatever its amount or source; cancelByDamage ignores players
        // with no cast in progress.
        if (!(event.getEntityLiving() instanceof ServerPlayerEntity)) return;
        UnstuckManager.cancelByDamage((ServerPlayerEntity) event.getEntityLiving());
    }

    @SubscribeEvent
    public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayerEntity)) return;
        UnstuckManager.remove((ServerPlayerEntity) event.getPlayer());
    }
}
