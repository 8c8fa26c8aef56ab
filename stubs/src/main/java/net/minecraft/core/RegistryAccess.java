// Plain stand-in for Minecraft's net.minecraft.core.RegistryAccess (not the game's code).
package net.minecraft.core;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

/**
 * Stands in for the game's registry access with one lazily built, process-wide instance that holds
 * only the damage type registry, filled from a fixed vanilla list and then from damage type JSON
 * files found on the classpath.
 */
public class RegistryAccess {
	private static RegistryAccess host;
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	// Host entry: the one registry access every level answers with (damage types from the classpath).
	public static synchronized RegistryAccess host() {
		if (host == null) {
			host = new RegistryAccess();
			host.registries.put(Registries.f_268580_, registry(Registries.f_268580_, damageTypes()));
		}
		return host;
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> registry = registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) registry;
	}

	private static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> registryKey, Map<ResourceLocation, T> values) {
		Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();
		values.forEach((id, value) -> {
			ResourceKey<T> key = ResourceKey.m_135785_(registryKey, id);
			holders.put(key, new Holder.Reference<>(key, value));
		});
		return key -> {
			Holder.Reference<T> holder = holders.get(key);
			if (holder == null)
				throw new IllegalStateException("Missing key in " + registryKey + ": " + key);
			return holder;
		};
	}

	private static Map<ResourceLocation, DamageType> damageTypes() {
		Map<ResourceLocation, DamageType> types = new LinkedHashMap<>();
		// Only these eleven vanilla types are built in, with message id and exhaustion alone; the
		// game defines many more.
		vanilla(types, DamageTypes.f_268448_, "explosion.player", 0.1F);
		vanilla(types, DamageTypes.f_268450_, "lightningBolt", 0.1F);
		vanilla(types, DamageTypes.f_268565_, "explosion", 0.1F);
		vanilla(types, DamageTypes.f_268585_, "cactus", 0.1F);
		vanilla(types, DamageTypes.f_268671_, "fall", 0.0F);
		vanilla(types, DamageTypes.f_268714_, "trident", 0.1F);
		vanilla(types, DamageTypes.f_268722_, "drown", 0.0F);
		vanilla(types, DamageTypes.MOB_ATTACK, "mob", 0.1F);
		vanilla(types, DamageTypes.PLAYER_ATTACK, "player", 0.1F);
		vanilla(types, DamageTypes.ARROW, "arrow", 0.1F);
		vanilla(types, DamageTypes.GENERIC, "generic", 0.0F);
		for (Path root : classpathRoots()) {
			try {
				if (Files.isDirectory(root)) {
					Path data = root.resolve("data");
					if (!Files.isDirectory(data))
						continue;
					try (Stream<Path> files = Files.walk(data)) {
						for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
							try (InputStream in = Files.newInputStream(file)) {
								readDamageType(types, root.relativize(file).toString().replace(File.separatorChar, '/'), in);
							}
					}
				} else if (Files.isRegularFile(root)) {
					try (ZipFile zip = new ZipFile(root.toFile())) {
						for (ZipEntry entry : Collections.list(zip.entries()))
							if (!entry.isDirectory())
								try (InputStream in = zip.getInputStream(entry)) {
									readDamageType(types, entry.getName(), in);
								}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Reading damage types from " + root, e);
			}
		}
		return types;
	}

	private static void vanilla(Map<ResourceLocation, DamageType> types, ResourceKey<DamageType> key, String msgId, float exhaustion) {
		types.put(key.location(), new DamageType(msgId, exhaustion));
	}

	// data/<namespace>/damage_type/<path>.json
	private static void readDamageType(Map<ResourceLocation, DamageType> types, String name, InputStream in) {
		String[] parts = name.split("/", 4);
		if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals("damage_type") || !parts[3].endsWith(".json"))
			return;
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		float exhaustion = json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F;
		// Reads only message_id and exhaustion, taking 0 when exhaustion is absent; the game
		// requires scaling and exhaustion and also reads effects and death message type.
		types.put(new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5)), new DamageType(json.get("message_id").getAsString(), exhaustion));
	}

	private static Set<Path> classpathRoots() {
		Set<Path> roots = new LinkedHashSet<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (!entry.isEmpty())
				roots.add(Paths.get(entry).toAbsolutePath().normalize());
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Enumeration<URL> urls = (loader != null ? loader : RegistryAccess.class.getClassLoader()).getResources("data");
			for (URL url : Collections.list(urls)) {
				if (url.getProtocol().equals("file"))
					roots.add(Paths.get(url.toURI()).getParent().toAbsolutePath().normalize());
				else if (url.getProtocol().equals("jar"))
					roots.add(Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()).toAbsolutePath().normalize());
			}
		} catch (Exception e) {
			throw new IllegalStateException("Listing classpath roots", e);
		}
		return roots;
	}
}
