/*
 * Returns true only while the entity moves horizontally, is an aggressive mob and has DATA_sit 0.
 * It differs from the plain playback condition only in requiring aggression, so the two never hold
 * at once.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class BonemanrunPlaybackConditionProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0 && entity instanceof Mob _mob11 && _mob11.m_5912_()
                && (entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_sit) : 0) == 0) {
            return (true);
        }
        return (false);
    }
}
