/*
 * A food item that, once an entity finishes using it, runs the default item handling and then
 * passes that entity to RottenmeatRightclickedProcedure.
 */
package net.mcreator.necroanimalict.item;

import net.mcreator.necroanimalict.procedures.RottenmeatRightclickedProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RottenmeatItem extends Item {
	public RottenmeatItem() {
		// Nutrition 3 with a saturation modifier of 0, so eating it restores some hunger but adds
		// no saturation.
		super(new Item.Properties().m_41489_((new FoodProperties.Builder()).m_38760_(3).m_38758_(0.0F).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// This runs after the superclass call, and the stack that call returned is the one handed
		// back.
		RottenmeatRightclickedProcedure.execute(entity);
		return retval;
	}
}
