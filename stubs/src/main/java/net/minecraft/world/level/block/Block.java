// Plain stand-in for Minecraft's net.minecraft.world.level.block.Block (not the game's code).
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

// One state per block; air has none of the block's substance, water is met but not collided with.
public class Block {
	private static final List<BlockState> STATES = new ArrayList<>();
	private final ResourceLocation id;
	private final boolean air;
	private final boolean collides;
	private final BlockState defaultState;

	Block(ResourceLocation id, boolean air, boolean collides) {
		this.id = id;
		this.air = air;
		this.collides = collides;
		this.defaultState = new BlockState(this);
		STATES.add(defaultState);
	}

	public static int m_49956_(BlockState state) {
		return STATES.indexOf(state);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	// Host entries: for BlockState.
	public boolean isAir() {
		return air;
	}

	public boolean hasCollision() {
		return collides;
	}

	@Override
	public String toString() {
		return "Block{" + id + "}";
	}
}
