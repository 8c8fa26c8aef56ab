// Plain stand-in for Minecraft's net.minecraft.world.level.CollisionGetter (not the game's code).
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
	WorldBorder m_6857_();

	default WorldBorder getWorldBorder() {
		return m_6857_();
	}

	/**
	 * Abstract here, unlike Minecraft, where it is a default method checking block and entity
	 * collisions.
	 */
	boolean m_45756_(@Nullable Entity entity, AABB box);

	default boolean noCollision(@Nullable Entity entity, AABB box) {
		return m_45756_(entity, box);
	}

	boolean m_45784_(Entity entity);
}
