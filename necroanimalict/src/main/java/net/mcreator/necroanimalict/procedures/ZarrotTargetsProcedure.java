/*
 * Returns true only for players, villagers and iron golems, and false for null or any other
 * entity.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class ZarrotTargetsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof Player || entity instanceof Villager || entity instanceof IronGolem;
	}
}
