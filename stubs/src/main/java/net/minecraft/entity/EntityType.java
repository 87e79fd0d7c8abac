// Stand-in for Minecraft 1.16.5's EntityType: the registered kind of an entity.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T> extends ForgeRegistryEntry<EntityType<?>> {
    public EntityType(ResourceLocation name) {
        setRegistryName(name);
    }
}
