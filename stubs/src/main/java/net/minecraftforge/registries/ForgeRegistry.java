// Stand-in for Forge's ForgeRegistry: refuses an unnamed entry or a name taken.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    @Override
    public void register(V value) {
        ResourceLocation name = Objects.requireNonNull(value.getRegistryName(), "An entry needs a registry name");
        if (entries.putIfAbsent(name, value) != null) { throw new IllegalArgumentException(name + " is already registered"); }
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    /**
     * A missing key gives null here; Forge gives the registry's default, air for blocks.
     */
    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }
}
