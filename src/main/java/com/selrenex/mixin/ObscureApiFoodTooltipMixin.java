/*
 * Replaces the food-icon tooltip line of an external tooltip handler with one line that shows a
 * scaled healing value. The handler runs before the target method's body and always cancels it, so
 * the target's own lines are never added. Items with no food data or with non-positive nutrition
 * get no line at all. With require = 0, loading goes on if the method is not found.
 */
package com.selrenex.mixin;

import java.util.List;

import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TranslationTextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.obscuria.obscureapi.world.classes.TooltipHandler$Icons", remap = false)
public abstract class ObscureApiFoodTooltipMixin {

    @Inject(
            method = "putFoodIcons(Ljava/util/List;Lnet/minecraft/item/ItemStack;)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false,
            require = 0
    )
    private static void selrenex$replaceFoodTooltip(List<ITextComponent> tooltip, ItemStack stack, CallbackInfo ci) {
        Food food = stack.func_77973_b().func_219967_s();
        if (food == null) {
            ci.cancel();
            return;
        }

        int nutrition = food.func_221466_a();
        if (nutrition <= 0) {
            ci.cancel();
            return;
        }

        // Nutrition is multiplied by 2.5 and cast to int, which truncates toward zero: 3 becomes 7
        // and 4 becomes 10.
        int displayedHealing = (int) (nutrition * 2.5D);
        String foodIcon = new TranslationTextComponent("icon.food").getString();
        Style iconStyle = Style.field_240709_b_.func_240719_a_(new ResourceLocation("obscure_api", "icons"));

        IFormattableTextComponent line = new StringTextComponent(foodIcon + displayedHealing).func_240703_c_(iconStyle);
        // Index 1 puts the line directly below the first entry. The list must already hold at
        // least one line, because add(1, …) on an empty list throws IndexOutOfBoundsException.
        tooltip.add(1, line);
        ci.cancel();
    }
}
