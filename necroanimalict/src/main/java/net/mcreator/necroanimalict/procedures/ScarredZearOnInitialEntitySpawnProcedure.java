/*
 * On first spawn, a 1-in-4 roll sets the synced zearlot flag on a ScarredZear and gives it two
 * 10-tick effects without particles. The effects are added only on the server side.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ScarredZearOnInitialEntitySpawnProcedure {

	public static void execute(Entity entity) {

		if (entity == null) {
			return;

		}
		// Math.random() < 0.25 passes for about a quarter of spawns. zearlot is only ever set to
		// true here, never cleared.
		if (Math.random() < 0.25) {
			if (entity instanceof ScarredZearEntity _datEntSetB) {
				_datEntSetB.m_20088_().m_135381_(ScarredZearEntity.DATA_zearlot, true);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, false, false));
		}

	}

}
