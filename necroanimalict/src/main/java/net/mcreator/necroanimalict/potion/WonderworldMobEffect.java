/*
 * A harmful effect that sets only its category and colour.
 */
package net.mcreator.necroanimalict.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WonderworldMobEffect extends MobEffect {
	public WonderworldMobEffect() {
		super(MobEffectCategory.HARMFUL, -11534563);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Requests a tick every tick, though no tick action is defined here, for any amplifier.
		return true;
	}
}
