package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.world.entity.Entity;

// Returns true while the bird should play its flying animation.
public class ZarrotFlyAnimationProcedure {
    /**
     * Only flight state 1 stops the animation. Any other entity type reads as state 0, so it
     * animates whenever the first check passes.
     */
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return entity.m_6084_() && (entity instanceof ZarrotEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState) : 0) != 1;
    }
}
