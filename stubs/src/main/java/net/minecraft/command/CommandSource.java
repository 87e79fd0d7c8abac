// Stand-in for Minecraft's CommandSource: who typed a command.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;

public class CommandSource {
    private final ServerPlayerEntity player;
    private final int permissionLevel;

    public CommandSource(ServerPlayerEntity player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    /** hasPermissionLevel */
    public boolean func_197034_c(int level) { return permissionLevel >= level; }
    /** asPlayer */
    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        // Minecraft throws with a translatable message here; this stub uses fixed English text.
        if (player == null) { throw new CommandSyntaxException("Only a player can run this command"); }
        return player;
    }
}
