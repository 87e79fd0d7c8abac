/*
 * Drives the /unstuck command through server.runCommand and server ticks. The player must stay
 * still through a timed cast and gets messages along the way. The tests cover what cancels the
 * cast, the refusal of a second one, and a cooldown that survives logout.
 */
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
        // The player waits in the field_234919_h_ world, while the spawn is set on the other
        // world.
        ServerPlayerEntity player = Game.join(server, World.field_234919_h_, 100, 40, -50);

        // A result of 1 means accepted. After 1199 ticks the player is still in place and the next
        // tick moves them, so the cast lasts 1200 ticks, the 60 seconds at 20 ticks a second.
        assertEquals(1, server.runCommand(player, "/unstuck"));
        Game.tick(server, 1199);
        assertSame(World.field_234919_h_, player.field_70170_p.func_234923_W_());
        server.tick();

        assertSame(overworld, player.field_70170_p);
        // Spawn block 10, 70, −20 becomes 10.5, 70, −19.5: x and z get 0.5 added, y does not.
        assertEquals(10.5, player.func_226277_ct_());
        assertEquals(70, player.func_226278_cu_());
        assertEquals(-19.5, player.func_226281_cx_());
        assertEquals("Unstuck started. Stay still for 60 seconds.", player.messages.get(0));
        assertEquals("Unstuck: 59s remaining. Do not move.", player.messages.get(1));
        // The 62 messages are the start line, 60 lines in between, and the return line.
        assertEquals(62, player.messages.size());
        assertEquals("You were safely returned to spawn.", Game.lastMessage(player));
    }

    @Test
    void aSecondUnstuckWhileCastingIsRefused() throws Exception {
        MinecraftServer server = Game.server();
        ServerPlayerEntity player = Game.join(server, World.field_234918_g_, 0, 64, 0);

        server.runCommand(player, "/unstuck");
        assertEquals(0, server.runCommand(player, "/unstuck"));
        assertEquals("Unstuck is already in progress.", Game.lastMessage(player));
    }

    @Test
    void movingDamageDimensionChangeOrDeathCancelsTheCast() throws Exception {
        MinecraftServer server = Game.server();
        ServerPlayerEntity drifting = Game.join(server, World.field_234918_g_, 0, 64, 0);
        ServerPlayerEntity hurt = Game.join(server, World.field_234918_g_, 5, 64, 0);
        ServerPlayerEntity travelling = Game.join(server, World.field_234918_g_, 10, 64, 0);
        ServerPlayerEntity dying = Game.join(server, World.field_234918_g_, 15, 64, 0);
        for (ServerPlayerEntity player : new ServerPlayerEntity[] {drifting, hurt, travelling, dying}) {
            server.runCommand(player, "/unstuck");
        }

        // A 0.2 shift must not cancel but 0.3 must, so the movement limit lies between the two.
        // Damage has its own message, while a dimension change and death give the plain one.
        drifting.setPosition(0.2, 64, 0);
        hurt.attackEntityFrom(1);
        travelling.func_200619_a(server.func_71218_a(World.field_234920_i_), 10, 64, 0, 0, 0);
        dying.setHealth(0);
        server.tick();
        assertEquals("Unstuck started. Stay still for 60 seconds.", Game.lastMessage(drifting));
        assertEquals("Unstuck canceled because you took damage.", Game.lastMessage(hurt));
        assertEquals("Unstuck canceled.", Game.lastMessage(travelling));
        assertEquals("Unstuck canceled.", Game.lastMessage(dying));

        drifting.setPosition(0.3, 64, 0);
        server.tick();
        assertEquals("Unstuck canceled because you moved.", Game.lastMessage(drifting));
    }

    @Test
    void theCooldownRoundsDownAndOutlastsLogoutWhileLogoutDropsTheCast() throws Exception {
        MinecraftServer server = Game.server();
        ServerPlayerEntity player = Game.join(server, World.field_234918_g_, 0, 64, 0);
        ServerPlayerEntity leaving = Game.join(server, World.field_234918_g_, 5, 64, 0);
        server.runCommand(player, "/unstuck");
        server.runCommand(leaving, "/unstuck");
        server.func_184103_al().logout(leaving);
        // leaving logged out mid-cast, so its cast is dropped and leaves no cooldown, which lets
        // it cast again below.
        Game.tick(server, 1200);
        server.runCommand(player, "/unstuck");
        // The cast finished on the 1200th tick, so the full cooldown of 900 s is left. One tick
        // later 17999 ticks remain, about 899.95 s, shown rounded down as 899 even after logout
        // and login.
        assertEquals("Unstuck is on cooldown. Wait 900s.", Game.lastMessage(player));

        server.tick();
        server.func_184103_al().logout(player);
        server.func_184103_al().login(player);
        server.func_184103_al().login(leaving);
        assertEquals(0, server.runCommand(player, "/unstuck"));
        assertEquals("Unstuck is on cooldown. Wait 899s.", Game.lastMessage(player));
        assertEquals(1, server.runCommand(leaving, "/unstuck"));
    }
}
