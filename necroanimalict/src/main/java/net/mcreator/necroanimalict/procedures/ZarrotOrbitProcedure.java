/*
 * Runs one orbit step: it moves an angle around the stored anchor to place the aim point, then
 * checks whether a dive may start. While the checks keep passing, it counts a wind-up; once that
 * finishes, it switches the bird into the diving state aimed at the target's centre.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

// Changes the bird between orbiting and diving.
public class ZarrotOrbitProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof ZarrotEntity bird) {
            CompoundTag d = bird.getPersistentData();
            LivingEntity target = bird.m_5448_();
            double radius = Math.max(3, d.m_128459_("ZarrotOrbitRadius"));
            // The angle grows by speed over radius, so speed acts as arc length: 0.32 on radius 8
            // adds 0.04 radians. A direction of 0 keeps the aim point still.
            double angle = d.m_128459_("ZarrotOrbitAngle") + Math.max(0.01, d.m_128459_("ZarrotCfgCruiseSpeed")) / radius * d.m_128451_("ZarrotOrbitDirection");
            // Java's % keeps the sign, so with a negative direction the angle stays between -2π
            // and 0.
            d.m_128347_("ZarrotOrbitAngle", angle % (Math.PI * 2));
            d.m_128347_("ZarrotAimX", d.m_128459_("ZarrotAnchorX") + Math.cos(angle) * radius);
            d.m_128347_("ZarrotAimY", d.m_128459_("ZarrotAnchorY") + Math.sin(bird.f_19797_ * 0.035 + d.m_128459_("ZarrotHabitPhase"))
                    * Mth.m_14008_(d.m_128459_("ZarrotCfgOrbitBobHeight"), 0, 4));
            d.m_128347_("ZarrotAimZ", d.m_128459_("ZarrotAnchorZ") + Math.sin(angle) * radius);
            boolean canDive = !d.m_128471_("ZarrotEscapeActive")
                    && target != null
                    && d.m_128451_("ZarrotCooldown") <= 0
                    && d.m_128451_("ZarrotCatScared") <= 0
                    && bird.m_20186_() - target.m_20188_() >= d.m_128459_("ZarrotCfgMinimumDiveHeight")
                    && bird.m_142582_(target);
            // Any failed check resets the wind-up, so the watch ticks must come in an unbroken
            // run.
            if (!canDive) {
                d.m_128405_("ZarrotWatchTicks", 0);
                return;
            }
            int windup = Mth.m_14045_((int) d.m_128459_("ZarrotCfgPreDiveWatchTicks"), 0, 100);
            // With windup 12, calls raise the counter from 0 to 12, and the 13th qualifying call
            // dives; a windup of 0 dives at once.
            if (d.m_128451_("ZarrotWatchTicks") < windup) {
                d.m_128405_("ZarrotWatchTicks", d.m_128451_("ZarrotWatchTicks") + 1);
                return;
            }
            d.m_128405_("ZarrotWatchTicks", 0);
            // Switch to diving toward the target's center.
            bird.m_20088_().m_135381_(ZarrotEntity.DATA_FlightState, 1);
            d.m_128405_("ZarrotStateTicks", 0);
            d.m_128379_("ZarrotCommitted", false);
            d.m_128347_("ZarrotSpeed", Math.max(0.02, d.m_128459_("ZarrotCfgDiveStartSpeed")));
            d.m_128347_("ZarrotPrevX", bird.m_20185_());
            // The previous Y is stored at the bounding box centre rather than the feet, matching
            // the target centre used as the aim below.
            d.m_128347_("ZarrotPrevY", bird.m_20191_().m_82399_().f_82480_);
            d.m_128347_("ZarrotPrevZ", bird.m_20189_());
            Vec3 aim = target.m_20191_().m_82399_();
            d.m_128347_("ZarrotAimX", aim.f_82479_);
            d.m_128347_("ZarrotAimY", aim.f_82480_);
            d.m_128347_("ZarrotAimZ", aim.f_82481_);
            bird.m_5496_(SoundEvents.f_12232_, 0.8F, 1.3F);
        }
    }
}
