/*
 * Turns the aim point or dive lane that the state procedures store in the persistent tag into this
 * tick's velocity and facing for a Zarrot. The bird turns toward the desired heading at a capped
 * rate. Speed is eased toward the state's configured speed and scaled by the movement-speed
 * attribute. A local SweepCheck tests each planned move against world height, loaded chunks, the
 * world border and block collisions. A blocked or stalled move switches a dive to a climb, then
 * tries a lift along the stored exit direction, and finally hands off to
 * ZarrotCanopyEscapeProcedure. The heading is saved under the ZarrotDir keys for the next tick.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.Optional;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ZarrotFlightMotionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level && entity instanceof ZarrotEntity zarrot) {
			CompoundTag zData = zarrot.getPersistentData();
			int fState = zarrot.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState);
			// Sweeps the hitbox along the move in small steps, checking world bounds, loaded chunks, border and collisions
			final class SweepCheck {
				boolean clear(Vec3 vec) {
					// Splits the move into steps of at most 0.3 blocks, so thin obstacles between
					// the start and end are not skipped. A move of length 1.0 gives 4 steps, and a
					// zero move is still checked once.
					int steps = Math.max(1, (int) Math.ceil(vec.m_82553_() / 0.3D));
					for (int i = 1; i <= steps; i++) {
						// The swept box is shrunk by 0.015 on each side, so a box that is only
						// flush against a block face does not count as a collision.
						AABB sweep = zarrot.m_20191_().m_82383_(vec.m_82490_(i / (double) steps)).m_82406_(0.015D);
						// The whole move is rejected if any step fails any one of these tests.
						if (sweep.f_82289_ < _level.m_141937_() || sweep.f_82292_ >= _level.m_151558_() || !_level.m_46832_(BlockPos.m_274561_(sweep.f_82288_, sweep.f_82289_, sweep.f_82290_), BlockPos.m_274561_(sweep.f_82291_, sweep.f_82292_, sweep.f_82293_)) || !_level.m_6857_().m_61935_(sweep) || !_level.m_45756_(zarrot, sweep))
							return false;
					}
					return true;
				}
			}
			SweepCheck sweep = new SweepCheck();
			double speed = zData.m_128459_("ZarrotSpeed");
			// Outside a dive, the stored speed eases toward the climb or cruise speed by at most
			// 0.025 per tick; for example, 0.10 heading toward 0.30 becomes 0.125. During a dive,
			// the stored value is used as it is.
			if (fState != 1) {
				double designed = fState == 2 ? zData.m_128459_("ZarrotCfgClimbSpeed") : zData.m_128459_("ZarrotCfgCruiseSpeed");
				speed = Mth.m_14121_((float) speed, (float) Math.max(0.02D, designed), 0.025F);
				zData.m_128347_("ZarrotSpeed", speed);
			}
			Vec3 center = zarrot.m_20191_().m_82399_();
			Vec3 desired = new Vec3(zData.m_128459_("ZarrotAimX"), zData.m_128459_("ZarrotAimY"), zData.m_128459_("ZarrotAimZ")).m_82546_(center);
			// A committed dive flies along the stored lane vector instead of toward the aim point.
			if (fState == 1 && zData.m_128471_("ZarrotCommitted"))
				desired = new Vec3(zData.m_128459_("ZarrotLaneX"), zData.m_128459_("ZarrotLaneY"), zData.m_128459_("ZarrotLaneZ"));
			// A zero-length heading falls back to straight up, so the normalisation below never
			// divides by zero.
			if (desired.m_82556_() < 1.0E-8D)
				desired = new Vec3(0, 1, 0);
			desired = desired.m_82541_();
			Vec3 current = new Vec3(zData.m_128459_("ZarrotDirX"), zData.m_128459_("ZarrotDirY"), zData.m_128459_("ZarrotDirZ"));
			if (current.m_82556_() < 1.0E-8D)
				current = desired;
			current = current.m_82541_();
			// Limit the turn per tick by rotating the current heading towards the desired one
			double turn = Math.acos(Mth.m_14008_(current.m_82526_(desired), -1D, 1D));
			double maxTurn = Math.toRadians(Math.max(0.1D, zData.m_128459_(fState == 1 ? "ZarrotCfgDiveTurnDegrees" : fState == 2 ? "ZarrotCfgClimbTurnDegrees" : "ZarrotCfgCruiseTurnDegrees")));
			Vec3 flightDir = desired;
			// Past the cap, the heading is rotated by exactly maxTurn in the plane of the current
			// and desired headings. For example, current (1,0,0), desired (0,0,1) and a 10 degree
			// cap give about (0.985,0,0.174). If the two are opposite, the side axis comes from a
			// cross product with up, or with the x axis when the current heading is nearly
			// vertical.
			if (turn > maxTurn) {
				Vec3 side = desired.m_82546_(current.m_82490_(current.m_82526_(desired)));
				if (side.m_82556_() < 1.0E-8D)
					side = Math.abs(current.f_82480_) < 0.9D ? current.m_82537_(new Vec3(0, 1, 0)) : current.m_82537_(new Vec3(1, 0, 0));
				Vec3 turned = current.m_82490_(Math.cos(maxTurn)).m_82549_(side.m_82541_().m_82490_(Math.sin(maxTurn)));
				flightDir = turned.m_82541_();
			}
			// The movement-speed attribute scales speed relative to 0.32, capped at 4: 0.32 gives
			// 1 and 0.16 gives 0.5. A non-finite speed becomes 0.
			double attrScale = Mth.m_14008_(zarrot.m_21133_(Attributes.f_22280_) / 0.32D, 0D, 4D);
			speed = Mth.m_14008_(Double.isFinite(speed) ? speed * attrScale : 0D, 0D, 4D);
			boolean forceFinalCheck = false;
			int progressTicks = zData.m_128451_("ZarrotProgressTicks") + 1;
			// The first call only records a checkpoint and restarts the counter.
			if (!zData.m_128441_("ZarrotProgressX")) {
				zData.m_128347_("ZarrotProgressX", zarrot.m_20185_());
				zData.m_128347_("ZarrotProgressY", zarrot.m_20186_());
				zData.m_128347_("ZarrotProgressZ", zarrot.m_20189_());
				progressTicks = 0;
			}
			// Periodically check whether the bird has barely moved since the last checkpoint
			if (progressTicks >= Math.max(10D, zData.m_128459_("ZarrotCfgStuckCheckTicks"))) {
				Vec3 oldProgress = new Vec3(zData.m_128459_("ZarrotProgressX"), zData.m_128459_("ZarrotProgressY"), zData.m_128459_("ZarrotProgressZ"));
				double stuckDistance = Math.max(0.1D, zData.m_128459_("ZarrotCfgStuckDistance"));
				forceFinalCheck = attrScale > 0D && zarrot.m_20182_().m_82557_(oldProgress) < stuckDistance * stuckDistance;
				zData.m_128347_("ZarrotProgressX", zarrot.m_20185_());
				zData.m_128347_("ZarrotProgressY", zarrot.m_20186_());
				zData.m_128347_("ZarrotProgressZ", zarrot.m_20189_());
				progressTicks = 0;
			}
			zData.m_128405_("ZarrotProgressTicks", progressTicks);
			// The probe looks at least 0.8 blocks ahead, or two ticks of travel; a speed of 0.5
			// probes 1.0.
			double probeDistance = Math.max(0.8D, speed * 2D);
			LivingEntity diveTarget = zarrot.m_5448_();
			// While diving, shorten the probe and speed so the bird stops at the target's hitbox
			if (fState == 1 && diveTarget != null && diveTarget.m_6084_()) {
				// The target box is grown by half the bird's size plus a margin, so the bird's
				// centre reaching it means the hitboxes meet. Clipping the probe against it caps
				// both probe and speed at that distance plus 0.025, so this tick's move ends at
				// contact.
				AABB targetBox = diveTarget.m_20191_().m_82377_(zarrot.m_20205_() * 0.5D + 0.15D, zarrot.m_20206_() * 0.5D + 0.1D, zarrot.m_20205_() * 0.5D + 0.15D);
				if (!targetBox.m_82390_(center)) {
					Optional<Vec3> hit = targetBox.m_82371_(center, center.m_82549_(flightDir.m_82490_(probeDistance)));
					if (hit.isPresent()) {
						double distance = center.m_82554_(hit.get()) + 0.025D;
						probeDistance = Math.min(probeDistance, distance);
						speed = Math.min(speed, distance);
					}
				}
			}
			boolean blocked = !sweep.clear(flightDir.m_82490_(probeDistance));
			// When blocked while diving or climbing with no escape running, a dive becomes a
			// climb. A lift made of the exit X/Z at 0.8 weight plus up is then tried. If the lift
			// is clear, it replaces the heading and speed and clears the stuck flag.
			if (blocked && (fState == 1 || fState == 2) && !zData.m_128471_("ZarrotEscapeActive")) {
				if (fState == 1) {
					ZarrotBeginClimbProcedure.execute(world, zarrot);
					fState = 2;
				}
				Vec3 lift = new Vec3(zData.m_128459_("ZarrotExitX") * 0.8D, 1D, zData.m_128459_("ZarrotExitZ") * 0.8D).m_82541_();
				double climbSpeed = zData.m_128459_("ZarrotCfgClimbSpeed");
				climbSpeed = Mth.m_14008_(Math.max(0.02D, climbSpeed) * attrScale, 0D, 4D);
				if (sweep.clear(lift.m_82490_(Math.max(0.8D, climbSpeed * 2D)))) {
					flightDir = lift;
					speed = climbSpeed;
					blocked = false;
					forceFinalCheck = false;
				}
			}
			// The escape procedure runs while an escape is active, when the bird is still blocked,
			// or when it is stuck. Its move is flown at the lesser of its own length and the
			// escape speed, clamped to 0.05 to 1 and then scaled. With no move but an active
			// escape, the bird holds still.
			if (zData.m_128471_("ZarrotEscapeActive") || blocked || forceFinalCheck) {
				if (fState == 1) {
					ZarrotBeginClimbProcedure.execute(world, zarrot);
					fState = 2;
				}
				ZarrotCanopyEscapeProcedure.execute(world, zarrot);
				if (zData.m_128471_("ZarrotEscapeHasMove")) {
					Vec3 escape = new Vec3(zData.m_128459_("ZarrotEscapeMoveX"), zData.m_128459_("ZarrotEscapeMoveY"), zData.m_128459_("ZarrotEscapeMoveZ"));
					flightDir = escape.m_82541_();
					speed = Math.min(escape.m_82553_(), Mth.m_14008_(zData.m_128459_("ZarrotCfgEscapeSpeed"), 0.05D, 1D) * attrScale);
				} else if (zData.m_128471_("ZarrotEscapeActive")) {
					flightDir = Vec3.f_82478_;
					speed = 0D;
				}
			}
			Vec3 velocity = flightDir.m_82490_(speed);
			// A final check covers the whole velocity. If it fails, the bird stops for this tick,
			// but the heading is still stored, so turning carries on next tick.
			if (!sweep.clear(velocity))
				velocity = Vec3.f_82478_;
			zData.m_128347_("ZarrotDirX", flightDir.f_82479_);
			zData.m_128347_("ZarrotDirY", flightDir.f_82480_);
			zData.m_128347_("ZarrotDirZ", flightDir.f_82481_);
			zarrot.m_20256_(velocity);
			zarrot.f_19812_ = true;
			if (flightDir.m_82556_() > 1.0E-8D) {
				// Subtracting 90 degrees from atan2 gives yaw 0 for a heading along +Z, for
				// example (0,0,1). Climbing gives a negative pitch, which is clamped to plus or
				// minus 60.
				float yaw = (float) (Math.toDegrees(Math.atan2(flightDir.f_82481_, flightDir.f_82479_)) - 90D);
				float pitch = (float) -Math.toDegrees(Math.atan2(flightDir.f_82480_, flightDir.m_165924_()));
				zarrot.m_146922_(yaw);
				zarrot.f_20883_ = yaw;
				zarrot.m_5616_(yaw);
				zarrot.m_146926_(Mth.m_14036_(pitch, -60F, 60F));
			}
		}
	}
}
