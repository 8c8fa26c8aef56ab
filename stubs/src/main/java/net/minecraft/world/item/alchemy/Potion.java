// Plain stand-in for Minecraft's net.minecraft.world.item.alchemy.Potion (not the game's code).
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this.effects = List.of(effects);
	}

	// Host entry.
	public List<MobEffectInstance> getEffects() {
		return effects;
	}
}
