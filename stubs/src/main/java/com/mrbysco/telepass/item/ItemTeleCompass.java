// Stand-in for TelePass' compass: each use wears it; the teleport is not modelled.
package com.mrbysco.telepass.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;

public class ItemTeleCompass extends Item {
    public ItemTeleCompass() { super(null, Rarity.COMMON); }
    /** onItemRightClick */
    public void func_77659_a(World world, PlayerEntity player, ItemStack stack) {
        stack.func_222118_a(1, player, broken -> {
        });
    }
}
