// Plain stand-in for Minecraft's net.minecraft.world.level.border.WorldBorder (not the game's code).
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public class WorldBorder {
	// A square of the given side around the centre.
	private final double centerX = 0, centerZ = 0;
	/**
	 * The centre and size are fixed in this stub, whereas the game's border can be moved and
	 * resized.
	 */
	private final double size = 5.9999968E7D;

	public double getMinX() {
		return centerX - size / 2.0D;
	}

	public double getMaxX() {
		return centerX + size / 2.0D;
	}

	public double getMinZ() {
		return centerZ - size / 2.0D;
	}

	public double getMaxZ() {
		return centerZ + size / 2.0D;
	}

	public boolean m_61937_(BlockPos pos) {
		return pos.m_123341_() + 1 > getMinX() && pos.m_123341_() < getMaxX() && pos.m_123343_() + 1 > getMinZ() && pos.m_123343_() < getMaxZ();
	}

	public boolean m_61935_(AABB box) {
		return box.maxX > getMinX() && box.minX < getMaxX() && box.maxZ > getMinZ() && box.minZ < getMaxZ();
	}

	public boolean isWithinBounds(AABB box) {
		return m_61935_(box);
	}
}
