/*
 * A harmful effect that sets only its category and colour.
 */
package net.mcreator.necroanimalict.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StupidMobEffect extends MobEffect {
	public StupidMobEffect() {
		super(MobEffectCategory.HARMFUL, -15908849);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Requests a tick every tick, though no tick action is defined here.
		return true;
	}
}
