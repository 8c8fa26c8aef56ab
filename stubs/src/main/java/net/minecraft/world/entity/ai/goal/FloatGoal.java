// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.FloatGoal (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_20069_();
	}

	// Jumps (swims up) most ticks while in water.
	@Override
	public void m_8037_() {
		if (mob.m_217043_().m_188500_() < 0.8)
			mob.setJumping(true);
	}
}
