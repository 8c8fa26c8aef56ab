/*
 * While a living ZolfEntity has DATA_latched set, this server-only tick resolves the latched
 * victim from the UUID string in DATA_UUID_la and pins the Zolf to it. It sometimes bites, then
 * repositions the Zolf to integer coordinates stored in DATA_currentpx, DATA_currentpy and
 * DATA_currentpz. When the victim is found but fails m_6084_(), it clears the latch and writes
 * "empty" as the UUID. getEntityFromUUID is the only lookup, and it turns an unparseable string
 * into null.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.UUID;

import net.mcreator.necroanimalict.entity.ZolfEntity;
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
import net.minecraftforge.registries.ForgeRegistries;

public class ZolfOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays null unless the latched branch finds an entity, and the block below runs only
		// after a null check.
		Entity victim = null;
		if (world instanceof ServerLevel) {
			if (entity.m_6084_()) {
				if ((entity instanceof ZolfEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(ZolfEntity.DATA_latched) == true)) {
					// The latched target is stored by its UUID string
					victim = world instanceof ServerLevel _level3 ? getEntityFromUUID(_level3, (entity instanceof ZolfEntity _datEntS ? _datEntS.m_20088_().m_135370_(ZolfEntity.DATA_UUID_la) : "")) : null;
					if (victim != null && entity.m_6084_()) {
						if (victim != null) {
							if (victim.m_6084_()) {
								{
									Entity _ent = entity;
									// The first placement uses the victim's x and z and a height
									// of m_20206_() plus m_20186_() minus 0.15, e.g. 1.8 + 64 -
									// 0.15 = 65.65.
									_ent.m_6021_((victim.m_20185_()), (victim.m_20206_() + victim.m_20186_() - 0.15), (victim.m_20189_()));
									// A ServerPlayer also gets the same coordinates and its own
									// two angle values sent through f_8906_.
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((victim.m_20185_()), (victim.m_20206_() + victim.m_20186_() - 0.15), (victim.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
								}
								// Math.random() is below 0.05 on about one call in twenty, so a
								// bite lands roughly five times per hundred latched calls.
								if (Math.random() < 0.05) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// The sound plays at the x, y, z passed in, not at the
											// victim, and _level.m_5776_() selects m_5594_ or
											// m_7785_.
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zolfbite")), SoundSource.NEUTRAL, 1, 1);
										} else {
											_level.m_7785_(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zolfbite")), SoundSource.NEUTRAL, 1, 1, false);
										}
									}
									// Damage equals the value of attribute f_22281_ when the Zolf
									// has it, else 0. It uses the damage type keyed
									// necroanimalict:maggotbites, with the Zolf as source.
									victim.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("necroanimalict:maggotbites"))), entity), (float) (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(Attributes.f_22281_) ? _livingEntity14.m_21051_(Attributes.f_22281_).m_22135_() : 0));
								}
								// Pick a spot on the target's body to cling to
								if (entity instanceof ZolfEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ZolfEntity.DATA_currentpx, (int) (victim.m_20185_() - 0.2));
								// The int cast truncates toward zero. A victim x of 5.7 becomes
								// 5.5 and then 5, while -3.1 becomes -3.3 and then -3.
								if (entity instanceof ZolfEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ZolfEntity.DATA_currentpy,
											(int) (victim.m_20186_() + victim.m_20206_() / 2 + Math.random() * (victim.m_20206_() / 2 / 10)));
								if (entity instanceof ZolfEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ZolfEntity.DATA_currentpz, (int) (victim.m_20189_() - 0.2));
								{
									Entity _ent = entity;
									// This second placement overrides the one above within the
									// same call, so the Zolf ends each call on the stored integer
									// coordinates rather than at the first computed height.
									_ent.m_6021_((entity instanceof ZolfEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZolfEntity.DATA_currentpx) : 0),
											(entity instanceof ZolfEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZolfEntity.DATA_currentpy) : 0),
											(entity instanceof ZolfEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZolfEntity.DATA_currentpz) : 0));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity instanceof ZolfEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZolfEntity.DATA_currentpx) : 0),
												(entity instanceof ZolfEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZolfEntity.DATA_currentpy) : 0),
												(entity instanceof ZolfEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZolfEntity.DATA_currentpz) : 0), _ent.m_146908_(), _ent.m_146909_());
								}
							} else {
								// Writing "empty" makes UUID.fromString throw, so any later lookup
								// of it returns null until a new UUID is stored.
								if (entity instanceof ZolfEntity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(ZolfEntity.DATA_latched, false);
								if (entity instanceof ZolfEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ZolfEntity.DATA_UUID_la, "empty");
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns null for a string UUID.fromString rejects, such as "empty". A well-formed UUID goes
	 * to m_8791_, and its result is returned as is.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.m_8791_(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
