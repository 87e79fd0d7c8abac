/*
 * Changes an external compass item's func_77659_a so that a call to func_222118_a on the stack
 * becomes func_190918_g(1) on that same stack. The amount, entity and break callback passed to the
 * original call are ignored, so each redirected call has the same effect regardless of them.
 */
package com.selrenex.mixin;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(targets = "com.mrbysco.telepass.item.ItemTeleCompass", remap = false)
public abstract class TelePassConsumeMixin {

    @Redirect(
            method = "func_77659_a",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/item/ItemStack;func_222118_a(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V"
            ),
            require = 0
    )
    private void selrenex$consumeInsteadOfDamage(ItemStack stack, int amount, LivingEntity entity, Consumer<LivingEntity> onBroken) {
        stack.func_190918_g(1);
    }
}
