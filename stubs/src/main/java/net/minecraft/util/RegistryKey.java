// Stand-in for Minecraft's RegistryKey: one instance per id, so keys compare with ==.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RegistryKey<T> {
    private static final Map<ResourceLocation, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation location) { this.location = location; }

    @SuppressWarnings("unchecked")
    public static <T> RegistryKey<T> get(ResourceLocation location) {
        // Keyed by location alone; Minecraft's keys also hold their registry's name.
        return (RegistryKey<T>) KEYS.computeIfAbsent(location, RegistryKey::new);
    }

    @Override
    public String toString() { return location.toString(); }
}
