/*
 * Runs at the lowest priority of Block registration and, when the dynamiclights mod is loaded,
 * uses reflection to read the block that its static vanillaBlocksToLitBlocksMap holds for
 * Blocks.field_201941_jj. That block is registered under dynamiclights:lit_cave_air unless the id
 * is already taken. If it is taken by a different block, the map entry is pointed at the
 * registered one instead. Any throwable is caught and logged.
 */
package com.selrenex;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Registers Dynamic Lights' lit cave air block as dynamiclights:lit_cave_air in the Block registry
 * when it is not registered yet.
 */
@Mod.EventBusSubscriber(modid = SelreNex.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DynamicLightsRegistryCompat {
    private static final Logger LOGGER =
            LogManager.getLogger("SelreNex-DynamicLightsCompat");

    private DynamicLightsRegistryCompat() {
    }

    /**
     * LOWEST priority runs this after higher-priority listeners of the same event, so blocks they
     * register are already visible to containsKey.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRegisterBlocks(RegistryEvent.Register<Block> event) {
        if (!ModList.get().isLoaded("dynamiclights")) {
            return;
        }

        try {
            ResourceLocation id = new ResourceLocation("dynamiclights", "lit_cave_air");
            IForgeRegistry<Block> registry = event.getRegistry();

            Class<?> dynamicLightsClass =
                    Class.forName("atomicstryker.dynamiclights.server.DynamicLights");

            Field mapField =
                    dynamicLightsClass.getDeclaredField("vanillaBlocksToLitBlocksMap");
            mapField.setAccessible(true);

            // The field is static, so get takes null instead of an instance; the cast is
            // unchecked.
            @SuppressWarnings("unchecked")
            Map<Block, Block> map =
                    (Map<Block, Block>) mapField.get(null);

            Block litCaveAir =
                    map.get(Blocks.field_201941_jj);

            if (litCaveAir == null) {
                LOGGER.error("Dynamic Lights created no lit_cave_air mapping!");
                return;
            }

            if (registry.containsKey(id)) {
                Block registered =
                        registry.getValue(id);

                // Redirecting the map instead of registering again keeps one block object behind
                // the id, for both the map and the registry.
                if (registered != null && registered != litCaveAir) {
                    map.put(Blocks.field_201941_jj, registered);
                }

                LOGGER.info("dynamiclights:lit_cave_air was already registered.");
                return;
            }

            // A name already set on the block is kept, even if it differs from id.
            if (litCaveAir.getRegistryName() == null) {
                litCaveAir.setRegistryName(id);
            }

            registry.register(litCaveAir);

            LOGGER.info("FIXED: registered dynamiclights:lit_cave_air");

        } catch (Throwable t) {
            LOGGER.error(
                    "Failed to fix Dynamic Lights lit_cave_air registration",
                    t
            );
        }
    }
}
