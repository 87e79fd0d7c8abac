// Stand-in for Progressive Bosses' wither charge: invulnerable, and healing while so.
package insane96mcp.progressivebosses.module.wither.feature;

import net.minecraft.entity.boss.WitherEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AttackFeature {
    public void doCharge(WitherEntity wither, float seconds) { wither.setInvulnerableTicks((int) (seconds * 20)); }

    public void onUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof WitherEntity)) { return; }
        WitherEntity wither = (WitherEntity) event.getEntityLiving();
        if (wither.getInvulnerableTicks() > 0) { wither.setHealth(wither.health + 1); }
    }
}
