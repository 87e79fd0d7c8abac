// Stand-in for Forge's LivingDamageEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/**
 * Lacks Forge's source and settable amount.
 */
public class LivingDamageEvent extends LivingEvent {
    public LivingDamageEvent(LivingEntity entity) { super(entity); }

    @Override
    public boolean isCancelable() { return true; }
}
