/*
 * Exposes LootBeamRenderer's getItemColor and renderNameTag as static calls. Mixin replaces each
 * body with a call to the target method, so the AssertionError is reached only if the interface is
 * used without being applied.
 */
package com.selrenex.mixin;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Invoker;

@Pseudo
@Mixin(targets = "com.lootbeams.LootBeamRenderer", remap = false)
public interface LootBeamsRendererInvoker {

    @Invoker(value = "getItemColor", remap = false)
    static Color row$getItemColor(ItemEntity itemEntity) {
        throw new AssertionError();
    }

    @Invoker(value = "renderNameTag", remap = false)
    static void row$renderNameTag(MatrixStack matrixStack, IRenderTypeBuffer buffer, ItemEntity itemEntity, Color color) {
        throw new AssertionError();
    }
}
