// Stand-in for Minecraft's ItemEntity: a dropped stack.
package net.minecraft.entity.item;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack stack;
    public UUID owner;
    /**
     * Not lowered by ticks here, unlike Minecraft's, which counts it down.
     */
    public int pickupDelay;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(new EntityType<>(new ResourceLocation("minecraft", "item")), world);
        setPosition(x, y, z);
        this.stack = stack;
    }

    /** getItem */
    public ItemStack func_92059_d() { return stack; }
    /** setPickupDelay */
    public void func_174867_a(int ticks) { pickupDelay = ticks; }
    public UUID getOwner() { return owner; }
}
