/*
 * Returns true only for an aggressive mob whose swinging flag is set and whose DATA_sit is 0, so a
 * sitting boneman never passes. A mob that is not a Boneman counts as sit 0, and null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class BonemanPlaybackConditionswingProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (entity instanceof Mob _mob17 && (_mob17.m_5912_() && entity instanceof LivingEntity _entity && _entity.f_20911_
                && (entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_sit) : 0) == 0)) {
            return (true);
        }
        return (false);
    }
}
