// Stand-in for PlayerEx's event handler: adds experience changes to the player's total.
package com.github.clevernucleus.playerex.init;

import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class EventHandler {
    public static void onExperienceProcessed(PlayerXpEvent.XpChange event) {
        event.getPlayer().experienceTotal += event.getAmount();
    }
}
