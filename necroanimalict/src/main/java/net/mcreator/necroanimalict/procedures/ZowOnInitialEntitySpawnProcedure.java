package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZoatEntity;
import net.mcreator.necroanimalict.entity.ZowEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ZowOnInitialEntitySpawnProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null) {
			return;

		}
		// One spawn in four is slumped. The Zow and the Zoat each have their own DATA_slump
		// accessor, so each class is set through its own.
		if (Math.random() < 0.25) {
			if (entity instanceof ZowEntity _datEntSetB) {
				_datEntSetB.m_20088_().m_135381_(ZowEntity.DATA_slump, true);
			}
			if (entity instanceof ZoatEntity _datEntSetB) {
				_datEntSetB.m_20088_().m_135381_(ZoatEntity.DATA_slump, true);
			}
		}

	}

}
