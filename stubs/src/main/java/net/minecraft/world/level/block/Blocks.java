// Plain stand-in for Minecraft's net.minecraft.world.level.block.Blocks (not the game's code).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
	// Host entry: what every unset position holds.
	public static final Block AIR = block("air", true, false);
	public static final Block f_50069_ = block("stone", false, true);
	public static final Block GRASS_BLOCK = block("grass_block", false, true);
	public static final Block f_49990_ = block("water", false, false);
	public static final Block f_50075_ = block("iron_block", false, true);
	public static final Block f_152550_ = block("deepslate", false, true);

	private static Block block(String id, boolean air, boolean collides) {
		return new Block(new ResourceLocation("minecraft", id), air, collides);
	}
}
