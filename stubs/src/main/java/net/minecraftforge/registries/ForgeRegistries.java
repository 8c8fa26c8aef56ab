// Plain stand-in for Forge's net.minecraftforge.registries.ForgeRegistries (not Forge's code). Vanilla entries
// the mod names are put in by the vanilla classes' own static initialisers, which are loaded here.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;

public class ForgeRegistries {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
	// In the order the game registers them.
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
	public static final IForgeRegistry<Item> ITEMS = make("item");
	public static final IForgeRegistry<Potion> POTIONS = make("potion");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute");

	static {
		for (String vanilla : new String[] { "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects",
				"net.minecraft.world.entity.EntityType", "net.minecraft.world.entity.ai.attributes.Attributes" }) {
			try {
				Class.forName(vanilla, true, ForgeRegistries.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	private static <V> IForgeRegistry<V> make(String name) {
		return get(ResourceKey.<V>createRegistryKey(new ResourceLocation(name)));
	}

	/** Host: the registry behind a registry key, made on first use (the creative mode tabs, for one). */
	@SuppressWarnings("unchecked")
	public static synchronized <V> IForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
		return (IForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
	}

	/** Host: every registry, in registration order. */
	public static synchronized List<IForgeRegistry<?>> all() {
		return new ArrayList<>(ALL.values());
	}
}
