// Stand-in for Minecraft's PlayerList: the players online.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final Map<UUID, ServerPlayerEntity> players = new HashMap<>();

    /** getPlayerByUUID */
    public ServerPlayerEntity func_177451_a(UUID uuid) { return players.get(uuid); }

    /**
     * Posts no PlayerLoggedInEvent, unlike Forge's login, which posts one on the event bus.
     */
    public void login(ServerPlayerEntity player) {
        players.put(player.func_110124_au(), player);
        player.field_70170_p.entities.add(player);
    }

    public void logout(ServerPlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        players.remove(player.func_110124_au());
        player.field_70170_p.entities.remove(player);
    }
}
