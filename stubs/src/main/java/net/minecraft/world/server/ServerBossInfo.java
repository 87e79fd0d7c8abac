// Stand-in for Minecraft 1.16.5's ServerBossInfo: a boss bar.
package net.minecraft.world.server;

public class ServerBossInfo {
}
