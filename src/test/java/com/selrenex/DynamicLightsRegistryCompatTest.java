/*
 * Checks that the block the Dynamic Lights map pairs with Blocks.field_201941_jj is the same
 * instance the Forge block registry holds under ID. It also checks that when another listener
 * later registers its own block under ID, that block replaces both the registry entry and the map
 * value.
 */
package com.selrenex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Paths;
import java.util.Map;

import org.junit.jupiter.api.Test;

import atomicstryker.dynamiclights.server.DynamicLights;
import host.ModLoader;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

class DynamicLightsRegistryCompatTest {
    private static final ResourceLocation ID = new ResourceLocation("dynamiclights", "lit_cave_air");

    /** Another mod that registers a block under Dynamic Lights' id. */
    static class OtherMod {
        static final Block BLOCK = new Block().setRegistryName(ID);

        @SubscribeEvent
        static void registerBlocks(RegistryEvent.Register<Block> event) {
            event.getRegistry().register(BLOCK);
        }
    }

    // Dynamic Lights is loaded only here, so the mod's own load fired the Block registry event without it.
    @Test
    void litCaveAirIsRegisteredOnceAndOnlyWithDynamicLights() throws Exception {
        Game.server();
        assertFalse(ForgeRegistries.BLOCKS.containsKey(ID));

        ModLoader.load(Paths.get(DynamicLights.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        // The map reference is kept, so the last assertion sees whatever value the second block
        // event leaves in it.
        Map<Block, Block> litBlocks = DynamicLights.vanillaBlocksToLitBlocksMap;
        // assertSame needs the very instance the registry returns, so an equal but separate block
        // would fail here.
        assertSame(litBlocks.get(Blocks.field_201941_jj), ForgeRegistries.BLOCKS.getValue(ID));

        ModLoader.MOD_BUS.register(OtherMod.class);
        // Posting the block event again with OtherMod subscribed lets it register BLOCK under the
        // same ID. The test expects the registry and the Dynamic Lights map both to switch to that
        // block, so the lit mapping follows the latest registration instead of keeping its own
        // block.
        ModLoader.postBlockRegistryEvent();
        assertSame(OtherMod.BLOCK, ForgeRegistries.BLOCKS.getValue(ID));
        assertSame(OtherMod.BLOCK, litBlocks.get(Blocks.field_201941_jj));
    }
}
