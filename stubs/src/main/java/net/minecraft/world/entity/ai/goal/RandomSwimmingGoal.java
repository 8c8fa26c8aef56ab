// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomSwimmingGoal (not the game's code).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class RandomSwimmingGoal extends RandomStrollGoal {
	public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) {
		super(mob, speedModifier, interval);
	}

	@Override
	public boolean m_8036_() {
		return mob.m_20069_() && super.m_8036_();
	}

	// A random point up to 10 blocks across and 7 up or down that is water.
	@Override
	protected Vec3 getPosition() {
		for (int i = 0; i < 10; i++) {
			Vec3 p = super.getPosition().m_82520_(0, mob.m_217043_().m_188503_(15) - 7, 0);
			if (mob.m_9236_().m_8055_(BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_)).m_60713_(Blocks.f_49990_))
				return p;
		}
		return null;
	}
}
