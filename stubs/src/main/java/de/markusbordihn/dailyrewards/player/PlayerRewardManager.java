// Stand-in for Daily Rewards' PlayerRewardManager: players online, in a set that refuses null.
package de.markusbordihn.dailyrewards.player;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerRewardManager {
    public static final Set<ServerPlayerEntity> playerList = ConcurrentHashMap.newKeySet();

    public static void handlePlayerLoggedOutEvent(PlayerEvent.PlayerLoggedOutEvent event) {
        playerList.remove(event.getPlayer());
    }
}
