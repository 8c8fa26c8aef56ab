// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomLookAroundGoal (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float wantedHeadRot;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_217043_().m_188500_() < 0.02;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		wantedHeadRot = (float) (mob.m_217043_().m_188500_() * 360 - 180);
		lookTime = 20 + mob.m_217043_().m_188503_(20);
	}

	// Turns the head toward the chosen direction, at most 10 degrees a tick.
	@Override
	public void m_8037_() {
		lookTime--;
		float diff = ((wantedHeadRot - mob.f_20885_) % 360 + 540) % 360 - 180;
		mob.f_20885_ += Math.max(-10, Math.min(10, diff));
	}
}
