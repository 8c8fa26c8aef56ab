// Plain stand-in for Minecraft's net.minecraft.network.protocol.game.ClientGamePacketListener (not the game's code).
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
