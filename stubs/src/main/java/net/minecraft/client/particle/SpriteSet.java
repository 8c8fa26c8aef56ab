// Plain stand-in for Minecraft's net.minecraft.client.particle.SpriteSet (not the game's code).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
	TextureAtlasSprite m_5819_(int age, int lifetime);
}
