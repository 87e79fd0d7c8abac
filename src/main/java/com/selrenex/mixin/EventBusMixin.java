package com.selrenex.mixin;

import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = EventBus.class, remap = false)
public class EventBusMixin {
    private static final Logger LOGGER = LogManager.getLogger("SelreNex");

    // Instead of letting an exception from a damage-related listener abort the whole post,
    // - skip only the listener that throws.
    @Redirect(
        method = "post(Lnet/minecraftforge/eventbus/api/Event;)Z",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraftforge/eventbus/api/IEventListener;invoke(Lnet/minecraftforge/eventbus/api/Event;)V"
        )
    )
    private void safeInvokeEventListener(IEventListener listener, Event event) {
        // Each listener call inside post's dispatch loop is wrapped here, so returning normally
        // lets the loop move on to the next listener.
        try {
            // Attempt to run the mod's event listener
            listener.invoke(event);

        } catch (Throwable t) {
            // Never swallow JVM-level failures such as OutOfMemoryError or StackOverflowError.
            if (t instanceof VirtualMachineError || t instanceof ThreadDeath || t instanceof LinkageError) {
                throw t;
            }

            // Only damage-related events are treated as safe to isolate. For other events, keep the original fail-fast behavior.
            if (!isSafeCombatEvent(event)) {
                throw t;
            }

            // Log the error to help with debugging
            LOGGER.error(
                "[SafeEventBus] A mod crashed while handling {}. Listener: {}. Skipping only this listener.",
                event.getClass().getName(),
                listener.getClass().getName(),
                t
            );

            // If the event can be canceled, cancel it to avoid further negative side effects
            if (event.isCancelable()) {
                // Because the event is now marked cancelled, post returns true after a caught
                // failure, so a single broken listener cancels the attack, hurt or damage for
                // every caller.
                event.setCanceled(true);
            }
        }
    }

    /**
     * instanceof also matches subclasses of these three events, so they are isolated too.
     */
    private boolean isSafeCombatEvent(Event event) {
        return event instanceof LivingAttackEvent
            || event instanceof LivingHurtEvent
            || event instanceof LivingDamageEvent;
    }
}
