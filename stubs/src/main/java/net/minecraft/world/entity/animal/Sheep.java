// Plain stand-in for Minecraft's net.minecraft.world.entity.animal.Sheep (not the game's code).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Sheep extends PathfinderMob {
	private DyeColor color;

	public Sheep(EntityType<? extends Sheep> type, Level level) {
		super(type, level);
	}

	public void m_29855_(DyeColor color) {
		// A plain field, not Minecraft's synched entity data.
		this.color = color;
	}
}
