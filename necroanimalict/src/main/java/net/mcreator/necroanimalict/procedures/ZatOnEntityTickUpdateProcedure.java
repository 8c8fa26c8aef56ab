/*
 * On the server, keeps a living Zat latched onto the entity whose UUID text is stored in its
 * synced UUID_la field. On each call while it is latched and the target is alive, the Zat is moved
 * on top of the target, sometimes hisses and bites, and faces the target. It is then moved again
 * to a truncated point near the target's middle, kept in the currentp fields. A dead target
 * releases the latch and sets the UUID field to "empty"; a target that cannot be found leaves the
 * latch set.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.UUID;

import net.mcreator.necroanimalict.entity.ZatEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ZatOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null) {
			return;

		}

		Entity target = null;
		if (world instanceof ServerLevel level) {
			if (entity.m_6084_()) {
				if (entity instanceof ZatEntity _datEntB && _datEntB.m_20088_().m_135370_(ZatEntity.DATA_latched)) {
					// getEntityFromUUID returns null for text that is not a UUID, such as the
					// "empty" reset value, or when no entity with that UUID is in this level.
					target = getEntityFromUUID(level, entity instanceof ZatEntity _datEntS ? _datEntS.m_20088_().m_135370_(ZatEntity.DATA_UUID_la) : "");
					if (target != null && entity.m_6084_()) {
						if (target != null) {
							if (target.m_6084_()) {
								// ride on top of the target
								{
									Entity _ent = entity;
									double _tx = target.m_20185_();
									// This is the top of the target's bounding box lowered by
									// 0.15. A target at y 64 with a height of 1.8 gives 65.65.
									double _ty = target.m_20206_() + target.m_20186_() - 0.15;
									double _tz = target.m_20189_();
									_ent.m_6021_(_tx, _ty, _tz);
									// A ServerPlayer also has its connection told of the new
									// position, keeping its current rotation.
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(_tx, _ty, _tz, _ent.m_146908_(), _ent.m_146909_());
								}
								// About a 5% chance per call to hiss and hurt the target with the
								// maggotbites damage type, credited to the Zat. The amount is the
								// Zat's attack damage attribute, or 0 if it has none.
								if (Math.random() < 0.05) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")),
													SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("necroanimalict:maggotbites"))), entity),
											(entity instanceof LivingEntity _livAttr1 && _livAttr1.m_21204_().m_22171_(Attributes.f_22281_))
													? (float) _livAttr1.m_21051_(Attributes.f_22281_).m_22135_()
													: 0f);
								}
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
								if (entity instanceof ZatEntity _datEntSetI) {
									// The int casts truncate toward zero, so the stored point
									// snaps to whole numbers. For example, x 10.7 minus 0.2 gives
									// 10, and -3.1 minus 0.2 gives -3.
									_datEntSetI.m_20088_().m_135381_(ZatEntity.DATA_currentpx, (int) (target.m_20185_() - 0.2));
								}
								if (entity instanceof ZatEntity _datEntSetI) {
									// The y value is half the target's height plus up to a further
									// tenth of that half at random. A 1.8-tall target at y 64
									// gives 64.9 to 64.99, which is stored as 64.
									_datEntSetI.m_20088_().m_135381_(ZatEntity.DATA_currentpy,
											(int) (target.m_20186_() + target.m_20206_() / 2.0 + target.m_20206_() / 2.0 / 10.0 * Math.random()));
								}
								if (entity instanceof ZatEntity _datEntSetI) {
									_datEntSetI.m_20088_().m_135381_(ZatEntity.DATA_currentpz, (int) (target.m_20189_() - 0.2));
								}
								{
									// This second move overrides the first, so the Zat ends each
									// call at the truncated point rather than on top of the
									// target.
									Entity _ent = entity;
									double _tx = (entity instanceof ZatEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZatEntity.DATA_currentpx) : 0);
									double _ty = (entity instanceof ZatEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZatEntity.DATA_currentpy) : 0);
									double _tz = (entity instanceof ZatEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZatEntity.DATA_currentpz) : 0);
									_ent.m_6021_(_tx, _ty, _tz);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(_tx, _ty, _tz, _ent.m_146908_(), _ent.m_146909_());
								}
							} else {
								// A dead target unlatches the Zat, and the "empty" text makes
								// later UUID lookups return null.
								if (entity instanceof ZatEntity _datEntSetB) {
									_datEntSetB.m_20088_().m_135381_(ZatEntity.DATA_latched, false);
								}
								if (entity instanceof ZatEntity _datEntSetS) {
									_datEntSetS.m_20088_().m_135381_(ZatEntity.DATA_UUID_la, "empty");
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Parses the stored text with UUID.fromString and looks up the entity in the server level.
	 * Malformed text throws IllegalArgumentException, which is caught and returned as null.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.m_8791_(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
