// Stand-in for Minecraft's EntityType.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T> extends ForgeRegistryEntry<EntityType<?>> {
    /**
     * Sets the registry name at construction; Minecraft's types get theirs when registered.
     */
    public EntityType(ResourceLocation name) { setRegistryName(name); }
}
