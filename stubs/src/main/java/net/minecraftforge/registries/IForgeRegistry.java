// Plain stand-in for Forge's net.minecraftforge.registries.IForgeRegistry (not Forge's code).
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<? extends net.minecraft.core.Registry<V>> getRegistryKey();

	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	Collection<V> getValues();

	/** Host: puts an entry in; an id is taken once. */
	void register(ResourceLocation key, V value);
}
