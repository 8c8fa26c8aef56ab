// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.FlyingPathNavigation (not the game's code).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	@Override
	protected boolean threeD() {
		return true;
	}
}
