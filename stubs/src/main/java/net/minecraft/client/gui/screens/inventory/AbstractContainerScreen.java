// Plain stand-in for Minecraft's net.minecraft.client.gui.screens.inventory.AbstractContainerScreen (not the game's code).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	private final T menu;

	/**
	 * This stub takes only the menu, unlike Minecraft, whose constructor also takes the player's
	 * inventory and a title.
	 */
	protected AbstractContainerScreen(T menu) {
		this.menu = menu;
	}

	public T m_6262_() {
		return menu;
	}
}
