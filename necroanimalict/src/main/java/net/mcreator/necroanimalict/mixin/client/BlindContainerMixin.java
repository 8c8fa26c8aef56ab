/*
 * Injects at the start of two container-screen render methods and cancels them whenever
 * BlindInventory reports active, leaving the rest of the screen's rendering untouched.
 */
package net.mcreator.necroanimalict.mixin.client;

import net.mcreator.necroanimalict.client.BlindInventory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hides container slots and the carried stack while the blind inventory is
 * active.
 */
@Mixin(AbstractContainerScreen.class)
public abstract class BlindContainerMixin {
	/**
	 * Cancelling at HEAD skips the whole method body for that one slot, and this repeats for every
	 * slot drawn.
	 */
	@Inject(method = "renderSlot", at = @At("HEAD"), cancellable = true)
	private void necroanimalict$hideSlot(GuiGraphics graphics, Slot slot, CallbackInfo callback) {
		// The flag is read on every render call, so a change in BlindInventory shows on the next
		// frame without reopening the screen.
		if (BlindInventory.isActive())
			callback.cancel();
	}

	/**
	 * Covers the stack drawn by renderFloatingItem, which is separate from renderSlot.
	 */
	@Inject(method = "renderFloatingItem", at = @At("HEAD"), cancellable = true)
	private void necroanimalict$hideCarriedStack(GuiGraphics graphics, ItemStack stack, int x, int y, String text, CallbackInfo callback) {
		if (BlindInventory.isActive())
			callback.cancel();
	}
}
