package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ZheepEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any hit shears the fur. Nothing sets it back, so the Zheep stays furless from then on.
		if (entity instanceof ZheepEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(ZheepEntity.DATA_fur, false);
	}
}
