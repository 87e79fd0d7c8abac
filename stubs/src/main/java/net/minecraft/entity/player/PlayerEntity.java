// Stand-in for Minecraft's PlayerEntity, posting Forge's player tick events.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends LivingEntity {
    /**
     * A flat list of stacks, not Minecraft's slotted inventory.
     */
    public final List<ItemStack> inventory = new ArrayList<>();
    public int experienceTotal;

    public PlayerEntity(World world) { super(new EntityType<>(new ResourceLocation("minecraft", "player")), world); }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
