// Plain stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation (not the game's code).
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
