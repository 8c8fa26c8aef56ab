/*
 * A harmful effect that runs InfestationOnEffectActiveTickProcedure on every active tick, passing
 * the affected entity and the level it is in.
 */
package net.mcreator.necroanimalict.potion;

import net.mcreator.necroanimalict.procedures.InfestationOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class InfestationMobEffect extends MobEffect {
	public InfestationMobEffect() {
		super(MobEffectCategory.HARMFUL, -8685795);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The level is read from the entity at each call.
		InfestationOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration, so the procedure above runs every tick.
		return true;
	}
}
