// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (not the game's code).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	// Usable when the mob was hurt by a living attacker since the last time this goal started.
	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.m_21188_();
		if (attacker == null || mob.m_21213_() == timestamp || !attackable(mob, attacker))
			return false;
		for (Class<?> c : toIgnoreDamage)
			if (c.isInstance(attacker))
				return false;
		return true;
	}

	@Override
	public void m_8056_() {
		targetMob = mob.m_21188_();
		mob.m_6710_(targetMob);
		timestamp = mob.m_21213_();
		super.m_8056_();
	}
}
