/*
 * Registers the unstuck command, gated by func_197034_c(0) on the source; running it hands the
 * player from func_197035_h to UnstuckManager.start, whose 1 or 0 becomes the command result.
 */
package com.selrenex;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;

public class UnstuckCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("unstuck")
                .requires(source -> source.func_197034_c(0))
                .executes(context -> {
                    ServerPlayerEntity player = context.getSource().func_197035_h();
                    return UnstuckManager.start(player);
                }));
    }
}
