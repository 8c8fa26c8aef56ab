/*
 * Runs one tick of a dive attack and ends it through the begin-climb procedure. It ends the dive
 * when the target is lost, the bird is hurt or collides, time runs out, contact is made, or a
 * committed dive has passed its aim. Before commit, it re-aims at the target's predicted centre
 * each tick; after commit, the aim point and lane stay fixed. The previous body centre is stored
 * for a swept contact test, and speed ramps up each tick.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ZarrotDiveProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (world instanceof ServerLevel serverLevel && entity instanceof ZarrotEntity bird) {
            CompoundTag data = bird.getPersistentData();
            LivingEntity target = bird.getTarget();
            // The timeout is never shorter than 10 ticks, whatever the config says.
            if (target == null || !target.isAlive() || bird.hurtTime > 0 || bird.horizontalCollision || bird.verticalCollision || data.getInt("ZarrotStateTicks") >= Math.max(10.0D, data.getDouble("ZarrotCfgDiveTimeout"))) {
                ZarrotBeginClimbProcedure.execute(serverLevel, bird);
                return;
            }
            Vec3 bodyCenter = bird.getBoundingBox().getCenter();
            Vec3 last = new Vec3(data.getDouble("ZarrotPrevX"), data.getDouble("ZarrotPrevY"), data.getDouble("ZarrotPrevZ"));
            // The box grows by half the bird's width plus 0.15 sideways and half its height plus
            // 0.10 vertically, so testing only the bird's centre approximates a body overlap.
            AABB hitBox = target.getBoundingBox().inflate(bird.getBbWidth() * 0.5D + 0.15D, bird.getBbHeight() * 0.5D + 0.10D, bird.getBbWidth() * 0.5D + 0.15D);
            // Contact counts when the body is inside the hit box or passed through it since last tick
            if ((hitBox.contains(bodyCenter) || hitBox.clip(last, bodyCenter).isPresent()) && bird.hasLineOfSight(target)) {
                bird.doHurtTarget(target);
                bird.playSound(SoundEvents.PHANTOM_BITE, 0.7F, 1.3F);
                ZarrotBeginClimbProcedure.execute(serverLevel, bird);
                return;
            }
            // Stored only when there was no hit, for the next tick's swept test.
            data.putDouble("ZarrotPrevX", bodyCenter.x);
            data.putDouble("ZarrotPrevY", bodyCenter.y);
            data.putDouble("ZarrotPrevZ", bodyCenter.z);
            double topSpeed = Math.max(0.05D, data.getDouble("ZarrotCfgDiveTopSpeed"));
            // Adds the acceleration to a speed of at least 0.02, capped at the top speed (at least
            // 0.05). For example, 0.1 plus 0.05 gives 0.15 under a top speed of 0.3.
            data.putDouble("ZarrotSpeed", Math.min(topSpeed, Math.max(0.02D, data.getDouble("ZarrotSpeed")) + Math.max(0.0D, data.getDouble("ZarrotCfgDiveAcceleration"))));
            if (!data.getBoolean("ZarrotCommitted")) {
                // Lead is the target's velocity times the lead ticks, clamped to length 2; for
                // example, 0.5 times 10 ticks gives 5, which is cut to 2.
                Vec3 lead = target.getDeltaMovement().scale(Math.max(0.0D, data.getDouble("ZarrotCfgTargetLeadTicks")));
                if (lead.lengthSqr() > 4.0D) {
                    lead = lead.normalize().scale(2.0D);
                }
                Vec3 aim = target.getBoundingBox().getCenter().add(lead);
                data.putDouble("ZarrotAimX", aim.x);
                data.putDouble("ZarrotAimY", aim.y);
                data.putDouble("ZarrotAimZ", aim.z);
                // Commits within at least 1 block and freezes the unit direction from body to aim
                // as the lane.
                if (bodyCenter.distanceTo(aim) <= Math.max(1.0D, data.getDouble("ZarrotCfgCommitDistance"))) {
                    data.putBoolean("ZarrotCommitted", true);
                    Vec3 lane = aim.subtract(bodyCenter).normalize();
                    data.putDouble("ZarrotLaneX", lane.x);
                    data.putDouble("ZarrotLaneY", lane.y);
                    data.putDouble("ZarrotLaneZ", lane.z);
                }
                return;
            }
            // Once committed, climb out after overshooting the aim point or dropping below the target
            Vec3 aim = new Vec3(data.getDouble("ZarrotAimX"), data.getDouble("ZarrotAimY"), data.getDouble("ZarrotAimZ"));
            Vec3 lane = new Vec3(data.getDouble("ZarrotLaneX"), data.getDouble("ZarrotLaneY"), data.getDouble("ZarrotLaneZ"));
            // A non-positive dot product means the aim point is now behind the bird along the
            // lane.
            if (aim.subtract(bodyCenter).dot(lane) <= 0.0D || bodyCenter.y < target.getY() - 0.5D) {
                ZarrotBeginClimbProcedure.execute(serverLevel, bird);
            }
        }
    }
}
