/*
 * Eats one ROTTENMEAT stack through its own item's m_5922_ call, for a player on the flat
 * TestWorld level, then checks that the value read by m_38702_ rose by three and that INFESTATION
 * is present with m_19557_ 450 and m_19564_ 0.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.init.NecroanimalictModItems;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

class RottenMeatTest {
	@Test
	void eatingRottenMeatFeedsThreeAndInfestsFor450Ticks() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 0, 0);
		// Setting 10 first makes the expected 13 a gain of exactly three, whatever the player
		// starts with.
		player.m_36324_().m_38705_(10);
		ItemStack meat = new ItemStack(NecroanimalictModItems.ROTTENMEAT.get());
		meat.m_41720_().m_5922_(meat, level, player);
		assertEquals(13, player.m_36324_().m_38702_());
		MobEffectInstance infestation = player.getEffect(NecroanimalictModMobEffects.INFESTATION.get());
		assertEquals(450, infestation.m_19557_());
		assertEquals(0, infestation.m_19564_());
	}
}
