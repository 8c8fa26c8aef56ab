// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation (not the game's code).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WaterBoundPathNavigation extends PathNavigation {
	public WaterBoundPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected boolean threeD() {
		return true;
	}
}
