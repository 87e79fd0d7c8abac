/*
 * Tracks a timed return to the overworld spawn, keyed by player UUID. start records position and
 * dimension in ACTIVE. tick runs once per server tick and cancels the cast when func_70089_S is
 * false, when the dimension key changes, or when func_72436_e from the start position exceeds
 * 0.05. After CAST_TIME_TICKS, tick calls complete, which teleports the player and writes a
 * COOLDOWNS deadline. Both maps are static and shared by every player. Only completion sets a
 * cooldown, so a cancelled cast can be restarted at once.
 */
package com.selrenex;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class UnstuckManager {

    /**
     * 60 s at 20 ticks per second is 1200 ticks; the cooldown below is 18000 ticks, or 15 minutes.
     */
    private static final int CAST_TIME_TICKS = 60 * 20;
    private static final int COOLDOWN_TICKS = 15 * 60 * 20;
    private static final double MAX_MOVE_DISTANCE_SQR = 0.05D;

    private static final Map<UUID, UnstuckData> ACTIVE = new HashMap<>();
    /**
     * Holds the game time at which each cooldown ends; entries are never removed, and an absent
     * UUID reads as 0, so start allows it.
     */
    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();

    private static class UnstuckData {
        private final Vector3d startPos;
        private final RegistryKey<World> dimension;
        private int ticks = 0;

        private UnstuckData(ServerPlayerEntity player) {
            this.startPos = player.func_213303_ch();
            this.dimension = player.field_70170_p.func_234923_W_();
        }
    }

    public static int start(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        long gameTime = player.field_70170_p.func_82737_E();

        if (ACTIVE.containsKey(uuid)) {
            player.func_146105_b(new StringTextComponent("Unstuck is already in progress."), true);
            return 0;
        }

        long cooldownEnd = COOLDOWNS.getOrDefault(uuid, 0L);
        if (gameTime < cooldownEnd) {
            // Integer division truncates: 1210 ticks left shows 60s, and 19 ticks left shows 0s.
            long secondsLeft = (cooldownEnd - gameTime) / 20L;
            player.func_146105_b(new StringTextComponent("Unstuck is on cooldown. Wait " + secondsLeft + "s."), true);
            return 0;
        }

        ACTIVE.put(uuid, new UnstuckData(player));
        player.func_146105_b(new StringTextComponent("Unstuck started. Stay still for 60 seconds."), true);
        return 1;
    }

    public static void tick(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        UnstuckData data = ACTIVE.get(uuid);
        if (data == null) return;

        if (!player.func_70089_S()) {
            cancel(player, "Unstuck canceled.");
            return;
        }

        if (player.field_70170_p.func_234923_W_() != data.dimension) {
            cancel(player, "Unstuck canceled.");
            return;
        }

        if (player.func_213303_ch().func_72436_e(data.startPos) > MAX_MOVE_DISTANCE_SQR) {
            cancel(player, "Unstuck canceled because you moved.");
            return;
        }

        // Counted only after every check passes, so the first message comes on the 20th still tick
        // and shows 59s, from (1200 - 20) / 20.
        data.ticks++;

        if (data.ticks % 20 == 0) {
            int secondsLeft = Math.max(0, (CAST_TIME_TICKS - data.ticks) / 20);
            player.func_146105_b(new StringTextComponent("Unstuck: " + secondsLeft + "s remaining. Do not move."), true);
        }

        // At tick 1200 the 0s message above is sent first, then complete runs.
        if (data.ticks >= CAST_TIME_TICKS) {
            complete(player);
        }
    }

    public static void cancelByDamage(ServerPlayerEntity player) {
        if (ACTIVE.containsKey(player.func_110124_au())) {
            cancel(player, "Unstuck canceled because you took damage.");
        }
    }

    public static void cancel(ServerPlayerEntity player, String message) {
        ACTIVE.remove(player.func_110124_au());
        player.func_146105_b(new StringTextComponent(message), true);
    }

    public static void remove(ServerPlayerEntity player) {
        ACTIVE.remove(player.func_110124_au());
    }

    private static void complete(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        // Removing first means a null server or overworld below ends the cast with no teleport and
        // no cooldown.
        ACTIVE.remove(uuid);

        MinecraftServer server = player.func_184102_h();
        if (server == null) return;

        ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
        if (overworld == null) return;

        BlockPos globalSpawn = overworld.func_241135_u_();

        // Adding 0.5 centres the player on the spawn block's column, so spawn x 10 becomes 10.5;
        // field_70177_z and field_70125_A are passed through as they stand.
        player.func_200619_a(
                overworld,
                globalSpawn.func_177958_n() + 0.5D,
                globalSpawn.func_177956_o(),
                globalSpawn.func_177952_p() + 0.5D,
                player.field_70177_z,
                player.field_70125_A
        );

        // Game time is read after the teleport and 18000 is added; at time 5000 the deadline is
        // 23000, and start refuses until then.
        COOLDOWNS.put(uuid, player.field_70170_p.func_82737_E() + COOLDOWN_TICKS);
        player.func_146105_b(new StringTextComponent("You were safely returned to spawn."), true);
    }
}
