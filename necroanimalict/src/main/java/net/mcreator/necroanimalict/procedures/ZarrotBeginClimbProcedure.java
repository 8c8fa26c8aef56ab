/*
 * Switches a Zarrot into flight state 2 and prepares the persistent-data values that the state
 * relies on. These are a reset state timer, a random dive cooldown, a horizontal exit direction,
 * an aim point ahead of and above the mob, and a capped speed.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ZarrotBeginClimbProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ZarrotEntity zarrot) {
			CompoundTag data = zarrot.getPersistentData();
			zarrot.m_20088_().m_135381_(ZarrotEntity.DATA_FlightState, 2);
			data.m_128405_("ZarrotStateTicks", 0);
			data.m_128379_("ZarrotCommitted", false);
			// The bounds are clamped so min is at least 1 and max at least min. For example, min
			// 20 and max 60 pass a bound of 41 to m_188503_, while a reversed pair of 60 and 20
			// gives max 60 and a bound of 1.
			int min = Math.max(1, (int) data.m_128459_("ZarrotCfgDiveCooldownMin"));
			int max = Math.max(min, (int) data.m_128459_("ZarrotCfgDiveCooldownMax"));
			data.m_128405_("ZarrotCooldown", min + zarrot.m_217043_().m_188503_(max - min + 1));

			Vec3 direction = new Vec3(data.m_128459_("ZarrotDirX"), 0, data.m_128459_("ZarrotDirZ"));
			// A stored direction whose m_82556_ is below 0.001 is replaced by (1, 0, 0) before
			// m_82541_ is applied.
			if (direction.m_82556_() < 0.001)
				direction = new Vec3(1, 0, 0);
			direction = direction.m_82541_();
			data.m_128347_("ZarrotExitX", direction.f_82479_);
			data.m_128347_("ZarrotExitZ", direction.f_82481_);
			data.m_128347_("ZarrotAimX", zarrot.m_20185_() + direction.f_82479_ * 5.0);
			data.m_128347_("ZarrotAimZ", zarrot.m_20189_() + direction.f_82481_ * 5.0);
			// The aim point lies 5 times the exit direction ahead. Its height is 8 above the
			// current Y, or ZarrotAnchorY if that is higher.
			data.m_128347_("ZarrotAimY", Math.max(zarrot.m_20186_() + 8.0, data.m_128459_("ZarrotAnchorY")));
			// The speed can only fall here: it is capped by the climb-speed setting, and that
			// setting is itself raised to at least 0.05.
			data.m_128347_("ZarrotSpeed", Math.min(data.m_128459_("ZarrotSpeed"), Math.max(0.05, data.m_128459_("ZarrotCfgClimbSpeed"))));
		}
	}
}
