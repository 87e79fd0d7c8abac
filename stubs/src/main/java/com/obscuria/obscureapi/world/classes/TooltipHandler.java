// Stand-in for Obscure API's tooltip handler: the food line it adds.
package com.obscuria.obscureapi.world.classes;

import java.util.List;

import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class TooltipHandler {
    public static class Icons {
        public static void putFoodIcons(List<ITextComponent> tooltip, ItemStack stack) {
            Food food = stack.func_77973_b().func_219967_s();
            if (food != null) {
                tooltip.add(new StringTextComponent(new TranslationTextComponent("icon.food").getString() + food.func_221466_a()));
            }
        }
    }
}
