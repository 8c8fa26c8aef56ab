// Plain stand-in for Minecraft's net.minecraft.client.renderer.texture.OverlayTexture (not the game's code).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = pack(0, 10);

	// u: white flash amount (0..15); v: 3 while hurt or dying, 10 otherwise.
	public static int pack(int u, int v) {
		return u | v << 16;
	}
}
