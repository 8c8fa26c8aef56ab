// Plain stand-in for Minecraft's net.minecraft.network.PacketListener (not the game's code).
package net.minecraft.network;

public interface PacketListener {
}
