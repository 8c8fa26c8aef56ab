/*
 * Reacts to every living-entity attack by checking what kind of mob caused it, then applying that
 * mob's on-hit behaviour. This covers sounds at the target, synced data changes on the attacker,
 * hunger loss and mob effects. The Forge handler takes the level, position and target from the
 * event, plus the source's m_7639_ entity, and passes them to one private routine that both public
 * entry points share. Attacker data, sounds and hunger are handled first, then shielded attacks
 * exit early, and only after that are effects applied.
 */
package net.mcreator.necroanimalict.procedures;

import javax.annotation.Nullable;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.mcreator.necroanimalict.entity.ZarrotEntity;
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
import net.minecraft.sounds.SoundSource;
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
	 * Registered on the Forge event bus through the class annotation. The event is never cancelled
	 * or altered, so the attack itself proceeds as usual.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The target's own level and coordinates are passed on, so every sound below plays at
			// the victim rather than at the attacker. When the source yields no entity,
			// sourceentity is null and execute returns at once.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event. The behaviour is the same, since the event
	 * argument is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A Zow attacker has DATA_acceraion set to 1 on every attack it makes. Because this runs
		// before the shield check, blocked attacks set it too.
		if (sourceentity instanceof ZowEntity _zowEnt) {
			_zowEnt.m_20088_().m_135381_(ZowEntity.DATA_acceraion, 1);
		}
		// In each sound block, one side of the m_5776_ check broadcasts the sound with m_5594_ and
		// no excluded player, and the other plays it locally with m_7785_. A LevelAccessor that is
		// not a Level gets no sound.
		if (sourceentity instanceof ZhickEntity) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_sweet_berry_bush")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt_sweet_berry_bush")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Zear and ScarredZear are checked separately. They share the zearhit sound here and,
		// further down, the same 150-tick infestation.
		if (sourceentity instanceof ZearEntity) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if (sourceentity instanceof ScarredZearEntity) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhit")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Hunger drain for players hit by a Zlama. The value read through m_36324_().m_38702_() is
		// lowered by one, so 20 becomes 19. At 0 nothing changes, and non-player targets read as
		// 0, so they are skipped.
		if (sourceentity instanceof ZlamaEntity) {
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) != 0) {
				if (entity instanceof Player _player) {
					_player.m_36324_().m_38705_((entity instanceof Player _plr1 ? _plr1.m_36324_().m_38702_() : 0) - 1);
				}
			}
		}
		// Attacks blocked with a shield apply no bite effects
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) {
			// Everything below applies only to attacks that were not shielded. The Zow data,
			// sounds and Zlama drain above have already happened by this point.
			return;
		}
		// A Zarrot applies exactly one of two effects with even odds, each lasting 130 ticks at
		// amplifier 0.
		if (sourceentity instanceof ZarrotEntity) {
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.BLIND.get(), 130, 0));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 130, 0));
			}
		}
		// A Zat sets its latched flag and stores the target's m_20149_ string in synced data. A
		// later attack on another target overwrites the stored value.
		if (sourceentity instanceof ZatEntity) {
			if (sourceentity instanceof ZatEntity _datEntSetString)
				_datEntSetString.m_20088_().m_135381_(ZatEntity.DATA_latched, true);
			if (sourceentity instanceof ZatEntity _datEntSetString)
				_datEntSetString.m_20088_().m_135381_(ZatEntity.DATA_UUID_la, entity.m_20149_());
		}
		// A Zolf uses the same two-field latch as a Zat, but with its own data keys.
		if (sourceentity instanceof ZolfEntity) {
			if (sourceentity instanceof ZolfEntity _datEntSetString)
				_datEntSetString.m_20088_().m_135381_(ZolfEntity.DATA_latched, true);
			if (sourceentity instanceof ZolfEntity _datEntSetString)
				_datEntSetString.m_20088_().m_135381_(ZolfEntity.DATA_UUID_la, entity.m_20149_());
		}
		// Infestation durations by attacker, all at amplifier 0: Zheep and Zig 280 ticks, Zhick
		// 50, both Zear types 150, and Zow, Zorse and Zoat 200. An effect is added only where the
		// target's level fails the m_5776_ check, the same condition as the broadcast branch of
		// the sound blocks.
		if (sourceentity instanceof ZheepEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 280, 0));
		}
		if (sourceentity instanceof ZigEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 280, 0));
		}
		// Zhick also played a sound earlier, so one attack from it runs both blocks.
		if (sourceentity instanceof ZhickEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 50, 0));
		}
		if (sourceentity instanceof ZearEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 150, 0));
		}
		if (sourceentity instanceof ScarredZearEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 150, 0));
		}
		if (sourceentity instanceof ZowEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 200, 0));
		}
		if (sourceentity instanceof ZorseEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 200, 0));
		}
		// A Zoat's impact sound sits after the shield check, so unlike the other attack sounds it
		// stays silent on a blocked attack. It also adds a 200-tick infestation and a short,
		// strong effect whose length depends on the target's attribute.
		if (sourceentity instanceof ZoatEntity) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.goat.ram_impact")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.goat.ram_impact")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 200, 0));
			// Duration is (int)(8 - attribute * 10) ticks at amplifier 15 (level XVI). If the
			// attribute is missing the value is 0, giving 8 ticks. With 0.5 it gives 3 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_,
						(int) (8 - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(Attributes.f_22278_) ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0 : 0)) * 10), 15));
		}
	}
}
