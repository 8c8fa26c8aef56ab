// Plain stand-in for Minecraft's net.minecraft.client.player.Input (not the game's code).
package net.minecraft.client.player;

public class Input {
	public float f_108566_;
	public float f_108567_;
	public boolean f_108568_;
	public boolean f_108569_;
	public boolean f_108570_;
	public boolean f_108571_;

	/** Host: takes the held movement keys; each impulse is +1, -1 or 0 from its pair of keys. */
	public void update(boolean up, boolean down, boolean left, boolean right) {
		f_108568_ = up;
		f_108569_ = down;
		f_108570_ = left;
		f_108571_ = right;
		f_108567_ = up == down ? 0f : up ? 1f : -1f;
		f_108566_ = left == right ? 0f : left ? 1f : -1f;
	}
}
