// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation (not the game's code).
// No pathfinding: the navigation heads straight for its target point through the mob's move control.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	private Vec3 target;
	private Entity targetEntity;
	private double speed;
	private int stuckTicks;
	private Vec3 lastCheck;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	// Ground navigation compares only the horizontal distance; flying and swimming ones the full distance.
	protected boolean threeD() {
		return false;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		targetEntity = null;
		this.speed = speed;
		stuckTicks = 0;
		lastCheck = mob.m_20182_();
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		moveTo(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		targetEntity = entity;
		return true;
	}

	public boolean m_26571_() {
		return target == null;
	}

	public void m_26573_() {
		target = null;
		targetEntity = null;
	}

	public void tick() {
		if (target == null)
			return;
		if (targetEntity != null)
			target = targetEntity.m_20182_();
		double dx = target.f_82479_ - mob.m_20185_(), dy = target.f_82480_ - mob.m_20186_(), dz = target.f_82481_ - mob.m_20189_();
		double reach = Math.max(0.5, mob.m_20205_() / 2);
		if (dx * dx + dz * dz + (threeD() ? dy * dy : 0) < reach * reach && (threeD() || Math.abs(dy) < 1.5)) {
			m_26573_();
			return;
		}
		if (++stuckTicks >= 60) {
			if (mob.m_20182_().m_82557_(lastCheck) < 1.5 * 1.5 * 0.25) {
				m_26573_();
				return;
			}
			stuckTicks = 0;
			lastCheck = mob.m_20182_();
		}
		mob.getMoveControl().setWantedPosition(target.f_82479_, target.f_82480_, target.f_82481_, speed);
	}
}
