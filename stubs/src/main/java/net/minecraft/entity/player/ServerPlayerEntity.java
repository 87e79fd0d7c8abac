// Stand-in for Minecraft's ServerPlayerEntity; status messages are kept in a list.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    private final MinecraftServer server;
    public final List<String> messages = new ArrayList<>();

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
        super(world);
        this.server = server;
    }

    /** sendStatusMessage */
    public void func_146105_b(ITextComponent message, boolean actionBar) { messages.add(message.getString()); }
    /** getServer */
    public MinecraftServer func_184102_h() { return server; }
    /** teleport: moves the player into the given world. */
    public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
        // Sends no packets and fires no dimension-change event, unlike Minecraft's teleport.
        field_70170_p.entities.remove(this);
        field_70170_p = world;
        world.entities.add(this);
        setPosition(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }
}
