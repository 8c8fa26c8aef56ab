// Plain stand-in for Forge's net.minecraftforge.client.gui.overlay.VanillaGuiOverlay (not Forge's code).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	/**
	 * Only two of Forge's many vanilla overlays are here.
	 */
	HOTBAR("hotbar"), ITEM_NAME("item_name");

	private final ResourceLocation id;

	VanillaGuiOverlay(String path) {
		id = new ResourceLocation("minecraft", path);
	}

	public ResourceLocation id() {
		return id;
	}
}
