// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.TargetGoal (not the game's code).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	protected LivingEntity targetMob;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
	}

	protected double getFollowDistance() {
		return mob.m_21133_(Attributes.f_22277_);
	}

	protected static boolean attackable(Mob mob, LivingEntity target) {
		return target != null && target != mob && target.m_6084_() && !(target instanceof Player p && (p.m_5833_() || p.m_7500_())) && !mob.m_7307_(target);
	}

	// Keeps the target while it lives, is attackable, within follow range, and (if it must be seen) not unseen for 60 ticks.
	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
		if (!attackable(mob, target))
			return false;
		double range = getFollowDistance();
		if (mob.m_20280_(target) > range * range)
			return false;
		// The 60-tick limit is fixed here; the game's goal lets it be set per goal.
		if (mustSee) {
			if (mob.m_142582_(target))
				unseenTicks = 0;
			else if (++unseenTicks > 60)
				return false;
		}
		mob.m_6710_(target);
		return true;
	}

	@Override
	public void m_8056_() {
		unseenTicks = 0;
	}

	@Override
	public void m_8041_() {
		mob.m_6710_(null);
		targetMob = null;
	}
}
