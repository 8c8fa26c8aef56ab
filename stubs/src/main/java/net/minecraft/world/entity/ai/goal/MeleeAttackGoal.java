// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.MeleeAttackGoal (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// Any living target suffices here; the game's goal also needs a path to it or the target
		// within reach.
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null || !target.m_6084_() || target instanceof Player p && (p.m_5833_() || p.m_7500_()))
			return false;
		return followingTargetEvenIfNotSeen || f_25540_.m_142582_(target) || !f_25540_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		f_25540_.m_21573_().moveTo(f_25540_.m_5448_(), speedModifier);
		f_25540_.setAggressive(true);
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target instanceof Player p && (p.m_5833_() || p.m_7500_()))
			f_25540_.m_6710_(null);
		f_25540_.setAggressive(false);
		f_25540_.m_21573_().m_26573_();
	}

	// Follows the target and, once within reach and off cooldown, swings and hurts it (20-tick cooldown).
	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		double dx = target.m_20185_() - f_25540_.m_20185_(), dz = target.m_20189_() - f_25540_.m_20189_();
		f_25540_.f_20885_ = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90;
		// The path is renewed every tick here; the game's goal spaces its recalculations out.
		f_25540_.m_21573_().moveTo(target, speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (f_25540_.m_20280_(target) <= m_6639_(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			f_25540_.swing();
			f_25540_.doHurtTarget(target);
		}
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2 * f_25540_.m_20205_() * 2 + target.m_20205_();
	}
}
