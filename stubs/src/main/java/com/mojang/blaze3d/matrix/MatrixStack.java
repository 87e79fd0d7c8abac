// Stand-in for Minecraft's MatrixStack: only passed along here, as nothing is rendered.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
