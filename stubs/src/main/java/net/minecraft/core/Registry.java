// Plain stand-in for Minecraft's net.minecraft.core.Registry (not the game's code).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
