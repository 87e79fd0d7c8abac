// Stand-in for ItemPhysic's pickup: only the owner, if any, picks up an item.
package team.creative.itemphysic.server;

import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ItemPhysicServer {
    public static void onCollideWithPlayer(ItemEntity item, PlayerEntity player, boolean needsSneak) {
        UUID owner = item.getOwner();
        if (owner == null || owner.equals(player.func_110124_au())) {
            player.inventory.add(item.func_92059_d());
            item.remove(false);
        }
    }
}
