// Plain stand-in for Forge's net.minecraftforge.client.gui.overlay.NamedGuiOverlay (not Forge's code).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public record NamedGuiOverlay(ResourceLocation id) {
}
