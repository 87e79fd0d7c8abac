/*
 * Checks behaviour expected of the host game's own classes: whether a chest with a block above
 * counts as blocked, how an EventBus handles a listener that throws, a flag set on the empty
 * Style, and what a server tick does when an entity's tick throws. Listeners and Ticking each hold
 * a failure field that lets a test choose what gets thrown.
 */
package com.selrenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.Style;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

class HostMixinsTest {
    /**
     * HIGH priority puts broken ahead of after, so an entry in reached shows that dispatch went on
     * past the throw; failure is static and must be set before each post.
     */
    static class Listeners {
        static Throwable failure;
        static final List<Event> reached = new ArrayList<>();

        @SubscribeEvent(priority = EventPriority.HIGH)
        static void broken(Event event) throws Throwable {
            throw failure;
        }

        @SubscribeEvent
        static void after(Event event) {
            reached.add(event);
        }
    }

    /** An entity that counts its ticks, and throws from them once given a failure. */
    static class Ticking extends Entity {
        int ticks;
        RuntimeException failure;

        Ticking(World world) {
            super(new EntityType<>(new ResourceLocation("minecraft", "pig")), world);
        }

        @Override
        public void tick() {
            // The count rises before the throw, so a tick that fails is still counted.
            ticks++;
            if (failure != null) {
                throw failure;
            }
        }
    }

    @Test
    void aChestWithABlockAboveIsNotBlocked() {
        World world = new World(World.field_234918_g_, false);
        world.blocks.put(new BlockPos(0, 65, 0), new BlockState());
        // The state at y 65 sits directly above the checked y 64, and the test expects that not to
        // block the chest.
        assertFalse(ChestBlock.isChestBlockedAt(world, new BlockPos(0, 64, 0)));
    }

    @Test
    void aListenerThatThrowsIsSkippedOnlyOnCombatEvents() {
        EventBus bus = new EventBus();
        bus.register(Listeners.class);
        LivingEntity entity = new LivingEntity(new EntityType<>(new ResourceLocation("minecraft", "zombie")), null);
        Listeners.failure = new IllegalStateException("broken listener");
        // Each of the three combat events must come back canceled from post, with after still
        // reached although broken threw for it.
        for (LivingEvent event : new LivingEvent[] {new LivingAttackEvent(entity), new LivingHurtEvent(entity), new LivingDamageEvent(entity)}) {
            assertTrue(bus.post(event));
            assertTrue(event.isCanceled() && Listeners.reached.contains(event));
        }

        // Outside those event types the exception must reach the caller, and an Error such as
        // StackOverflowError must reach it even on a combat event.
        assertThrows(IllegalStateException.class, () -> bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, null)));
        Listeners.failure = new StackOverflowError();
        assertThrows(StackOverflowError.class, () -> bus.post(new LivingHurtEvent(entity)));
    }

    @Test
    void obfuscatedStylesAreNotObfuscated() {
        // The empty style with the flag set true must still report false from func_150223_b.
        assertFalse(Style.field_240709_b_.setObfuscated(true).func_150223_b());
    }

    @Test
    void anEntityWhoseTickThrowsIsRemovedButAPlayersBreaksTheTick() throws Exception {
        MinecraftServer server = Game.server();
        ServerWorld world = server.func_71218_a(World.field_234920_i_);
        Ticking crashing = new Ticking(world);
        Ticking next = new Ticking(world);
        crashing.failure = new IllegalStateException("entity tick");
        world.entities.add(crashing);
        world.entities.add(next);
        // One tick must mark the throwing entity removed and drop it from the list, yet still tick
        // the entity after it once, so one failure does not stop the rest.
        server.tick();
        assertTrue(crashing.removed && !world.entities.contains(crashing));
        assertEquals(1, next.ticks);

        // For a logged-in player whose tick throws, the exception is instead expected to escape
        // server.tick.
        ServerPlayerEntity player = new ServerPlayerEntity(server, world) {
            @Override
            public void tick() {
                throw new IllegalStateException("player tick");
            }
        };
        server.func_184103_al().login(player);
        assertThrows(IllegalStateException.class, server::tick);
    }
}
