/*
 * A harmful effect that sets only its category and colour.
 */
package net.mcreator.necroanimalict.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TunedneckMobEffect extends MobEffect {
	public TunedneckMobEffect() {
		super(MobEffectCategory.HARMFUL, -9361111);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Requests a tick every tick, though no tick action is defined here.
		return true;
	}
}
