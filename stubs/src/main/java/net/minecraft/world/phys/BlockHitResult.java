// Plain stand-in for Minecraft's net.minecraft.world.phys.BlockHitResult (not the game's code).
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
	private final boolean miss;

	// Host entry: where a clip stopped, and whether it met nothing.
	public BlockHitResult(Vec3 location, boolean miss) {
		super(location);
		this.miss = miss;
	}

	@Override
	public HitResult.Type m_6662_() {
		return miss ? HitResult.Type.MISS : HitResult.Type.BLOCK;
	}
}
