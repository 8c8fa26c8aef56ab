// Plain stand-in for Minecraft's net.minecraft.world.entity.projectile.ItemSupplier (not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack m_7846_();
}
