package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * On death the dogs the boneman still carries come out as zolfs at its position. The count is
 * DATA_dogs as the launches have left it; an entity that is not a BonemanEntity reads it as 0.
 */
public class BonemanEntityDiesProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        for (int index0 = 0; index0 < (entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_dogs) : 0); index0++) {
            if (world instanceof ServerLevel _level) {
                // Spawned the same way as the launched zolf: at the block containing x, y, z,
                // with no motion.
                Entity entityToSpawn = NecroanimalictModEntities.ZOLF.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
                if (entityToSpawn != null) {
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
        }
    }
}
