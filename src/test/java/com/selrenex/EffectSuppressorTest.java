/*
 * Checks that an effect registered under the infernalexp infection id is stripped during a tick
 * from a joined player and a server zombie, but stays on a zombie in a client-side World. An
 * unregistered speed effect must stay on every entity.
 */
package com.selrenex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class EffectSuppressorTest {
    @Test
    void infectionIsRemovedFromLivingEntitiesServerSideOnly() throws Exception {
        MinecraftServer server = Game.server();
        Effect infection = new Effect().setRegistryName(new ResourceLocation("infernalexp", "infection"));
        ForgeRegistries.POTIONS.register(infection);
        Effect speed = new Effect();
        ServerPlayerEntity player = Game.join(server, World.field_234918_g_, 0, 64, 0);
        LivingEntity zombie = new LivingEntity(new EntityType<>(new ResourceLocation("minecraft", "zombie")), server.func_71218_a(World.field_234918_g_));
        // The zombie is put into its world's entity list by hand, so server.tick reaches it
        // alongside the player that joined.
        zombie.field_70170_p.entities.add(zombie);
        // The world built with true is the client side here; its zombie reuses the server zombie's
        // type from func_200600_R, so only the side differs between the two zombies.
        World client = new World(World.field_234918_g_, true);
        LivingEntity clientZombie = new LivingEntity(zombie.func_200600_R(), client);
        client.entities.add(clientZombie);
        for (LivingEntity entity : new LivingEntity[] {player, zombie, clientZombie}) {
            entity.addPotionEffect(infection);
            entity.addPotionEffect(speed);
        }

        // Each side ticks once before the checks, and the client copy must still carry infection
        // afterward.
        server.tick();
        client.tick();
        assertFalse(player.func_70644_a(infection));
        assertFalse(zombie.func_70644_a(infection));
        assertTrue(player.func_70644_a(speed) && zombie.func_70644_a(speed));
        assertTrue(clientZombie.func_70644_a(infection));
    }
}
