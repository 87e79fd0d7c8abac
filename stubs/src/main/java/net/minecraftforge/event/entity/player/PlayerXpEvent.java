// Stand-in for Forge's PlayerXpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerXpEvent extends PlayerEvent {
    public PlayerXpEvent(PlayerEntity player) { super(player); }

    /**
     * Forge's XpChange is cancelable and its amount settable; this one neither.
     */
    public static class XpChange extends PlayerXpEvent {
        private final int amount;

        public XpChange(PlayerEntity player, int amount) {
            super(player);
            this.amount = amount;
        }

        public int getAmount() { return amount; }
    }
}
