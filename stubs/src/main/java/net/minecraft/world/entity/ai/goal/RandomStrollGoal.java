// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomStrollGoal (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected final int interval;
	private Vec3 wanted;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	// About once per interval, picks a random point up to 10 blocks away.
	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188503_(interval) != 0)
			return false;
		wanted = getPosition();
		return wanted != null;
	}

	protected Vec3 getPosition() {
		// Picks any spot 1 to 10 blocks out at the mob's own height; the game's goal searches
		// terrain for a reachable spot instead.
		double angle = mob.m_217043_().m_188500_() * Math.PI * 2, dist = 1 + mob.m_217043_().m_188500_() * 9;
		return new Vec3(mob.m_20185_() + Math.cos(angle) * dist, mob.m_20186_(), mob.m_20189_() + Math.sin(angle) * dist);
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().moveTo(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speedModifier);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}
}
