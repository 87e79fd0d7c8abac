// Stand-in for Forge's LivingAttackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/**
 * No damage source or amount here.
 */
public class LivingAttackEvent extends LivingEvent {
    public LivingAttackEvent(LivingEntity entity) { super(entity); }

    @Override
    public boolean isCancelable() { return true; }
}
