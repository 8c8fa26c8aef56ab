// Plain stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState (not the game's code).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * Holds no property values here, unlike Minecraft, whose states each carry their block's property
 * values.
 */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public Block getBlock() {
		return m_60734_();
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_60795_() {
		return block.isAir();
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
