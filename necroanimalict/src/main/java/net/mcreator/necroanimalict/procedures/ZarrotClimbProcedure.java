/*
 * Steers a Zarrot during its climb: each call aims it four blocks along the stored exit direction
 * and upward. Once recovery is reached, it sets flight state 0 and hands over to the orbit
 * procedure in the same call.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ZarrotClimbProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof ZarrotEntity bird) {
            CompoundTag data = bird.getPersistentData();
            int ticks = data.getInt("ZarrotStateTicks");
            data.putDouble("ZarrotAimX", bird.getX() + data.getDouble("ZarrotExitX") * 4.0D);
            data.putDouble("ZarrotAimZ", bird.getZ() + data.getDouble("ZarrotExitZ") * 4.0D);
            // The aim is at least 4 blocks above the bird, raised to the anchor height, and capped
            // 3 below build height.
            data.putDouble("ZarrotAimY", Math.min(world.getMaxBuildHeight() - 3, Math.max(bird.getY() + 4.0D, data.getDouble("ZarrotAnchorY"))));
            // && binds first, so recovery needs either the minimum ticks plus being within 3
            // blocks of anchor height, or the maximum ticks alone.
            if (ticks >= data.getDouble("ZarrotCfgRecoveryMinTicks") && bird.getY() >= data.getDouble("ZarrotAnchorY") - 3.0D || ticks >= data.getDouble("ZarrotCfgRecoveryMaxTicks")) {
                bird.getEntityData().set(ZarrotEntity.DATA_FlightState, 0);
                data.putInt("ZarrotStateTicks", 0);
                // Sets the orbit angle from the anchor to the bird so the orbit starts where the
                // bird already is.
                data.putDouble("ZarrotOrbitAngle", Math.atan2(bird.getZ() - data.getDouble("ZarrotAnchorZ"), bird.getX() - data.getDouble("ZarrotAnchorX")));
                ZarrotOrbitProcedure.execute(world, bird);
            }
        }
    }
}
