// Stand-in for LootBeams' renderer: with no screen, nametags drawn are kept as "item id colour".
package com.lootbeams;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.item.ItemEntity;

public class LootBeamRenderer {
    public static final List<String> drawn = new ArrayList<>();

    /** The colour of the item's rarity. */
    public static Color getItemColor(ItemEntity item) { return new Color(item.func_92059_d().func_77953_t().color); }

    public static void renderNameTag(MatrixStack matrixStack, IRenderTypeBuffer buffer, ItemEntity item, Color color) {
        drawn.add(item.func_92059_d().func_77973_b().getRegistryName() + " " + Integer.toHexString(color.getRGB()));
    }
}
