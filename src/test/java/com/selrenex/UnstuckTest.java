package com.selrenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

class UnstuckTest {
    @Test
    void unstuckReturnsAStillPlayerToOverworldSpawn() throws Exception {
        MinecraftServer server = Game.server();
        ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
        overworld.spawnPoint = new BlockPos(10, 70, -20);
        ServerPlayerEntity player = Game.join(server, World.field_234919_h_, 100, 40, -50);

        assertEquals(1, server.runCommand(player, "/unstuck"));
        Game.tick(server, 1199);
        assertSame(World.field_234919_h_, player.field_70170_p.func_234923_W_());
        server.tick();

        assertSame(overworld, player.field_70170_p);
        assertEquals(10.5, player.func_226277_ct_());
        assertEquals(70, player.func_226278_cu_());
        assertEquals(-19.5, player.func_226281_cx_());
        assertEquals("Unstuck started. Stay still for 60 seconds.", player.messages.get(0));
        assertEquals("Unstuck: 59s remaining. Do not move.", player.messages.get(1));
        assertEquals(62, player.messages.size());
        assertEquals("You were safely returned to spawn.", Game.lastMessage(player));
    }
}
