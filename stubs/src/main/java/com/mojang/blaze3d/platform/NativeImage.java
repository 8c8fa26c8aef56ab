// Plain stand-in for Mojang's com.mojang.blaze3d.platform.NativeImage (not the game's code).
package com.mojang.blaze3d.platform;

// Pixels kept in memory as ABGR ints, row by row.
public class NativeImage {
	public final int width;
	public final int height;
	private final int[] pixels;

	public NativeImage(int width, int height, boolean clear) {
		this.width = width;
		this.height = height;
		this.pixels = new int[width * height];
	}

	public void m_84988_(int x, int y, int abgr) {
		if (x < 0 || y < 0 || x >= width || y >= height)
			throw new IllegalArgumentException("(" + x + ", " + y + ") outside " + width + "x" + height);
		pixels[y * width + x] = abgr;
	}

	public int getPixelRGBA(int x, int y) {
		return pixels[y * width + x];
	}
}
