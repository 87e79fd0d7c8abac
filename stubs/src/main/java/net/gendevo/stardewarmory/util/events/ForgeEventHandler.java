// Stand-in for Stardew Armory's event handler: whether a player carries a ring.
package net.gendevo.stardewarmory.util.events;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;

public class ForgeEventHandler {
    public static boolean isRingEquipped(PlayerEntity player, Item ring) {
        return player.inventory.stream().anyMatch(stack -> stack.func_77973_b() == ring);
    }
}
