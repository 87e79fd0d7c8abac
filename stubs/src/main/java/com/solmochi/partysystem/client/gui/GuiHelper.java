// Stand-in for Party System's GUI helper: with no screen, bars drawn are kept by name.
package com.solmochi.partysystem.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class GuiHelper {
    public static final List<String> drawn = new ArrayList<>();

    public static void drawHungerBar(MatrixStack matrixStack, int x, int y, int width, int height, int foodLevel) {
        drawn.add("hunger " + foodLevel);
    }
}
