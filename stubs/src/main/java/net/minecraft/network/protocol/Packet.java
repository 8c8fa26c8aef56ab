// Plain stand-in for Minecraft's net.minecraft.network.protocol.Packet (not the game's code). Networking is not
// rebuilt: a packet only names what it carries.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
	Object payload();
}
