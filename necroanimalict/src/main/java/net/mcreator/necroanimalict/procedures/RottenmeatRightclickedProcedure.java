/*
 * Gives a living entity the infestation effect for 450 ticks at amplifier 0, on the server side
 * only. Null or an entity that is not living is left unchanged.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RottenmeatRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 450, 0));
	}
}
