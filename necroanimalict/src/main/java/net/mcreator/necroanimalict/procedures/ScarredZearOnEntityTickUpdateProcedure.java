/*
 * Advances a scarred zear's charge-and-stick attack one step per call, keeping all state in the
 * entity's synced data fields. While stuck, stucktimer counts down, and at 0 the stuck flag clears
 * with a level event and a sound. While not stuck, the mob faces its living target and sets charge
 * when within 8.5 blocks and not charging. Each time chargecountdown runs out it launches at the
 * target, sets charging to 10 and resets the countdown to 55. A charge that passes 2 to 2.75
 * blocks from the target usually sets stuck for 65 ticks, and charging drops by one at the end of
 * every call.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ScarredZearOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null) {
			return;

		}

		// This stays 0 when there is no living target or the zear is stuck. That keeps the launch
		// and the stuck check, which both need a positive distance, from firing.
		double disttotarget = 0;
		// stucktimer is decremented before the stuck check below, so a timer set to 65 clears
		// stuck on the 65th following call.
		if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_stucktimer) : 0) > 0) {
			if (entity instanceof ScarredZearEntity _datEntSetI) {
				_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_stucktimer,
						(entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_stucktimer) : 0) - 1);
			}
		}
		if (entity instanceof ScarredZearEntity _datEntB && _datEntB.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck)) {
			// Release happens in the same call in which the timer reaches 0, and the not-stuck
			// logic below then also runs in that call.
			if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_stucktimer) : 0) == 0) {
				if (entity instanceof ScarredZearEntity _datEntSetB) {
					_datEntSetB.m_20088_().m_135381_(ScarredZearEntity.DATA_stuck, false);
				}
				world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
				if (world instanceof Level _level) {
					// On the server the sound is sent with no excluded player; on the client it is
					// only played locally. Every sound in this method follows the same pattern.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearclawunstuck")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearclawunstuck")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// There is about a 1.5% chance per stuck call of the clawgestuck sound at a quarter of
			// full volume.
			if (Math.random() < 0.015) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")), SoundSource.NEUTRAL, 0.25f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")),
								SoundSource.NEUTRAL, 0.25f, 1, false);
					}
				}
			}
		}
		if (!(entity instanceof ScarredZearEntity _datEntB && _datEntB.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck))) {
			// Every read of the target below repeats the getter. An entity that is not a Mob
			// yields null and fails this instanceof check.
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
				disttotarget = entity.m_20182_().m_82554_((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20182_());
				// charge is set only while idle (charging 0) and within 8.5 blocks. During a
				// launch it is forced off, which sends the next branch to its else and restarts
				// chargecountdown at 55.
				if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) == 0) {
					if (disttotarget > 8.5) {
						if (entity instanceof ScarredZearEntity _datEntSetB) {
							_datEntSetB.m_20088_().m_135381_(ScarredZearEntity.DATA_charge, false);
						}
					} else {
						if (entity instanceof ScarredZearEntity _datEntSetB) {
							_datEntSetB.m_20088_().m_135381_(ScarredZearEntity.DATA_charge, true);
						}
					}
				} else {
					if (entity instanceof ScarredZearEntity _datEntSetB) {
						_datEntSetB.m_20088_().m_135381_(ScarredZearEntity.DATA_charge, false);
					}
				}
			}
			if (entity instanceof ScarredZearEntity _datEntB && _datEntB.m_20088_().m_135370_(ScarredZearEntity.DATA_charge)) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, false, false));
				// charging can be above 0 here only when charge was left set, as happens with no
				// living target. Landing zeroes it; otherwise it drops here and again at the end
				// of the call.
				if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) > 0) {
					if ((entity.m_20096_())) {
						if (entity instanceof ScarredZearEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_charging, 0);
						}
					} else {
						if (entity instanceof ScarredZearEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_charging,
									((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0)) - 1);
						}
					}
				}
				// While charge stays set, chargecountdown counts down from 55. The launch fires on
				// the call after it reaches 0, that is on the 56th consecutive call with charge
				// set.
				if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_chargecountdown) : 0) > 0) {
					if (entity instanceof ScarredZearEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_chargecountdown,
								(entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_chargecountdown) : 0) - 1);
					}
				} else {
					if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_chargecountdown) : 0) == 0
							&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) == 0
							&& (entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
						// This guards the division by disttotarget. If the distance is exactly 0
						// no launch happens, but charging is still set to 10.
						if (disttotarget > 0) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
							{
								Entity _ent = entity;
								// Horizontal speed is 0.8 of the offset; vertical speed is the
								// offset divided by the distance, times 1.05. A target 3 blocks
								// east and 4 up (distance 5) gives a velocity of (2.4, 0.84, 0).
								_ent.m_20256_(new Vec3(0.80 * ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_()),
										((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() - entity.m_20186_()) / disttotarget * 1.05,
										0.80 * ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_())));
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearcharges")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearcharges")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entity instanceof ScarredZearEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_chargecountdown, 55);
							}
						}
						// The value 10 drops to 9 at the end of this call, then by one per call.
						if (entity instanceof ScarredZearEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_charging, 10);
						}
					}
				}
			} else {
				if (entity instanceof ScarredZearEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_chargecountdown, 55);
				}
			}
			// a charge that ends close to the target gets the claw stuck
			if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) <= 8) {
				// Starting from 10 at launch, charging values 8 down to 4 are normally seen here
				// on the 2nd to 6th calls after it, giving five chances. Each chance sticks 95% of
				// the time when the target is more than 2 and less than 2.75 blocks away.
				if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) >= 4) {
					if (disttotarget > 2 && disttotarget < 2.75) {
						if (Math.random() < 0.95) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")), SoundSource.NEUTRAL, 1, 1,
											false);
								}
							}
							if (entity instanceof ScarredZearEntity _datEntSetB) {
								_datEntSetB.m_20088_().m_135381_(ScarredZearEntity.DATA_stuck, true);
							}
							if (entity instanceof ScarredZearEntity _datEntSetI) {
								// Zeroing charging ends the charge, so the final decrement is
								// skipped. The stuck flag then keeps the whole not-stuck block
								// from running until stucktimer runs out.
								_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_charging, 0);
							}
							if (entity instanceof ScarredZearEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_stucktimer, 65);
							}
						}
					}
				}
			}
		}
		// This is the last countdown of charging in each call and runs even while stuck. It only
		// subtracts from positive values, so charging never goes below 0 here.
		if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) > 0) {
			if (entity instanceof ScarredZearEntity _datEntSetI) {
				_datEntSetI.m_20088_().m_135381_(ScarredZearEntity.DATA_charging, (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) - 1);
			}
		}
	}
}
