/*
 * Inverts the local player's movement input while the "necroanimalict:rewired" effect is present,
 * using the same registry-gated check as the other client effects. On each input update at LOWEST
 * priority, both analogue axes are negated and each pair of direction booleans is swapped, using a
 * local to hold one side of each pair.
 */
package net.mcreator.necroanimalict.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "necroanimalict", value = Dist.CLIENT)
public final class RewiredControls {
	private static final ResourceLocation REWIRED = new ResourceLocation("necroanimalict", "rewired");

	private RewiredControls() {
	}

	public static boolean isActive() {
		Minecraft minecraft = Minecraft.m_91087_();
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(REWIRED);
		return minecraft.f_91074_ != null && minecraft.f_91074_.m_6084_() && effect != null && minecraft.f_91074_.m_21023_(effect);
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void reverseMovement(MovementInputUpdateEvent event) {
		// Input updates for any entity other than the local player pass through unchanged.
		if (event.getEntity() != Minecraft.m_91087_().f_91074_ || !isActive()) {
			return;
		}
		Input input = event.getInput();
		// Negation flips direction but keeps magnitude, so an impulse of 1.0 becomes -1.0 and 0.3
		// becomes -0.3.
		input.f_108567_ = -input.f_108567_;
		input.f_108566_ = -input.f_108566_;
		boolean forward = input.f_108568_;
		input.f_108568_ = input.f_108569_;
		input.f_108569_ = forward;
		boolean left = input.f_108570_;
		input.f_108570_ = input.f_108571_;
		input.f_108571_ = left;
	}
}
