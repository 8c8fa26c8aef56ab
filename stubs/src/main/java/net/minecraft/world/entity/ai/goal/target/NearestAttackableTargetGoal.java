// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (not the game's code).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;

	/**
	 * mustReach is ignored here; the game's goal then also needs a path ending near the target.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee);
		this.targetType = targetType;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	// Now and then, the nearest attackable entity of the class within FOLLOW_RANGE.
	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188503_(10) != 0)
			return false;
		double range = getFollowDistance();
		targetMob = null;
		double best = range * range;
		for (T e : mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82377_(range, 4, range), e -> attackable(mob, e))) {
			double d = mob.m_20280_(e);
			if (d <= best && (!mustSee || mob.m_142582_(e))) {
				best = d;
				targetMob = e;
			}
		}
		return targetMob != null;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(targetMob);
		super.m_8056_();
	}
}
