/*
 * Adds a pass to LootBeams' onRenderNameplate, just before it reads Configuration.ALL_ITEMS. The
 * pass draws the nametag of an item entity whose stack rarity is Rarity.COMMON, when
 * RENDER_NAMETAGS and ONLY_RARE are on and ALL_ITEMS is off. Config values are read reflectively
 * through each field's get() method, and any failure reads as false or an empty list. Colour and
 * drawing come from LootBeamRenderer through LootBeamsRendererInvoker.
 */
package com.selrenex.mixin;

import java.awt.Color;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderNameplateEvent;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When LootBeams renders nametags only for rare items, also renders the nametag of common items
 * that are in neither the blacklist nor the whitelist.
 */
@Pseudo
@Mixin(targets = "com.lootbeams.ClientSetup", remap = false)
public abstract class LootBeamsClientSetupMixin {

    /**
     * Set on the first successful lookup and reused; if Class.forName fails it stays null and the
     * lookup is retried on the next read.
     */
    private static Class<?> row$configClass;

    /**
     * Injecting before the ALL_ITEMS read places this call inside onRenderNameplate ahead of that
     * check; with require = 0, a method body without that read simply gets no hook.
     */
    @Inject(
            method = "onRenderNameplate",
            at = @At(
                    value = "FIELD",
                    target = "Lcom/lootbeams/Configuration;ALL_ITEMS:Lnet/minecraftforge/common/ForgeConfigSpec$BooleanValue;",
                    opcode = Opcodes.GETSTATIC,
                    shift = At.Shift.BEFORE
            ),
            remap = false,
            require = 0
    )
    private static void row$renderCommonItemName(RenderNameplateEvent event, CallbackInfo ci) {
        if (!(event.getEntity() instanceof ItemEntity)) return;
        // All three reads fall back to false on failure, so an unreadable RENDER_NAMETAGS or
        // ONLY_RARE skips the extra nametag.
        if (!row$getBooleanConfig("RENDER_NAMETAGS") || !row$getBooleanConfig("ONLY_RARE")
                || row$getBooleanConfig("ALL_ITEMS")) return;

        ItemEntity itemEntity = (ItemEntity) event.getEntity();
        ItemStack stack = itemEntity.func_92059_d();
        if (stack.func_190926_b() || stack.func_77953_t() != Rarity.COMMON) return;

        Item item = stack.func_77973_b();
        if (row$isItemInRegistryList(row$getListConfig("BLACKLIST"), item)
                || row$isItemInRegistryList(row$getListConfig("WHITELIST"), item)) return;

        Color color = LootBeamsRendererInvoker.row$getItemColor(itemEntity);
        LootBeamsRendererInvoker.row$renderNameTag(event.getMatrixStack(), event.getRenderTypeBuffer(),
                itemEntity, color);
    }

    private static Object row$getConfigValue(String fieldName) {
        try {
            if (row$configClass == null) {
                row$configClass = Class.forName("com.lootbeams.Configuration");
            }
            Field field = row$configClass.getField(fieldName);
            Object configObject = field.get(null);
            if (configObject == null) return null;

            // get is looked up on the runtime class of the stored config object, so any value type
            // with a public no-argument get works.
            Method getMethod = configObject.getClass().getMethod("get");
            return getMethod.invoke(configObject);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static boolean row$getBooleanConfig(String fieldName) {
        Object value = row$getConfigValue(fieldName);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<String> row$getListConfig(String fieldName) {
        Object value = row$getConfigValue(fieldName);
        if (value instanceof List) {
            try {
                return (List<String>) value;
            } catch (Throwable ignored) {
                return Collections.emptyList();
            }
        }

        return Collections.emptyList();
    }

    /**
     * Entries without a colon are compared with the item's namespace, others with the full id; for
     * minecraft:stone, "minecraft" and " minecraft:stone " match, but "stone" does not.
     */
    private static boolean row$isItemInRegistryList(List<String> list, Item item) {
        if (list == null || list.isEmpty()) return false;

        ResourceLocation registryName = item.getRegistryName();
        if (registryName == null) return false;

        String itemId = registryName.toString();
        int separator = itemId.indexOf(':');
        // With no colon in the id the namespace is empty, and because empty entries are skipped,
        // only a full-id entry can match.
        String namespace = separator >= 0 ? itemId.substring(0, separator) : "";

        for (String entry : list) {
            if (entry == null) continue;
            entry = entry.trim();
            if (entry.isEmpty()) continue;

            if (!entry.contains(":")) {
                if (entry.equals(namespace)) return true;
                continue;
            }

            if (entry.equals(itemId)) return true;
        }

        return false;
    }
}
