// Stand-in for Party System's HUD: a member's name and bars, kept in GuiHelper.drawn.
package com.solmochi.partysystem.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.solmochi.partysystem.client.gui.GuiHelper;

public class PartyHUDRenderer {
    public static void renderMember(MatrixStack matrixStack, String name, int foodLevel, float experienceProgress, int x, int y) {
        GuiHelper.drawn.add("name " + name);
        renderHungerBar(matrixStack, x, y + 10, 80, 4, foodLevel, 255);
        renderExpBar(matrixStack, x, y + 16, 80, 2, experienceProgress, 255);
    }

    public static void renderHungerBar(MatrixStack matrixStack, int x, int y, int width, int height, int foodLevel, int alpha) {
        GuiHelper.drawn.add("hunger " + foodLevel);
    }

    public static void renderExpBar(MatrixStack matrixStack, int x, int y, int width, int height, float experienceProgress, int alpha) {
        GuiHelper.drawn.add("experience " + experienceProgress);
    }
}
