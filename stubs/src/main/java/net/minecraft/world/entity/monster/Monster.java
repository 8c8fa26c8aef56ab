// Plain stand-in for Minecraft's net.minecraft.world.entity.monster.Monster (not the game's code).
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		f_21364_ = 5;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.HOSTILE_HURT;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.HOSTILE_DEATH;
	}

	// Dark enough when the brightness there is at most a random 0..7.
	public static boolean m_219009_(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
		// Minecraft also tests sky light, block light and thunder first; only this last test
		// remains.
		return level.m_46803_(pos) <= random.m_188503_(8);
	}
}
