/*
 * Runs the Zlama's ranged attack on each tick while it has a living target. A line-of-sight probe,
 * queued through NecroanimalictMod.queueServerWork, samples blocks between the Zlama's top and the
 * target and writes DATA_ok. The firing logic reads DATA_ok in the same call, so each probe only
 * affects later ticks. The attack is a state machine kept in the entity's synced data: DATA_SET
 * marks a running cycle, DATA_loading with DATA_countdown1 times the wind-up, and DATA_countdown2
 * times the cooldown before DATA_SET clears. The two private helpers configure each spawned cloud
 * projectile.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.Comparator;

import net.mcreator.necroanimalict.NecroanimalictMod;
import net.mcreator.necroanimalict.entity.InfestationcloudsEntity;
import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ZlamaOnEntityTickUpdateProcedure {
	/**
	 * Expects one call per entity tick, with x, y, z used only to place sounds. Nothing runs
	 * without a LivingEntity target, and that test also ensures that getTarget() is non-null for
	 * the distance checks later in this call. If the target is lost partway through a cycle, the
	 * counters freeze until a new target appears.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _mob ? _mob.getTarget() : null) instanceof LivingEntity) {
			// The box is a cube reaching 5 blocks (10 / 2) each way from the Zlama's feet. A
			// target farther than that along any axis is never probed, and DATA_ok keeps whatever
			// value earlier ticks left. Sorting by distance does not change which entity matches.
			for (Entity aoeentity : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(entity.getX(), entity.getY(), entity.getZ()), new Vec3(entity.getX(), entity.getY(), entity.getZ())).inflate(10 / 2d),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(entity.getX(), entity.getY(), entity.getZ())))).toList()) {
				// Only the target is probed, so a wall between it and the Zlama clears DATA_ok.
				if (aoeentity == (entity instanceof Mob _mob ? _mob.getTarget() : null)) {
					if ((aoeentity instanceof LivingEntity)) {
						// Offsets run from the target to the Zlama, top to top. They are
						// multiplied by a distance of zero or less, so samples walk from the
						// Zlama's top toward this entity.
						aoeentity.getPersistentData().putDouble("aoe_x", (entity.getX() - aoeentity.getX()));
						aoeentity.getPersistentData().putDouble("aoe_y", ((entity.getY() + entity.getBbHeight()) - (aoeentity.getY() + aoeentity.getBbHeight())));
						aoeentity.getPersistentData().putDouble("aoe_z", (entity.getZ() - aoeentity.getZ()));
						// Resetting distance to 0 makes each probe start at the block holding the
						// Zlama's top, so a solid block there counts as a wall.
						aoeentity.getPersistentData().putDouble("distance", 0);
						{
							final Entity _entity = aoeentity;
							// The probe runs one tick later. It reads the Zlama's position at that
							// time, while the offsets were captured now, and the target's
							// persistent data carries the state between the two ticks.
							NecroanimalictMod.queueServerWork(1, () -> {
								// Each empty block moves the sample 0.05 further along, so twenty
								// clear samples cover distances 0 down to -0.95 and stop short of
								// the target. The first non-empty block freezes distance, so the
								// remaining iterations re-test that same block and keep marking
								// it.
								for (int index0 = 0; index0 < 20; index0++) {
									// Example: a Zlama at (0, 64, 0) with height 2 and a target at
									// (8, 64, 0) with height 1.8 give aoe_x = -8 and aoe_y = 66 -
									// 65.8 = 0.2. At distance -0.5 the sample point is (4, 65.9,
									// 0), which is block (4, 65, 0).
									if (world.isEmptyBlock(BlockPos.containing(entity.getX() + _entity.getPersistentData().getDouble("aoe_x") * _entity.getPersistentData().getDouble("distance"),
											(entity.getY() + entity.getBbHeight()) + _entity.getPersistentData().getDouble("aoe_y") * _entity.getPersistentData().getDouble("distance"),
											entity.getZ() + _entity.getPersistentData().getDouble("aoe_z") * _entity.getPersistentData().getDouble("distance")))) {
										_entity.getPersistentData().putBoolean("behind_wall", false);
										_entity.getPersistentData().putDouble("distance", (_entity.getPersistentData().getDouble("distance") - 0.05));
									} else {
										// Any blocked sample clears DATA_ok at once, without
										// waiting for the queued checks.
										if (entity instanceof ZlamaEntity _datSetBool)
											_datSetBool.getEntityData().set(ZlamaEntity.DATA_ok, false);
										_entity.getPersistentData().putBoolean("behind_wall", true);
									}
									{
										final Entity _ent = _entity;
										// Each iteration queues a task for the following tick, and
										// all of them read behind_wall after the loop has ended.
										// They therefore see the result of the final sample, which
										// is blocked whenever any earlier sample was, so only a
										// path clear for all twenty samples sets DATA_ok back to
										// true.
										NecroanimalictMod.queueServerWork(1, () -> {
											if (!(_ent.getPersistentData().getBoolean("behind_wall") == true)) {
												if (entity instanceof ZlamaEntity _datSetBool)
													_datSetBool.getEntityData().set(ZlamaEntity.DATA_ok, true);
											}
										});
									}
								}
							});
						}
					}
				}
			}
			// Reads DATA_ok as earlier ticks' probes left it, because the probe started in this
			// call has not run yet.
			if (((entity instanceof ZlamaEntity _datEntL10 && _datEntL10.getEntityData().get(ZlamaEntity.DATA_ok)) == true)) {
				// Distances here run feet to feet, with both bounds exclusive. Inside 3 to 10
				// blocks, slowness with amplifier 20 for 10 ticks is reapplied on each call, on
				// the server only.
				if ((((entity instanceof Mob _mob ? _mob.getTarget() : null).position().distanceTo(entity.position())) > 3)) {
					if (((entity instanceof Mob _mob ? _mob.getTarget() : null).position().distanceTo(entity.position())) < 10) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 20, false, false));
					}
				}
				if (((entity instanceof Mob _mob ? _mob.getTarget() : null).position().distanceTo(entity.position())) > 3) {
					if (((entity instanceof Mob _mob ? _mob.getTarget() : null).position().distanceTo(entity.position())) < 10) {
						// Arms a new cycle only when none is running; setting DATA_SET blocks
						// re-arming until the cooldown below clears it.
						if (!((entity instanceof ZlamaEntity _datEntL16 && _datEntL16.getEntityData().get(ZlamaEntity.DATA_SET)) == true)) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The server plays the sound with no player excluded, so
									// nearby players hear it; a client plays it only locally.
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.camel.sit")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.camel.sit")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
							if (entity instanceof ZlamaEntity _datSetInt)
								_datSetInt.getEntityData().set(ZlamaEntity.DATA_countdown1, 50);
							if (entity instanceof ZlamaEntity _datSetBool)
								_datSetBool.getEntityData().set(ZlamaEntity.DATA_loading, true);
							if (entity instanceof ZlamaEntity _datSetBool)
								_datSetBool.getEntityData().set(ZlamaEntity.DATA_SET, true);
						}
					}
				}
			}
			if (((entity instanceof ZlamaEntity _datEntL28 && _datEntL28.getEntityData().get(ZlamaEntity.DATA_SET)) == true)) {
				if (((entity instanceof ZlamaEntity _datEntL29 && _datEntL29.getEntityData().get(ZlamaEntity.DATA_loading)) == true)) {
					// On each wind-up tick the Zlama's eyes turn toward the target's feet
					// position. The counter only drops while it is above 0, so it never goes
					// negative.
					if ((entity instanceof ZlamaEntity _datEntInt ? _datEntInt.getEntityData().get(ZlamaEntity.DATA_countdown1) : 0) > 0) {
						if (entity instanceof ZlamaEntity _datSetInt)
							_datSetInt.getEntityData().set(ZlamaEntity.DATA_countdown1,
									(entity instanceof ZlamaEntity _datEntInt ? _datEntInt.getEntityData().get(ZlamaEntity.DATA_countdown1) : 0) - 1);
						entity.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mob ? _mob.getTarget() : null).getX(), (entity instanceof Mob _mob ? _mob.getTarget() : null).getY(),
										(entity instanceof Mob _mob ? _mob.getTarget() : null).getZ()));
					}
					// This is checked after the decrement, so the call that reaches 0 fires.
					// DATA_loading gates the branch, so the volley fires once per cycle.
					if ((entity instanceof ZlamaEntity _datEntInt ? _datEntInt.getEntityData().get(ZlamaEntity.DATA_countdown1) : 0) == 0) {
						if ((entity instanceof ZlamaEntity _datEntL34 && _datEntL34.getEntityData().get(ZlamaEntity.DATA_loading)) == true) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.llama.spit")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.llama.spit")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
							// Five projectiles are spawned, on the server only, one block ahead
							// along the unit look vector. Their height offsets are +1.5, -1.5,
							// +1.5, +2.2 and +1.5, and their z shifts are 0, +0.5, -0.5, -0.5 and
							// +0.5. All share the look direction, with speeds 2, 2, 2, 3, 3 and
							// inaccuracy 0, 2, 3, 3, 3, so only the first flies exactly along it.
							if (world instanceof ServerLevel _level) {
								// Each projectile is owned by the Zlama, does base damage 1, is
								// silent, is not set on fire, has no crit flag and cannot be
								// picked up. Knockback 0 and piercing 0 leave those settings at
								// their defaults.
								Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(new InfestationcloudsEntity(NecroanimalictModEntities.INFESTATIONCLOUDS
										.get(), 0, 0, 0, _level), 0, (byte) 0), entity, 1, true, false, false, AbstractArrow.Pickup.DISALLOWED);
								_entityToSpawn.setPos(entity.getX() + entity.getLookAngle().x, entity.getY() + entity.getLookAngle().y + 1.5, entity.getZ() + entity.getLookAngle().z);
								_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 0);
								_level.addFreshEntity(_entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(new InfestationcloudsEntity(NecroanimalictModEntities.INFESTATIONCLOUDS
										.get(), 0, 0, 0, _level), 0, (byte) 0), entity, 1, true, false, false, AbstractArrow.Pickup.DISALLOWED);
								_entityToSpawn.setPos(entity.getX() + entity.getLookAngle().x, entity.getY() + entity.getLookAngle().y - 1.5, entity.getZ() + entity.getLookAngle().z + 0.5);
								_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 2);
								_level.addFreshEntity(_entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(new InfestationcloudsEntity(NecroanimalictModEntities.INFESTATIONCLOUDS
										.get(), 0, 0, 0, _level), 0, (byte) 0), entity, 1, true, false, false, AbstractArrow.Pickup.DISALLOWED);
								_entityToSpawn.setPos(entity.getX() + entity.getLookAngle().x, entity.getY() + entity.getLookAngle().y + 1.5, entity.getZ() + entity.getLookAngle().z - 0.5);
								_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2, 3);
								_level.addFreshEntity(_entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(new InfestationcloudsEntity(NecroanimalictModEntities.INFESTATIONCLOUDS
										.get(), 0, 0, 0, _level), 0, (byte) 0), entity, 1, true, false, false, AbstractArrow.Pickup.DISALLOWED);
								_entityToSpawn.setPos(entity.getX() + entity.getLookAngle().x, entity.getY() + entity.getLookAngle().y + 2.2, entity.getZ() + entity.getLookAngle().z - 0.5);
								_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 3, 3);
								_level.addFreshEntity(_entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(new InfestationcloudsEntity(NecroanimalictModEntities.INFESTATIONCLOUDS
										.get(), 0, 0, 0, _level), 0, (byte) 0), entity, 1, true, false, false, AbstractArrow.Pickup.DISALLOWED);
								_entityToSpawn.setPos(entity.getX() + entity.getLookAngle().x, entity.getY() + entity.getLookAngle().y + 1.5, entity.getZ() + entity.getLookAngle().z + 0.5);
								_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 3, 3);
								_level.addFreshEntity(_entityToSpawn);
							}
							// Clearing DATA_loading ends the wind-up and hands over to the
							// cooldown branch, which already runs in this same call.
							if (entity instanceof ZlamaEntity _datSetBool)
								_datSetBool.getEntityData().set(ZlamaEntity.DATA_loading, false);
							if (entity instanceof ZlamaEntity _datSetInt)
								_datSetInt.getEntityData().set(ZlamaEntity.DATA_countdown2, 30);
						}
					}
				}
				// The countdown2 value of 30 set at firing is decremented in the same call.
				// DATA_SET therefore clears on the 30th call, counting the firing tick, and a new
				// cycle can then arm if DATA_ok and the range still hold.
				if (((entity instanceof ZlamaEntity _datEntL60 && _datEntL60.getEntityData().get(ZlamaEntity.DATA_loading)) == false)) {
					if ((entity instanceof ZlamaEntity _datEntInt ? _datEntInt.getEntityData().get(ZlamaEntity.DATA_countdown2) : 0) > 0) {
						if (entity instanceof ZlamaEntity _datSetInt)
							_datSetInt.getEntityData().set(ZlamaEntity.DATA_countdown2,
									(entity instanceof ZlamaEntity _datEntInt ? _datEntInt.getEntityData().get(ZlamaEntity.DATA_countdown2) : 0) - 1);
					}
					if ((entity instanceof ZlamaEntity _datEntInt ? _datEntInt.getEntityData().get(ZlamaEntity.DATA_countdown2) : 0) == 0) {
						if (entity instanceof ZlamaEntity _datSetBool)
							_datSetBool.getEntityData().set(ZlamaEntity.DATA_SET, false);
					}
				}
			}
		}
	}

	/**
	 * Sets the owner, base damage and pickup rule on every projectile. Silence, a 100-second burn
	 * and the crit flag are applied only when their argument is true, so false leaves the
	 * projectile's existing setting. Returns the same instance it was given.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.setSecondsOnFire(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Values of zero or less leave knockback and pierce level untouched. It returns the same
	 * instance, so the call can nest inside initArrowProjectile's argument list.
	 */
	private static AbstractArrow applyKnockbackAndPiercing(AbstractArrow entityToSpawn, int knockback, byte piercing) {
		if (knockback > 0)
			entityToSpawn.setKnockback(knockback);
		if (piercing > 0)
			entityToSpawn.setPierceLevel(piercing);
		return entityToSpawn;
	}
}
