// Plain stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab (not the game's code).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public interface Output {
		void m_246326_(ItemLike item);
	}
}
