/*
 * Overwrites the sky colour ClientLevel computes with a hue that shifts over game time, but only
 * while WonderWorldVision is active and only for the client's current level.
 */
package net.mcreator.necroanimalict.mixin.client;

import net.mcreator.necroanimalict.client.WonderWorldVision;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * While the wonder-world vision is active, the sky colour of the client's own
 * level cycles through the full hue wheel every 240 ticks.
 */
@Mixin(ClientLevel.class)
public abstract class WonderWorldSkyMixin {
	/**
	 * Injected at RETURN so the normal colour is fully computed first and is replaced only when
	 * both checks below pass.
	 */
	@Inject(method = "getSkyColor", at = @At("RETURN"), cancellable = true)
	private void necroanimalict$rainbowSky(Vec3 cameraPosition, float partialTick, CallbackInfoReturnable<Vec3> callback) {
		Minecraft minecraft = Minecraft.m_91087_();
		// Any other ClientLevel instance keeps its normal sky.
		if (minecraft.f_91073_ != (Object) this || !WonderWorldVision.isActive())
			return;
		// Game time modulo 240 plus the partial tick gives a smooth cycle position, e.g. time 1260
		// with partial 0.5 gives 60.5, so hue is about 0.252.
		double ticks = (double) (minecraft.f_91073_.m_46467_() % 240L) + partialTick;
		// The % 1.0 wraps the case where 239 plus a partial tick reaches 240 back to hue 0.
		float hue = (float) ((ticks / 240.0) % 1.0);
		// Saturation 0.8 and value 1.0 give a bright colour packed as RGB, then unpacked into a
		// Vec3.
		int color = Mth.m_14169_(hue, 0.8f, 1.0f);
		callback.setReturnValue(Vec3.m_82501_(color));
	}
}
