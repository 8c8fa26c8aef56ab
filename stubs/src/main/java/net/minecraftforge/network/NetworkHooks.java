// Plain stand-in for Forge's net.minecraftforge.network.NetworkHooks (not Forge's code). Networking is not
// rebuilt: the spawning packet carries the spawn message for the entity.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		PlayMessages.SpawnEntity message = new PlayMessages.SpawnEntity(entity);
		return () -> message;
	}
}
