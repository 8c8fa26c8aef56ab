/*
 * Works out a smoothed yaw, pitch and roll for drawing the bird at a partial tick and keeps them
 * in its persistent data. Each call picks a wanted pose: toward the target while diving or
 * watching, along the velocity while cruising. It then eases the previously stored pose toward
 * that wanted pose by a factor that grows with the time since the last call.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// Smooth Zarrot model pose.
public class ZarrotModelPoseProcedure {
    public static void execute(double x, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof ZarrotEntity bird) {
            CompoundTag d = bird.getPersistentData();
            double alpha = Mth.m_14008_(x - bird.f_19797_, 0, 1);
            double now = bird.m_9236_().m_46467_() + alpha;
            // dt is the game time since the previous call, at most 20; before any render time has
            // been stored, it is 1.
            double dt = d.m_128441_("ZarrotRenderTime") ? Mth.m_14008_(now - d.m_128459_("ZarrotRenderTime"), 0, 20) : 1;
            boolean diving = bird.m_6084_() && (bird.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState) == 1);
            boolean watching = bird.m_6084_() && (bird.m_20088_().m_135370_(ZarrotEntity.DATA_WatchTicks) > 0);
            double bodyYaw = Mth.m_14189_((float) alpha, bird.f_20884_, bird.f_20883_);
            double wantedYaw = bodyYaw;
            double wantedPitch = 0;
            Entity target = bird.m_9236_().m_6815_(bird.m_20088_().m_135370_(ZarrotEntity.DATA_VisualTarget));
            if (diving || watching) {
                Vec3 aim;
                if (target != null && target.m_6084_()) {
                    Vec3 from = bird.m_20318_((float) alpha).m_82520_(0, bird.m_20206_() * 0.50, 0);
                    aim = target.m_20318_((float) alpha).m_82520_(0, target.m_20206_() * 0.50, 0).m_82546_(from);
                } else {
                    aim = bird.m_20184_();
                }
                if (aim.m_82556_() > 1.0e-8) {
                    if (aim.m_165925_() > 1.0e-8)
                        wantedYaw = Math.toDegrees(Math.atan2(aim.f_82481_, aim.f_82479_)) - 90;
                    // Positive pitch means nose down: aiming 1 down and 1 across gives atan2 of
                    // -45, so pitch is 45.
                    wantedPitch = -Math.toDegrees(Math.atan2(aim.f_82480_, aim.m_165924_()));
                }
                if (!diving) {
                    wantedYaw = bodyYaw + Mth.m_14008_(Mth.m_14175_(wantedYaw - bodyYaw), -25, 25);
                    wantedPitch = Mth.m_14008_(wantedPitch, -20, 30);
                }
            } else if (bird.m_6084_()) {
                Vec3 velocity = bird.m_20184_();
                double cruisePitch = bird.m_20088_().m_135370_(ZarrotEntity.DATA_CruisePitch);
                if (velocity.m_82556_() > 0.0025)
                    wantedPitch = Mth.m_14008_(-Math.toDegrees(Math.atan2(velocity.f_82480_, velocity.m_165924_())), -cruisePitch, cruisePitch);
            }
            int blendTicks = bird.m_20088_().m_135370_(diving ? ZarrotEntity.DATA_DiveAimBlend : ZarrotEntity.DATA_DiveReturnBlend);
            // With blendTicks 4 and dt 1, the factor is 1 - e^-1 ≈ 0.63 of the gap closed this
            // call; zero or negative ticks jump straight to the wanted pose.
            double blend = blendTicks <= 0 ? 1 : 1 - Math.exp(-4 * dt / blendTicks);
            double oldYaw = d.m_128441_("ZarrotRenderWorldYaw") ? d.m_128459_("ZarrotRenderWorldYaw") : bodyYaw;
            double yaw = oldYaw + Mth.m_14175_(wantedYaw - oldYaw) * blend;
            double pitch = Mth.m_14139_(blend, d.m_128459_("ZarrotRenderPitch"), wantedPitch);
            double roll;
            if (diving) {
                // Dive roll is driven by animationState1 scaled by DATA_DiveSpinRate and, unlike
                // yaw and pitch, is not eased.
                roll = Mth.m_14175_(bird.animationState1.m_216981_() / 50.0 * bird.m_20088_().m_135370_(ZarrotEntity.DATA_DiveSpinRate));
            } else {
                double cruiseBank = bird.m_20088_().m_135370_(ZarrotEntity.DATA_CruiseBank);
                double turnRate = dt > 1.0e-5 && d.m_128441_("ZarrotRenderBodyYaw") ? Mth.m_14175_(bodyYaw - d.m_128459_("ZarrotRenderBodyYaw")) / dt : 0;
                // Bank opposes the body's turn rate: a 4 degree yaw change over dt 1 wants -12
                // degrees of roll, limited by the cruise bank value.
                double wantedRoll = bird.m_6084_() && bird.m_20184_().m_165925_() > 0.0025 ? Mth.m_14008_(-turnRate * 3, -cruiseBank, cruiseBank) : 0;
                double oldRoll = d.m_128459_("ZarrotRenderRoll");
                roll = Mth.m_14175_(oldRoll + Mth.m_14175_(wantedRoll - oldRoll) * blend);
            }
            // These are written last, after every read above, so the next call's dt, turn rate and
            // easing start from this frame.
            d.m_128347_("ZarrotRenderTime", now);
            d.m_128347_("ZarrotRenderBodyYaw", bodyYaw);
            d.m_128347_("ZarrotRenderWorldYaw", Mth.m_14175_(yaw));
            d.m_128347_("ZarrotRenderYaw", Mth.m_14175_(yaw - bodyYaw));
            d.m_128347_("ZarrotRenderPitch", pitch);
            d.m_128347_("ZarrotRenderRoll", roll);
        }
    }
}
