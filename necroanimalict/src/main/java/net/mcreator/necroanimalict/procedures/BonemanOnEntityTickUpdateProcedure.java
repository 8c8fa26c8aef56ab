/*
 * Runs on each tick of a boneman and drives a charged attack that spends one point of DATA_dogs
 * per use. While the boneman has a living target and no cooldown, queued tasks probe the straight
 * line from its head to the target's head and record a clear line in DATA_yes. A clear line with
 * the target more than 8 blocks away starts a sit phase that slows the boneman and counts
 * DATA_dura down from 14. At 2 a Zolf is spawned at the boneman's position, and at 1 it is
 * launched at the target and the cooldown is set to 40. Armor is rescaled by the dog count on
 * every call.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.necroanimalict.NecroanimalictMod;
import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BonemanOnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Holds the target distance for the launch step and is set only when dura is 1.
        double disttotarget = 0;
        // Everything except the armor update is skipped once DATA_dogs reaches 0, so cooldown and
        // dura also stop changing then. An entity that is not a Boneman reads each DATA_ value as
        // 0 or false.
        if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dogs) : 0) > 0) {
            // Cooldown falls by one per tick toward 0, and the probe and attack steps below wait
            // until it is exactly 0.
            if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_cooldown) : 0) > 0) {
                if (entity instanceof BonemanEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_cooldown,
                            (entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_cooldown) : 0) - 1);
            }
            if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dura) : 0) > 0) {
                // Dura counts down only while it is 3 or more, so it stops at 2, where the spawn
                // step below can see it. Example: set to 14 when sitting starts, it reaches 2
                // after 12 ticks, the same length as the slowness.
                if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dura) : 0) >= 3) {
                    if (entity instanceof BonemanEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_dura,
                                (entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dura) : 0) - 1);
                }
            }
            // The target must exist and be living, because the later reads of the target in this
            // branch use it without a null check.
            if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof LivingEntity) {
                if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_cooldown) : 0) == 0) {
                    final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                    // Collects every entity within 7.5 blocks of the boneman on each axis, nearest
                    // first, but only the current target is acted on below.
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
                            .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound) {
                        if (entityiterator == (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) && entityiterator instanceof LivingEntity) {
                            // Only the target is probed. The offsets point from it toward the
                            // boneman, measured from top to top. The queued check walks along them.
                            entityiterator.getPersistentData().m_128347_("aoe_x", (entity.m_20185_() - entityiterator.m_20185_()));
                            entityiterator.getPersistentData().m_128347_("aoe_y", ((entity.m_20186_() + entity.m_20206_()) - (entityiterator.m_20186_() + entityiterator.m_20206_())));
                            entityiterator.getPersistentData().m_128347_("aoe_z", (entity.m_20189_() - entityiterator.m_20189_()));
                            // The probe starts at distance 0, which is the sample point at the
                            // boneman's own head height.
                            entityiterator.getPersistentData().m_128347_("distance", 0.0);
                            // The probe runs as queued work, and the lambda reads the boneman and
                            // target positions when it runs.
                            NecroanimalictMod.queueServerWork(1, () -> {
                                // Twenty steps of 0.05 move the sample point from the boneman's
                                // head (distance 0) to the target's head (distance -1), because
                                // the offset times a negative distance points back toward the
                                // target.
                                for (int index0 = 0; index0 < 20; index0++) {
                                    // The sample is rounded to a block position, and that block
                                    // must be empty. A solid block at any step marks the line as
                                    // blocked.
                                    if (world.m_46859_(
                                            BlockPos.m_274561_(entity.m_20185_() + entityiterator.getPersistentData().m_128459_("aoe_x") * entityiterator.getPersistentData().m_128459_("distance"),
                                                    entity.m_20186_() + entity.m_20206_() + entityiterator.getPersistentData().m_128459_("aoe_y") * entityiterator.getPersistentData().m_128459_("distance"),
                                                    entity.m_20189_() + entityiterator.getPersistentData().m_128459_("aoe_z") * entityiterator.getPersistentData().m_128459_("distance")))) {
                                        entityiterator.getPersistentData().m_128379_("behind_wall", (false));
                                        // Distance moves on only through empty blocks. After a hit
                                        // it stays where it is, so the remaining steps retest the
                                        // same blocked block and keep behind_wall true.
                                        entityiterator.getPersistentData().m_128347_("distance", (entityiterator.getPersistentData().m_128459_("distance") - 0.05));
                                    } else {
                                        // A blocked line clears DATA_yes at once.
                                        if (entity instanceof BonemanEntity _datEntSetL)
                                            _datEntSetL.m_20088_().m_135381_(BonemanEntity.DATA_yes, false);
                                        entityiterator.getPersistentData().m_128379_("behind_wall", (true));
                                    }
                                    // Each step also queues a check of behind_wall. The checks are
                                    // queued, so they read the flag after the whole loop has run,
                                    // and DATA_yes becomes true only if the last step found an
                                    // empty block.
                                    NecroanimalictMod.queueServerWork(1, () -> {
                                        if (!entityiterator.getPersistentData().m_128471_("behind_wall")) {
                                            if (entity instanceof BonemanEntity _datEntSetL)
                                                _datEntSetL.m_20088_().m_135381_(BonemanEntity.DATA_yes, true);
                                        }
                                    });
                                }
                            });
                        }
                    }
                    // DATA_yes is written only by the probe tasks above.
                    if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_yes) : false) == true) {
                        // The sit phase starts only for a target more than 8 blocks from the
                        // boneman, and only when the boneman is not already sitting.
                        if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_()) > 8) {
                            if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_sit) : 0) == 0) {
                                // Slowness at amplifier 20 for 12 ticks effectively stops the
                                // boneman for the countdown. It is applied only on the server
                                // side.
                                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 12, 20, false, false));
                                if (entity instanceof BonemanEntity _datEntSetI)
                                    _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_sit, 1);
                                // Dura 14 starts the countdown traced above.
                                if (entity instanceof BonemanEntity _datEntSetI)
                                    _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_dura, 14);
                            }
                        }
                    }
                    if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_sit) : 0) == 1) {
                        // At dura 2 a Zolf is spawned at the x, y, z passed in, with no starting
                        // velocity. Dura then drops to 1, so the launch block below runs in the
                        // same tick.
                        if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dura) : 0) == 2) {
                            // Spawning happens only on a server level. On any other level dura
                            // still moves to 1, and the launch finds no new Zolf.
                            if (world instanceof ServerLevel _level) {
                                Entity entityToSpawn = NecroanimalictModEntities.ZOLF.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
                                if (entityToSpawn != null) {
                                    entityToSpawn.m_20334_(0, 0, 0);
                                }
                            }
                            if (entity instanceof BonemanEntity _datEntSetI)
                                _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_dura, 1);
                        }
                    }
                    if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_sit) : 0) == 1) {
                        if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dura) : 0) == 1) {
                            // This is the full 3D distance to the target, and it scales the push
                            // below.
                            disttotarget = entity.m_20182_().m_82554_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_());
                            {
                                final Vec3 _center1 = new Vec3(x, y, z);
                                // Any Zolf within 1 block of x, y, z on each axis is launched, not
                                // only the one just spawned.
                                List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(1), e -> true).stream()
                                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
                                for (Entity entityiterator : _entfound1) {
                                    if (entityiterator instanceof ZolfEntity) {
                                        // The x and z push are each the offset to the target over
                                        // the 3D distance, times 2.5, with a fixed 0.6 upward.
                                        // Example: a target 10 blocks away along x only gives
                                        // (2.5, 0.6, 0).
                                        entityiterator.m_20256_(new Vec3((((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_() - entityiterator.m_20185_()) / disttotarget) * 2.5, 0.6,
                                                (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_() - entityiterator.m_20189_()) / disttotarget) * 2.5));
                                    }
                                }
                            }
                            // One attack spends one dog point. Dura and sit then reset, and a
                            // 40-tick cooldown holds off the next probe and attack.
                            if (entity instanceof BonemanEntity _datEntSetI)
                                _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_dogs,
                                        (entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dogs) : 0) - 1);
                            if (entity instanceof BonemanEntity _datEntSetI)
                                _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_dura, 0);
                            if (entity instanceof BonemanEntity _datEntSetI)
                                _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_sit, 0);
                            if (entity instanceof BonemanEntity _datEntSetI)
                                _datEntSetI.m_20088_().m_135381_(BonemanEntity.DATA_cooldown, 40);
                        }
                    }
                }
            }
        }
        // Armor gets a MULTIPLY_BASE modifier equal to the dog count. Example: base 2 with 3 dogs
        // gives 2 + 2 * 3 = 8. The fixed UUID keeps a single copy, replaced every tick so that it
        // follows the current dog count.
        if (entity instanceof LivingEntity _entity) {
            AttributeInstance attribute = _entity.m_21051_(Attributes.f_22284_);
            UUID uuid = UUID.fromString("1164bb7c-2299-38fb-96b3-a9a99c41fe2d");
            // A living entity that is not a Boneman gets an amount of 0, which leaves its armor
            // unchanged.
            AttributeModifier modifier = new AttributeModifier(uuid, "necroanimalict:dogs", (entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dogs) : 0),
                    AttributeModifier.Operation.MULTIPLY_BASE);
            attribute.m_22130_(modifier);
            attribute.m_22125_(modifier);
        }
    }
}
