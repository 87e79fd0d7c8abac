// Stand-in for LootBeams' client setup: draws the nametag of items its settings pick.
package com.lootbeams;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Rarity;
import net.minecraftforge.client.event.RenderNameplateEvent;

public class ClientSetup {
    public static void onRenderNameplate(RenderNameplateEvent event) {
        if (!(event.getEntity() instanceof ItemEntity) || !Configuration.RENDER_NAMETAGS.get()) { return; }
        ItemEntity item = (ItemEntity) event.getEntity();
        if (Configuration.ALL_ITEMS.get() || Configuration.ONLY_RARE.get() && item.func_92059_d().func_77953_t() != Rarity.COMMON) {
            LootBeamRenderer.renderNameTag(event.getMatrixStack(), event.getRenderTypeBuffer(), item, LootBeamRenderer.getItemColor(item));
        }
    }
}
