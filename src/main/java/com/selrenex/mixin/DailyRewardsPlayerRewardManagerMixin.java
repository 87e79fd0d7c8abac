/*
 * Wraps the Set.remove calls inside the DailyRewards PlayerRewardManager logout handler. A null
 * player, or any throwable from the removal, is logged and reported as false instead of reaching
 * the handler.
 */
package com.selrenex.mixin;

import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(targets = "de.markusbordihn.dailyrewards.player.PlayerRewardManager", remap = false)
public class DailyRewardsPlayerRewardManagerMixin {

    private static final Logger LOGGER = LogManager.getLogger("SelreNex");

    @Redirect(
            method = "handlePlayerLoggedOutEvent",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/Set;remove(Ljava/lang/Object;)Z"
            ),
            require = 0
    )
    private static boolean selrenex$dailyRewardsSafeRemove(Set<?> playerList, Object player) {
        if (player == null) {
            LOGGER.error("[SelreNex] Prevented DailyRewards logout crash: tried to remove null player from reward playerList.");
            return false;
        }

        try {
            return playerList.remove(player);
        } catch (Throwable t) {
            LOGGER.error("[SelreNex] Prevented DailyRewards logout crash while removing player from reward playerList.", t);
            return false;
        }
    }
}
