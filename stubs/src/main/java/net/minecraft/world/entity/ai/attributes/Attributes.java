// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes (not the game's code).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only some of the game's generic attributes are declared here; attack speed, luck and several
 * others have no field.
 */
public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", new RangedAttribute("attribute.name.generic.max_health", 20, 1, 1024).m_22084_(true));
	public static final Attribute f_22277_ = register("generic.follow_range", new RangedAttribute("attribute.name.generic.follow_range", 32, 0, 2048));
	public static final Attribute f_22278_ = register("generic.knockback_resistance", new RangedAttribute("attribute.name.generic.knockback_resistance", 0, 0, 1));
	public static final Attribute f_22279_ = register("generic.movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", 0.7, 0, 1024).m_22084_(true));
	public static final Attribute f_22280_ = register("generic.flying_speed", new RangedAttribute("attribute.name.generic.flying_speed", 0.4, 0, 1024).m_22084_(true));
	public static final Attribute f_22281_ = register("generic.attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2, 0, 2048));
	public static final Attribute f_22282_ = register("generic.attack_knockback", new RangedAttribute("attribute.name.generic.attack_knockback", 0, 0, 5));
	public static final Attribute f_22284_ = register("generic.armor", new RangedAttribute("attribute.name.generic.armor", 0, 0, 30).m_22084_(true));
	public static final Attribute ARMOR = f_22284_;
	public static final Attribute ARMOR_TOUGHNESS = register("generic.armor_toughness", new RangedAttribute("attribute.name.generic.armor_toughness", 0, 0, 20).m_22084_(true));

	private static Attribute register(String id, Attribute attribute) {
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", id), attribute);
		return attribute;
	}
}
