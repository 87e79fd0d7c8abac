/*
 * Tests get a fresh server through server() and add players with join, which sets the position
 * before logging the player in, so login handling already sees the given coordinates. tick and
 * lastMessage then drive that server and read what a player was last sent.
 */
package com.selrenex;

import java.nio.file.Paths;

import host.ModLoader;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

/** Starts the stand-in game as the host does: the mod's classes folder loaded once, then a new server. */
final class Game {
    static MinecraftServer server() throws Exception {
        ModLoader.load(Paths.get(SelreNex.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        return new MinecraftServer();
    }

    static ServerPlayerEntity join(MinecraftServer server, RegistryKey<World> dimension, double x, double y, double z) {
        ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_71218_a(dimension));
        player.setPosition(x, y, z);
        server.func_184103_al().login(player);
        return player;
    }

    static void tick(MinecraftServer server, int ticks) {
        // A ticks value of zero or less runs no tick at all.
        for (int tick = 0; tick < ticks; tick++) {
            server.tick();
        }
    }

    static String lastMessage(ServerPlayerEntity player) {
        // Needs at least one message; with none the index becomes -1.
        return player.messages.get(player.messages.size() - 1);
    }
}
