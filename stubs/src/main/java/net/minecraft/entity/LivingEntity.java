// Stand-in for Minecraft's LivingEntity: health and effects, posting Forge's living events.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.potion.Effect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private final Set<Effect> effects = new HashSet<>();
    public float health = 20;

    public LivingEntity(EntityType<?> type, World world) { super(type, world); }

    @Override
    public void tick() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)); }
    /** attackEntityFrom: any listener that cancels the attack, hurt or damage event stops the damage. */
    public boolean attackEntityFrom(float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this)) || MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this))
                || MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this))) { return false; }
        // No armour, absorption or hurt cooldown is applied: the whole amount comes off health.
        health -= amount;
        return true;
    }

    /**
     * Not clamped, unlike Minecraft, which keeps health between 0 and the maximum health.
     */
    public void setHealth(float health) { this.health = health; }
    /** isAlive */
    public boolean func_70089_S() { return !removed && health > 0; }
    public void addPotionEffect(Effect effect) { effects.add(effect); }
    /** isPotionActive */
    public boolean func_70644_a(Effect effect) { return effects.contains(effect); }
    /** removePotionEffect */
    public boolean func_195063_d(Effect effect) { return effects.remove(effect); }
}
