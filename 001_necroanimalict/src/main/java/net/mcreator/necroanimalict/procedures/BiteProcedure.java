package net.mcreator.necroanimalict.procedures;

import javax.annotation.Nullable;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.mcreator.necroanimalict.entity.ZatEntity;
import net.mcreator.necroanimalict.entity.ZearEntity;
import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.mcreator.necroanimalict.entity.ZhickEntity;
import net.mcreator.necroanimalict.entity.ZigEntity;
import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.mcreator.necroanimalict.entity.ZoatEntity;
import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.mcreator.necroanimalict.entity.ZorseEntity;
import net.mcreator.necroanimalict.entity.ZowEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BiteProcedure {
	/**
	 * Handles every attack event on a living entity. The sound branches below cover both sides, so
	 * this body can run on the client and on the server.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The source entity can be null, for example when the damage has no causing entity;
		// execute returns early on that.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Public entry without an event. The body never reads the event, so both paths act the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both an attacked entity and an attacker are required; nothing happens otherwise.
		if (entity == null || sourceentity == null)
			return;
		Entity target = null;
		// Runs before the blocking check below, so the Zow flag is set to 1 even when the hit is
		// blocked.
		if ((sourceentity instanceof ZowEntity)) {
			if (sourceentity instanceof ZowEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ZowEntity.DATA_acceraion, (int) (1));
		}
		if ((sourceentity instanceof ZhickEntity)) {
			// The sound is split by side: with a null player on the server, and as a local sound
			// on the client. The Zear and ScarredZear branches repeat the same pattern with the
			// zearhit sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_sweet_berry_bush")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_sweet_berry_bush")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((sourceentity instanceof ZearEntity)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if ((sourceentity instanceof ScarredZearEntity)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Only players are affected. The food value drops by one only while it is nonzero, so a
		// zero stays zero.
		if ((sourceentity instanceof ZlamaEntity)) {
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) != 0)) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
			}
		}
		// Everything below is skipped when the target is a LivingEntity for which m_21254_ is
		// true. Non-living targets still pass.
		if (!(entity instanceof LivingEntity && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))) {
			if ((sourceentity instanceof ZatEntity)) {
				if (sourceentity instanceof ZatEntity _datEntSetBoolean)
					_datEntSetBoolean.m_20088_().m_135381_(ZatEntity.DATA_latched, true);
			}
			// The Zat and Zolf latch flags are set together with the target's UUID string.
			if ((sourceentity instanceof ZatEntity)) {
				if (sourceentity instanceof ZatEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ZatEntity.DATA_UUID_la, entity.m_20149_());
			}
			if ((sourceentity instanceof ZolfEntity)) {
				if (sourceentity instanceof ZolfEntity _datEntSetBoolean)
					_datEntSetBoolean.m_20088_().m_135381_(ZolfEntity.DATA_latched, true);
			}
			if ((sourceentity instanceof ZolfEntity)) {
				if (sourceentity instanceof ZolfEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ZolfEntity.DATA_UUID_la, entity.m_20149_());
			}
			// Infestation is added only where the target's level is not the client side, always at
			// amplifier 0. Durations in ticks: Zheep and Zig 280, Zhick 50, Zear and ScarredZear
			// 150, Zow, Zorse and Zoat 200.
			if ((sourceentity instanceof ZheepEntity) && (entity instanceof LivingEntity _livingEntity23 && !_livingEntity23.m_9236_().m_5776_())) {
				_livingEntity23.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 280, 0));
			}
			if ((sourceentity instanceof ZigEntity) && (entity instanceof LivingEntity _livingEntity26 && !_livingEntity26.m_9236_().m_5776_())) {
				_livingEntity26.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 280, 0));
			}
			if ((sourceentity instanceof ZhickEntity) && (entity instanceof LivingEntity _livingEntity29 && !_livingEntity29.m_9236_().m_5776_())) {
				_livingEntity29.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 50, 0));
			}
			if ((sourceentity instanceof ZearEntity) && (entity instanceof LivingEntity _livingEntity32 && !_livingEntity32.m_9236_().m_5776_())) {
				_livingEntity32.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 150, 0));
			}
			if ((sourceentity instanceof ScarredZearEntity) && (entity instanceof LivingEntity _livingEntity35 && !_livingEntity35.m_9236_().m_5776_())) {
				_livingEntity35.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 150, 0));
			}
			if ((sourceentity instanceof ZowEntity) && (entity instanceof LivingEntity _livingEntity38 && !_livingEntity38.m_9236_().m_5776_())) {
				_livingEntity38.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 200, 0));
			}
			if ((sourceentity instanceof ZorseEntity) && (entity instanceof LivingEntity _livingEntity41 && !_livingEntity41.m_9236_().m_5776_())) {
				_livingEntity41.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 200, 0));
			}
			if ((sourceentity instanceof ZoatEntity)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.goat.ram_impact")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.goat.ram_impact")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof LivingEntity _livingEntity46 && !_livingEntity46.m_9236_().m_5776_())
					_livingEntity46.m_7292_(new MobEffectInstance((MobEffect) NecroanimalictModMobEffects.INFESTATION.get(), 200, 0));
				// Because of operator precedence, the duration is (int)(8 - 10 * value), at
				// amplifier 15. A missing attribute counts as 0, giving 8 ticks. A value of 0.5
				// gives 3, and 0.8 or more gives zero or less.
				if (entity instanceof LivingEntity _livingEntity48 && !_livingEntity48.m_9236_().m_5776_())
					_livingEntity48.m_7292_(new MobEffectInstance(MobEffects.f_19620_, (int) ((8) - (((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22278_)) ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0)) * 10), 15));
			}
		}
	}
}
