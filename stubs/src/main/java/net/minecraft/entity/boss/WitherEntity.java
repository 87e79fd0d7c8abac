// Stand-in for Minecraft's WitherEntity.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class WitherEntity extends LivingEntity {
    /**
     * Never decremented here; Minecraft's wither counts it down.
     */
    private int invulnerableTicks;

    public WitherEntity(World world) { super(new EntityType<>(new ResourceLocation("minecraft", "wither")), world); }
    public void setInvulnerableTicks(int ticks) { invulnerableTicks = ticks; }
    public int getInvulnerableTicks() { return invulnerableTicks; }
}
