// Plain stand-in for Minecraft's net.minecraft.sounds.SoundEvents (not the game's code).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent PHANTOM_BITE = register("entity.phantom.bite");
	public static final SoundEvent f_11806_ = register("entity.dolphin.play");
	public static final SoundEvent f_12232_ = register("entity.phantom.swoop");
	public static final SoundEvent f_12507_ = register("entity.villager.no");
	public static final SoundEvent HOSTILE_HURT = register("entity.hostile.hurt");
	public static final SoundEvent HOSTILE_DEATH = register("entity.hostile.death");

	static {
		// Vanilla sounds the mod looks up by id through ForgeRegistries.SOUND_EVENTS.
		for (String id : new String[] {"entity.camel.sit", "entity.cat.hiss", "entity.cow.step", "entity.dolphin.ambient", "entity.dolphin.hurt", "entity.goat.ram_impact",
				"entity.goat.step", "entity.husk.ambient", "entity.husk.death", "entity.husk.hurt", "entity.husk.step", "entity.llama.spit", "entity.llama.step",
				"entity.player.hurt_sweet_berry_bush", "entity.polar_bear.step", "entity.sheep.death", "entity.sheep.hurt", "entity.sheep.step", "entity.wolf.step"})
			register(id);
	}

	/**
	 * Only the sounds named in this class reach ForgeRegistries.SOUND_EVENTS, while the game
	 * registers every vanilla sound, so other vanilla ids are absent here.
	 */
	private static SoundEvent register(String id) {
		ResourceLocation location = new ResourceLocation("minecraft", id);
		SoundEvent sound = SoundEvent.m_262824_(location);
		ForgeRegistries.SOUND_EVENTS.register(location, sound);
		return sound;
	}
}
