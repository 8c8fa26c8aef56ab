/*
 * Gives a Zarrot entity its flight tuning: 43 fixed numbers are assigned to locals, and each is
 * written into the entity's persistent data under "ZarrotCfg" plus the local's name. Other
 * procedures read these keys back instead of holding their own constants. ZarrotOrbitProcedure,
 * for one, reads the cruise speed, bob height, minimum dive height, pre-dive watch ticks and dive
 * start speed. Every call writes all keys again with the same values, replacing whatever the
 * entity held under them.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;

// Stores Zarrot flight tuning values on the bird entity.
public class ZarrotFlightTuningProcedure {
    public static void execute(Entity entity) {
        // A null entity leaves everything untouched; no other check is made, so any entity type
        // receives the keys.
        if (entity == null)
            return;
        double CruiseSpeed = 0;
        double DiveStartSpeed = 0;
        double DiveTopSpeed = 0;
        double DiveAcceleration = 0;
        double ClimbSpeed = 0;
        double OrbitHeightMin = 0;
        double OrbitHeightMax = 0;
        double OrbitRadiusMin = 0;
        double OrbitRadiusMax = 0;
        double FirstDiveDelay = 0;
        double DiveCooldownMin = 0;
        double DiveCooldownMax = 0;
        double MinimumDiveHeight = 0;
        double DiveTimeout = 0;
        double CommitDistance = 0;
        double TargetLeadTicks = 0;
        double CruiseTurnDegrees = 0;
        double DiveTurnDegrees = 0;
        double ClimbTurnDegrees = 0;
        double RecoveryMinTicks = 0;
        double RecoveryMaxTicks = 0;
        double TargetScanTicks = 0;
        double TargetForgetTicks = 0;
        double CatScareRadius = 0;
        double DiveSpinDegrees = 0;
        double DiveAimBlendTicks = 0;
        double DiveReturnBlendTicks = 0;
        double EscapeSpeed = 0;
        double EscapeSearchRadius = 0;
        double EscapeSearchNodes = 0;
        double EscapeRepathTicks = 0;
        double EscapeClimbClearance = 0;
        double StuckCheckTicks = 0;
        double StuckDistance = 0;
        double HabitChangeMinTicks = 0;
        double HabitChangeMaxTicks = 0;
        double OrbitShapeChangeSpeed = 0;
        double IdlePatrolRadius = 0;
        double PatrolDriftSpeed = 0;
        double OrbitBobHeight = 0;
        double PreDiveWatchTicks = 0;
        double CruiseBankDegrees = 0;
        double CruisePitchDegrees = 0;
        // ZarrotOrbitProcedure uses CruiseSpeed as arc length per call, with a floor of 0.01. At
        // 0.32 on the minimum radius of 8, the angle advances 0.04 radians a call, or about 157
        // calls per lap.
        CruiseSpeed = 0.32;
        // DiveStartSpeed becomes the bird's ZarrotSpeed at the moment a dive begins, with a floor
        // of 0.02 there.
        DiveStartSpeed = 0.50;
        DiveTopSpeed = 2.00;
        DiveAcceleration = 0.016;
        ClimbSpeed = 0.90;
        OrbitHeightMin = 16;
        OrbitHeightMax = 24;
        OrbitRadiusMin = 8;
        OrbitRadiusMax = 14;
        // Delays, cooldowns, timeouts and tick counts are whole numbers but are stored as doubles
        // like the rest, so readers cast them, as the orbit code does with PreDiveWatchTicks.
        FirstDiveDelay = 60;
        DiveCooldownMin = 70;
        DiveCooldownMax = 120;
        // The orbit code permits a dive only while the bird's Y minus the target's m_20188_ value
        // is at least this 7.
        MinimumDiveHeight = 7;
        DiveTimeout = 100;
        CommitDistance = 5;
        TargetLeadTicks = 3;
        CruiseTurnDegrees = 7;
        DiveTurnDegrees = 4;
        ClimbTurnDegrees = 10;
        RecoveryMinTicks = 35;
        RecoveryMaxTicks = 40;
        TargetScanTicks = 20;
        TargetForgetTicks = 100;
        CatScareRadius = 16;
        // Each key must match its reader's spelling exactly; a different spelling is simply a
        // different entry.
        entity.getPersistentData().m_128347_("ZarrotCfgCruiseSpeed", CruiseSpeed);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveStartSpeed", DiveStartSpeed);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveTopSpeed", DiveTopSpeed);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveAcceleration", DiveAcceleration);
        entity.getPersistentData().m_128347_("ZarrotCfgClimbSpeed", ClimbSpeed);
        entity.getPersistentData().m_128347_("ZarrotCfgOrbitHeightMin", OrbitHeightMin);
        entity.getPersistentData().m_128347_("ZarrotCfgOrbitHeightMax", OrbitHeightMax);
        entity.getPersistentData().m_128347_("ZarrotCfgOrbitRadiusMin", OrbitRadiusMin);
        entity.getPersistentData().m_128347_("ZarrotCfgOrbitRadiusMax", OrbitRadiusMax);
        entity.getPersistentData().m_128347_("ZarrotCfgFirstDiveDelay", FirstDiveDelay);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveCooldownMin", DiveCooldownMin);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveCooldownMax", DiveCooldownMax);
        entity.getPersistentData().m_128347_("ZarrotCfgMinimumDiveHeight", MinimumDiveHeight);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveTimeout", DiveTimeout);
        entity.getPersistentData().m_128347_("ZarrotCfgCommitDistance", CommitDistance);
        entity.getPersistentData().m_128347_("ZarrotCfgTargetLeadTicks", TargetLeadTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgCruiseTurnDegrees", CruiseTurnDegrees);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveTurnDegrees", DiveTurnDegrees);
        entity.getPersistentData().m_128347_("ZarrotCfgClimbTurnDegrees", ClimbTurnDegrees);
        entity.getPersistentData().m_128347_("ZarrotCfgRecoveryMinTicks", RecoveryMinTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgRecoveryMaxTicks", RecoveryMaxTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgTargetScanTicks", TargetScanTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgTargetForgetTicks", TargetForgetTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgCatScareRadius", CatScareRadius);
        // Dive spin and aim blending.
        DiveSpinDegrees = 18;
        DiveAimBlendTicks = 4;
        DiveReturnBlendTicks = 8;
        entity.getPersistentData().m_128347_("ZarrotCfgDiveSpinDegrees", DiveSpinDegrees);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveAimBlendTicks", DiveAimBlendTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgDiveReturnBlendTicks", DiveReturnBlendTicks);
        EscapeSpeed = 0.28;
        EscapeSearchRadius = 12;
        EscapeSearchNodes = 256;
        EscapeRepathTicks = 30;
        EscapeClimbClearance = 4;
        StuckCheckTicks = 20;
        StuckDistance = 0.4;
        // These escape and stuck-check entries are only written here; the dive check in the orbit
        // code instead looks at ZarrotEscapeActive, a key this procedure never sets.
        entity.getPersistentData().m_128347_("ZarrotCfgEscapeSpeed", EscapeSpeed);
        entity.getPersistentData().m_128347_("ZarrotCfgEscapeSearchRadius", EscapeSearchRadius);
        entity.getPersistentData().m_128347_("ZarrotCfgEscapeSearchNodes", EscapeSearchNodes);
        entity.getPersistentData().m_128347_("ZarrotCfgEscapeRepathTicks", EscapeRepathTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgEscapeClimbClearance", EscapeClimbClearance);
        entity.getPersistentData().m_128347_("ZarrotCfgStuckCheckTicks", StuckCheckTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgStuckDistance", StuckDistance);
        // Idle personality and pre-dive watching.
        HabitChangeMinTicks = 100;
        HabitChangeMaxTicks = 180;
        OrbitShapeChangeSpeed = 0.035;
        IdlePatrolRadius = 16;
        PatrolDriftSpeed = 0.060;
        OrbitBobHeight = 1.2;
        // PreDiveWatchTicks 12 is the dive wind-up. The orbit code turns it into an int with
        // bounds 0 and 100, counts 12 qualifying calls, and dives on the 13th consecutive one.
        PreDiveWatchTicks = 12;
        CruiseBankDegrees = 24;
        CruisePitchDegrees = 18;
        entity.getPersistentData().m_128347_("ZarrotCfgHabitChangeMinTicks", HabitChangeMinTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgHabitChangeMaxTicks", HabitChangeMaxTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgOrbitShapeChangeSpeed", OrbitShapeChangeSpeed);
        entity.getPersistentData().m_128347_("ZarrotCfgIdlePatrolRadius", IdlePatrolRadius);
        entity.getPersistentData().m_128347_("ZarrotCfgPatrolDriftSpeed", PatrolDriftSpeed);
        // OrbitBobHeight 1.2 is the amplitude of the sine added to the anchor Y while orbiting, so
        // the aim point swings from 1.2 below to 1.2 above it; the orbit code passes it with
        // bounds 0 and 4.
        entity.getPersistentData().m_128347_("ZarrotCfgOrbitBobHeight", OrbitBobHeight);
        entity.getPersistentData().m_128347_("ZarrotCfgPreDiveWatchTicks", PreDiveWatchTicks);
        entity.getPersistentData().m_128347_("ZarrotCfgCruiseBankDegrees", CruiseBankDegrees);
        // The model pose code takes its bank and pitch limits from the entity's DATA_CruiseBank
        // and DATA_CruisePitch, not from these two keys.
        entity.getPersistentData().m_128347_("ZarrotCfgCruisePitchDegrees", CruisePitchDegrees);
    }
}
