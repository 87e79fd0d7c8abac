// Stand-in for Minecraft's server: three worlds, the players, the commands and the tick.
package net.minecraft.server;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    /** Starts the server: its worlds, then the mods' commands. */
    public MinecraftServer() {
        for (RegistryKey<World> key : Arrays.asList(World.field_234918_g_, World.field_234919_h_, World.field_234920_i_)) {
            worlds.put(key, new ServerWorld(this, key));
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** getWorld */
    public ServerWorld func_71218_a(RegistryKey<World> key) { return worlds.get(key); }
    /** getPlayerList */
    public PlayerList func_184103_al() { return playerList; }

    public void tick() {
        for (ServerWorld world : worlds.values()) { world.tick(); }
    }

    /** A command typed by a player, at permission level 0; a refused command is shown to the player. */
    public int runCommand(ServerPlayerEntity player, String command) {
        try {
            return dispatcher.execute(command.replaceFirst("^/", ""), new CommandSource(player, 0));
        } catch (CommandSyntaxException e) {
            player.func_146105_b(new StringTextComponent(e.getMessage()), false);
            return 0;
        }
    }
}
