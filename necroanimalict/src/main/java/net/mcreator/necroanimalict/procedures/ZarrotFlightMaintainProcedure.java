/*
 * Runs the per-tick bookkeeping for a Zarrot on the server before any movement is applied. It sets
 * up the flight data in the entity's persistent tag once, keeps the bird gravity-free with
 * navigation and walk inputs cleared, counts down timers, and checks, rescans or drops the attack
 * target. The tag is the shared state: tuning values under ZarrotCfg keys are read here and
 * refreshed through ZarrotFlightTuningProcedure. The anchor, cooldown and target chosen here are
 * used by the state procedures and ZarrotFlightMotionProcedure, which run after it in the same
 * tick.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class ZarrotFlightMaintainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level && entity instanceof ZarrotEntity zarrot) {
			CompoundTag zData = zarrot.getPersistentData();
			RandomSource rng = zarrot.m_217043_();
			// One-time setup of the flight state on the first tick
			if (!zData.m_128471_("ZarrotReady")) {
				ZarrotFlightTuningProcedure.execute(zarrot);
				zData.m_128379_("ZarrotReady", true);
				zData.m_128347_("ZarrotHomeX", zarrot.m_20185_());
				zData.m_128347_("ZarrotHomeY", zarrot.m_20186_());
				zData.m_128347_("ZarrotHomeZ", zarrot.m_20189_());
				zData.m_128347_("ZarrotOrbitAngle", rng.m_188500_() * Math.PI * 2D);
				zData.m_128405_("ZarrotOrbitDirection", rng.m_188499_() ? 1 : -1);
				// Picks a height evenly between the configured min and max. With min 6, max 10 and
				// a roll of 0.5 this gives 8, and a max below the min collapses to the min.
				zData.m_128347_("ZarrotOrbitHeight", zData.m_128459_("ZarrotCfgOrbitHeightMin") + rng.m_188500_() * Math.max(0D, zData.m_128459_("ZarrotCfgOrbitHeightMax") - zData.m_128459_("ZarrotCfgOrbitHeightMin")));
				zData.m_128347_("ZarrotOrbitRadius", zData.m_128459_("ZarrotCfgOrbitRadiusMin") + rng.m_188500_() * Math.max(0D, zData.m_128459_("ZarrotCfgOrbitRadiusMax") - zData.m_128459_("ZarrotCfgOrbitRadiusMin")));
				zData.m_128405_("ZarrotCooldown", (int) zData.m_128459_("ZarrotCfgFirstDiveDelay"));
				// Offsets the first scan by entity id, so birds with different ids scan on
				// different ticks; id 45 gives 5, so its first scan comes five ticks later.
				zData.m_128405_("ZarrotScan", Math.floorMod(zarrot.m_19879_(), 20));
				// Speed is floored at 0.01, so the stored speed never starts at zero even if the
				// cruise setting is missing.
				zData.m_128347_("ZarrotSpeed", Math.max(0.01D, zData.m_128459_("ZarrotCfgCruiseSpeed")));
				zData.m_128347_("ZarrotDirY", 1D);
				zarrot.m_20088_().m_135381_(ZarrotEntity.DATA_FlightState, 0);
			}
			// Tuning is re-read every 40 ticks, offset by entity id so the refreshes are spread
			// across birds.
			if (((zarrot.f_19797_ + zarrot.m_19879_()) % 40) == 0)
				ZarrotFlightTuningProcedure.execute(zarrot);
			// Flight is driven by hand. Gravity is off and fall distance is reset each tick, so no
			// fall damage builds up. Navigation is stopped and movement inputs are zeroed, so only
			// the velocity set in ZarrotFlightMotionProcedure moves the bird.
			zarrot.m_20242_(true);
			zarrot.f_19789_ = 0F;
			zarrot.m_21573_().m_26573_();
			zarrot.m_21570_(0F);
			zarrot.m_21567_(0F);
			zarrot.m_21564_(0F);
			zData.m_128405_("ZarrotStateTicks", zData.m_128451_("ZarrotStateTicks") + 1);
			if (zData.m_128451_("ZarrotCooldown") > 0)
				zData.m_128405_("ZarrotCooldown", zData.m_128451_("ZarrotCooldown") - 1);
			// Range comes from the follow-range attribute, at least 1. A target must be alive, not
			// removed, not a spectator, not a creative player, not the bird itself, not allied,
			// and inside that range.
			double loseTargetDist = Math.max(1D, zarrot.m_21133_(Attributes.f_22277_));
			Predicate<LivingEntity> validTarget = target -> target != null && target.m_6084_() && !target.m_213877_() && !target.m_5833_() && target != zarrot && !(target instanceof Player player && player.m_7500_()) && !zarrot.m_7307_(target) && zarrot.m_20280_(target) <= loseTargetDist * loseTargetDist;
			LivingEntity target = zarrot.m_5448_();
			// The current target is checked every tick, not only on scans, and is cleared as soon
			// as any test fails.
			if (!validTarget.test(target)) {
				zarrot.m_6710_(null);
				target = null;
			}
			int scan = zData.m_128451_("ZarrotScan") - 1;
			zData.m_128405_("ZarrotScan", scan);
			// Scans run when the counter reaches zero, and the counter then resets to the
			// configured interval, never below 5 ticks.
			if (scan <= 0) {
				int configuredScanInterval = Math.max(5, (int) zData.m_128459_("ZarrotCfgTargetScanTicks"));
				zData.m_128405_("ZarrotScan", configuredScanInterval);
				LivingEntity revengeTarget = zarrot.m_21188_();
				// A mob that hurt the bird within the last 100 ticks replaces any current target,
				// unless it is another Zarrot.
				if (validTarget.test(revengeTarget) && zarrot.f_19797_ - zarrot.m_21213_() < 100 && !(revengeTarget instanceof ZarrotEntity))
					target = revengeTarget;
				if (target == null) {
					double bestDistance = Double.MAX_VALUE;
					// Searches the follow-range box for candidates that ZarrotTargetsProcedure
					// also accepts, and keeps the nearest one in line of sight.
					for (LivingEntity candidate : _level.m_6443_(LivingEntity.class, zarrot.m_20191_().m_82400_(loseTargetDist), candidate -> validTarget.test(candidate) && ZarrotTargetsProcedure.execute(candidate))) {
						double distance = zarrot.m_20280_(candidate);
						if (distance < bestDistance && zarrot.m_142582_(candidate)) {
							bestDistance = distance;
							target = candidate;
						}
					}
					zData.m_128405_("ZarrotUnseen", 0);
				}
				// Drop a target that has stayed out of sight for too long
				if (target != null) {
					// Unseen time grows by one scan interval for each scan without line of sight
					// and resets to zero on sight. With interval 20 and forget 60, the target is
					// dropped on the fourth blind scan, at 80.
					int unseen = zarrot.m_142582_(target) ? 0 : zData.m_128451_("ZarrotUnseen") + configuredScanInterval;
					zData.m_128405_("ZarrotUnseen", unseen);
					if (unseen > Math.max(configuredScanInterval, zData.m_128459_("ZarrotCfgTargetForgetTicks")))
						target = null;
				}
				zarrot.m_6710_(target);
				double catRadius = Math.max(0D, zData.m_128459_("ZarrotCfgCatScareRadius"));
				// Cats are checked only in state 1; the first live cat in range hisses, and the bird
				// takes a 60-tick ZarrotCatScared countdown and climbs.
				if (catRadius > 0D && zarrot.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState) == 1) {
					List<Cat> scaredCats = _level.m_6443_(Cat.class, zarrot.m_20191_().m_82400_(catRadius), Entity::m_6084_);
					if (!scaredCats.isEmpty()) {
						Cat cat = scaredCats.get(0);
						cat.m_28167_();
						zData.m_128405_("ZarrotCatScared", 60);
						ZarrotBeginClimbProcedure.execute(world, zarrot);
					}
				}
			}
			// This countdown runs every tick, outside the scan block.
			if (zData.m_128451_("ZarrotCatScared") > 0)
				zData.m_128405_("ZarrotCatScared", zData.m_128451_("ZarrotCatScared") - 1);
			// A dive that has no target left ends here by switching to a climb.
			if (target == null && zarrot.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState) == 1)
				ZarrotBeginClimbProcedure.execute(world, zarrot);
			ZarrotPersonalityProcedure.execute(world, zarrot);
			// The anchor is recomputed every 10 ticks, offset by id, or whenever it is missing. It
			// is centred on the target, or on the stored patrol point at home height. It is raised
			// to the terrain top if that chunk is loaded, then lifted by the orbit height and
			// capped 4 blocks below the build limit.
			if (((zarrot.f_19797_ + zarrot.m_19879_()) % 10) == 0 || !zData.m_128441_("ZarrotAnchorY")) {
				double baseX = target == null ? zData.m_128459_("ZarrotPatrolX") : target.m_20185_();
				double baseZ = target == null ? zData.m_128459_("ZarrotPatrolZ") : target.m_20189_();
				double baseY = target == null ? zData.m_128459_("ZarrotHomeY") : target.m_20186_();
				BlockPos ground = BlockPos.m_274561_(baseX, baseY, baseZ);
				if (_level.m_46805_(ground))
					baseY = Math.max(baseY, _level.m_6924_(Heightmap.Types.MOTION_BLOCKING, ground.m_123341_(), ground.m_123343_()));
				zData.m_128347_("ZarrotAnchorX", baseX);
				zData.m_128347_("ZarrotAnchorZ", baseZ);
				zData.m_128347_("ZarrotAnchorY", Math.min(_level.m_151558_() - 4D, baseY + zData.m_128459_("ZarrotOrbitHeight")));
			}
		}
	}
}
