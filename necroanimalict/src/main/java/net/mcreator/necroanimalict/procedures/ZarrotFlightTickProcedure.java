/*
 * Drives one server tick of Zarrot flight for a living mob with AI enabled.
 * ZarrotFlightMaintainProcedure runs first, then the flight state picks orbit (0), dive (1) or
 * climb (2). ZarrotFlightMotionProcedure then turns the result into velocity, and
 * ZarrotDiveVisualsProcedure runs last.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ZarrotFlightTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity.m_6084_() && !((Mob) entity).m_21525_()) {
				ZarrotFlightMaintainProcedure.execute(world, entity);
				// The state is read after maintenance, so a switch to climb made there takes
				// effect this tick. A non-Zarrot reads as 0, and states above 2 skip straight to
				// motion.
				if ((entity instanceof ZarrotEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState) : 0) == 0) {
					ZarrotOrbitProcedure.execute(world, entity);
				} else if ((entity instanceof ZarrotEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState) : 0) == 1) {
					ZarrotDiveProcedure.execute(world, entity);
				} else if ((entity instanceof ZarrotEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState) : 0) == 2) {
					ZarrotClimbProcedure.execute(world, entity);
				}
				ZarrotFlightMotionProcedure.execute(world, entity);
				ZarrotDiveVisualsProcedure.execute(entity);
			}
		}
	}
}
