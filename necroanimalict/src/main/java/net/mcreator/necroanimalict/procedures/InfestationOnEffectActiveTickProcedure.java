/*
 * Deals random damage and drains hunger on each call for any entity that is not undead, with odds
 * that grow with missing health.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class InfestationOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21641_)) {
			// An entity that is not a player reads a food level of 0, so it always passes this
			// check. A player passes only when its food level is 0.
			if ((entity instanceof Player _plr0 ? _plr0.m_36324_().m_38702_() : 0) == 0) {
				// The chance of 3 damage is (0.003 + missing health / 200) / 125. Example: 20
				// missing health gives (0.003 + 0.1) / 125, about 0.0008 per call.
				if (Math.random() < (0.003 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) / 200.0) / 125) {
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("necroanimalict:maggotbites")))), 3);
				}
			}
			// A second, smaller roll deals 1 damage and applies whatever the food level is.
			// Example: 10 missing health gives (0.0005 + 0.05) / 200, about 0.00025.
			if (Math.random() < (0.0005 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) / 200.0) / 200) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("necroanimalict:maggotbites")))), 1);
			}
			// Below 40% of max health, a player has a 5% chance per call to lose a food point, down to 0.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100.0 * 40.0) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
				if (Math.random() < 0.05) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(Math.max(0, (entity instanceof Player _plr3 ? _plr3.m_36324_().m_38702_() : 0) - 1));
				}
			}
			// A player's saturation is set to 0 on every call, so hunger drains with no saturation
			// buffer.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_(0);
		}
	}
}
