/*
 * Runs a leap-and-stick cycle for a ZearEntity, with all state held in its m_20088_() values:
 * stucktimer, stuck, charge, charging and chargecountdown. While it is not stuck, it turns toward
 * its living target and sets charge when that target is more than 7 away. Once chargecountdown
 * reaches 0, it launches the entity toward the target and sets charging to 10. If charging has
 * fallen to 1 or 2 while the target is 1.5 to 3.2 away, it may stick for 50 calls before being
 * released. A non-ZearEntity reads these values as 0 or false, and every write to them is skipped.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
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

public class ZearOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays 0 unless a living target is found below; a leap then cannot divide by it, and 0
		// lies outside the 1.5 to 3.2 stick window.
		double disttotarget = 0;
		// The decrement runs before the stuck check, so a timer of 1 reaches 0 and releases the
		// entity in the same call.
		if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_stucktimer) : 0) > 0) {
			if (entity instanceof ZearEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_stucktimer, (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_stucktimer) : 0) - 1);
		}
		if ((entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_stuck) : false) == true) {
			// With stucktimer set to 50 when sticking, the release comes on the 50th call
			// afterward.
			if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_stucktimer) : 0) == 0) {
				if (entity instanceof ZearEntity _datEntSetBL)
					_datEntSetBL.m_20088_().m_135381_(ZearEntity.DATA_stuck, false);
				// The server side (m_5776_ false) plays the sound through m_5594_ with a null
				// player, and the client side plays it locally through m_7785_; every sound below
				// uses this pattern.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearclawunstuck")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearclawunstuck")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Fires level event 2001 at the entity's position, with the block-state id of
				// Blocks.f_50075_ as data.
				world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50075_.m_49966_()));
			}
			// While stuck, each call has a 1.5% chance of a quieter clawgestuck sound at volume
			// 0.25.
			if (Math.random() < 0.015) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")), SoundSource.NEUTRAL, (float) 0.25, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")), SoundSource.NEUTRAL, (float) 0.25, 1, false);
					}
				}
			}
		}
		// This reads stuck again instead of using an else, so a release just above lets the same
		// call carry on into this branch.
		if ((entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_stuck) : false) == false) {
			if ((((entity instanceof Mob _entity) ? _entity.m_5448_() : null)) instanceof LivingEntity) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20185_(), ((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20186_(),
						((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20189_()));
				disttotarget = entity.m_20182_().m_82554_(((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20182_());
				// Charge is only chosen while charging is 0; for example, a distance of 10 sets it
				// true and 5 sets it false. During a leap it is forced false.
				if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) == 0) {
					if (disttotarget > 7) {
						if (entity instanceof ZearEntity _datEntSetBL)
							_datEntSetBL.m_20088_().m_135381_(ZearEntity.DATA_charge, true);
					} else {
						if (entity instanceof ZearEntity _datEntSetBL)
							_datEntSetBL.m_20088_().m_135381_(ZearEntity.DATA_charge, false);
					}
				} else {
					if (entity instanceof ZearEntity _datEntSetBL)
						_datEntSetBL.m_20088_().m_135381_(ZearEntity.DATA_charge, false);
				}
			}
			// With no living target this call, charge keeps whatever value it had before.
			if ((entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_charge) : false) == true) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, false, false));
				if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) > 0) {
					// Ends charging as soon as m_20096_() is true; otherwise it takes an extra
					// decrement on top of the one at the end of the method.
					if (entity.m_20096_()) {
						if (entity instanceof ZearEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_charging, 0);
					} else {
						if (entity instanceof ZearEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_charging, (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) - 1);
					}
				}
				// The countdown falls by 1 per call, and the leap fires only on a call where it is
				// already 0, which is about 56 calls after a reset to 55.
				if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_chargecountdown) : 0) > 0) {
					if (entity instanceof ZearEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_chargecountdown, (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_chargecountdown) : 0) - 1);
				} else if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_chargecountdown) : 0) == 0) {
					if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) == 0) {
						if ((((entity instanceof Mob _entity) ? _entity.m_5448_() : null)) instanceof LivingEntity) {
							if (disttotarget > 0) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20185_(), ((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20186_(),
										((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20189_()));
								// Velocity is the target offset divided by the full distance,
								// times 2, with a fixed upward 0.45. A target 10 away along x at
								// the same height gives (2, 0.45, 0). A height gap adds to the
								// distance and shrinks the horizontal part.
								entity.m_20256_(new Vec3((((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_()) / disttotarget * 2, 0.45,
										(((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_()) / disttotarget * 2));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearcharges")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearcharges")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								if (entity instanceof ZearEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_chargecountdown, 55);
							}
							// Set whenever a living target exists here, even if the distance is 0
							// and no leap happened; the final decrement leaves it at 9 by the end
							// of this call.
							if (entity instanceof ZearEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_charging, 10);
						}
					}
				}
			} else {
				// While charge is false the countdown is held at 55, so every new charge waits the
				// full count.
				if (entity instanceof ZearEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_chargecountdown, 55);
			}
			// Charging at 1 or 2 here marks the last calls of a leap. The distance must be
			// strictly between 1.5 and 3.2, and then there is an 85% chance to stick.
			if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) < 3) {
				if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) != 0) {
					if (disttotarget > 1.5 && disttotarget < 3.2) {
						if (Math.random() < 0.85) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:clawgestuck")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Stuck, charging 0 and stucktimer 50 together make the stuck branch
							// above run on each call until it releases.
							if (entity instanceof ZearEntity _datEntSetBL)
								_datEntSetBL.m_20088_().m_135381_(ZearEntity.DATA_stuck, true);
							if (entity instanceof ZearEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_charging, 0);
							if (entity instanceof ZearEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_stucktimer, 50);
						}
					}
				}
			}
		}
		// The last decrement of each call; on the charge path charging can therefore drop by 2 in
		// a single call.
		if ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) > 0) {
			if (entity instanceof ZearEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ZearEntity.DATA_charging, (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) - 1);
		}
	}
}
