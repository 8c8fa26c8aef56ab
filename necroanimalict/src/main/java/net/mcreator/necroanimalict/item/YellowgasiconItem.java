/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.necroanimalict.item;

import net.minecraft.world.item.Item;

public class YellowgasiconItem extends Item {
	public YellowgasiconItem() {
		super(new Item.Properties());
	}
}
