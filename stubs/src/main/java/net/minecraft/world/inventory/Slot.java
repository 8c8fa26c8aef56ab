// Plain stand-in for Minecraft's net.minecraft.world.inventory.Slot (not the game's code).
package net.minecraft.world.inventory;

public class Slot {
	public final int f_40220_;
	public final int f_40221_;
	public boolean active = true;

	public Slot(int x, int y) {
		f_40220_ = x;
		f_40221_ = y;
	}

	public boolean m_6659_() {
		return active;
	}
}
