// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes (not the game's code).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.f_20520_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 8).m_22268_(Attributes.f_22279_, 0.23).m_22265_());
	}

	// Host: written by EntityAttributeCreationEvent / EntityAttributeModificationEvent.
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	// A type without its own supplier gets the plain living-entity attributes.
	public static AttributeSupplier getSupplier(EntityType<?> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		return supplier != null ? supplier : LivingEntity.createLivingAttributes().m_22265_();
	}

	public static boolean m_22301_(EntityType<?> type) {
		return SUPPLIERS.containsKey(type);
	}
}
