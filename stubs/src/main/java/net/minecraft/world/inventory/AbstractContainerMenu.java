// Plain stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu (not the game's code).
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = new NonNullList<>();
}
