/*
 * A harmful effect that hands the affected entity to ConfusionOnEffectActiveTickProcedure on each
 * tick it is active.
 */
package net.mcreator.necroanimalict.potion;

import net.mcreator.necroanimalict.procedures.ConfusionOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ConfusionMobEffect extends MobEffect {
	public ConfusionMobEffect() {
		super(MobEffectCategory.HARMFUL, -15540225);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ConfusionOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes the game call the tick method every
		// tick rather than at intervals.
		return true;
	}
}
