/*
 * Looks up the infernalexp:infection effect in the Forge potion registry and checks entities on
 * each living-entity update and at the end of each player tick. If an entity's func_70644_a check
 * reports the effect, the effect is passed to func_195063_d. Worlds whose field_72995_K is set are
 * skipped.
 */
package com.selrenex;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = SelreNex.MODID)
public class EffectSuppressor {
    private static final ResourceLocation INFECTION_ID = new ResourceLocation("infernalexp", "infection");
    /**
     * Cached after the first lookup that finds it; while the effect is unregistered it stays null
     * and the lookup repeats on every call.
     */
    private static Effect infectionEffect;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        removeInfection(event.player);
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof LivingEntity)) return;
        removeInfection(event.getEntityLiving());
    }

    private static void removeInfection(LivingEntity entity) {
        if (entity.field_70170_p.field_72995_K) return;

        if (infectionEffect == null) {
            infectionEffect = ForgeRegistries.POTIONS.getValue(INFECTION_ID);
        }

        if (infectionEffect != null && entity.func_70644_a(infectionEffect)) {
            entity.func_195063_d(infectionEffect);
        }
    }
}
