// Plain stand-in for Forge's net.minecraftforge.network.PlayMessages (not Forge's code).
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	/** The spawn message a client builds an entity from: the entity it was made for on the server. */
	public static class SpawnEntity {
		public final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}
