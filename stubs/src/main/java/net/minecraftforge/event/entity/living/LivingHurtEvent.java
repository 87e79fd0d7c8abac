// Stand-in for Forge's LivingHurtEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/**
 * No damage source or amount here.
 */
public class LivingHurtEvent extends LivingEvent {
    public LivingHurtEvent(LivingEntity entity) { super(entity); }

    @Override
    public boolean isCancelable() { return true; }
}
