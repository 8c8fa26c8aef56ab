/*
 * Server-side only: decides which target the client should show and copies dive and cruise display
 * settings from persistent data into synced entity data, clamping each setting to a range.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ZarrotDiveVisualsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ZarrotEntity bird && !bird.level().isClientSide()) {
			CompoundTag data = bird.getPersistentData();
			LivingEntity target = bird.getTarget();
			int state = bird.getEntityData().get(ZarrotEntity.DATA_FlightState);
			// Watch ticks count only in flight state 0, clamped to 0 to 100; in any other state
			// they are zeroed.
			int watchTicks = state == 0 ? Mth.clamp(data.getInt("ZarrotWatchTicks"), 0, 100) : 0;
			// -1 means no target to show; a living target is shown in state 1 or while watch ticks
			// remain.
			int targetId = (state == 1 || watchTicks > 0) && target != null && target.isAlive() ? target.getId() : -1;
			bird.getEntityData().set(ZarrotEntity.DATA_VisualTarget, targetId);
			bird.getEntityData().set(ZarrotEntity.DATA_WatchTicks, watchTicks);
			// Values are clamped first, then truncated by the int cast; for example, 45.7 becomes
			// 45.
			bird.getEntityData().set(ZarrotEntity.DATA_DiveSpinRate, (int) Mth.clamp(data.getDouble("ZarrotCfgDiveSpinDegrees"), -360.0D, 360.0D));
			bird.getEntityData().set(ZarrotEntity.DATA_DiveAimBlend, (int) Mth.clamp(data.getDouble("ZarrotCfgDiveAimBlendTicks"), 0.0D, 80.0D));
			bird.getEntityData().set(ZarrotEntity.DATA_DiveReturnBlend, (int) Mth.clamp(data.getDouble("ZarrotCfgDiveReturnBlendTicks"), 0.0D, 80.0D));
			bird.getEntityData().set(ZarrotEntity.DATA_CruiseBank, (int) Mth.clamp(data.getDouble("ZarrotCfgCruiseBankDegrees"), 0.0D, 60.0D));
			bird.getEntityData().set(ZarrotEntity.DATA_CruisePitch, (int) Mth.clamp(data.getDouble("ZarrotCfgCruisePitchDegrees"), 0.0D, 60.0D));
		}
	}
}
