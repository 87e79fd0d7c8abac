// Stand-in for Minecraft's ServerWorld.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    private final MinecraftServer server;
    /**
     * A fixed 0, 64, 0 instead of the spawn kept in the world's saved data.
     */
    public BlockPos spawnPoint = new BlockPos(0, 64, 0);

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }
    /** getSpawnPoint */
    public BlockPos func_241135_u_() { return spawnPoint; }
}
