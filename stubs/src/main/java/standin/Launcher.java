// The stand-in launcher (not Forge's code): finds the mod the way Forge does (META-INF/mods.toml, the @Mod class
// of that id in the same classpath root), constructs it, registers its @Mod.EventBusSubscriber classes for the
// running dist and posts the loading events on the mod bus.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
	private static Launcher loaded;
	public final String modId;
	public final Object mod;
	/** Vanilla creative tab contents as the mod filled them. */
	public final List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();
	private final List<Class<?>> classes;
	private boolean client;

	private Launcher(String modId, Object mod, List<Class<?>> classes) {
		this.modId = modId;
		this.mod = mod;
		this.classes = classes;
	}

	/** The start: loads the mod (--client for the client dist) and prints what it registered. */
	public static void main(String[] args) {
		List<String> rest = new ArrayList<>(List.of(args));
		Dist dist = rest.remove("--client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		Launcher launcher = load(dist);
		System.out.println("Loaded mod " + launcher.modId + " (" + launcher.mod.getClass().getName() + ") on " + dist);
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			List<String> ids = new ArrayList<>();
			for (Object value : registry.getValues()) {
				@SuppressWarnings("unchecked")
				ResourceLocation id = ((IForgeRegistry<Object>) registry).getKey(value);
				if (id.getNamespace().equals(launcher.modId))
					ids.add(id.getPath());
			}
			if (!ids.isEmpty())
				System.out.println(registry.getRegistryKey().location().getPath() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		for (BuildCreativeModeTabContentsEvent tab : launcher.tabs)
			if (!tab.entries.isEmpty())
				System.out.println("tab " + tab.getTabKey().location().getPath() + ": " + tab.entries.size() + " entries");
	}

	public static IEventBus modBus() {
		return FMLJavaModLoadingContext.get().getModEventBus();
	}

	/** Loads the mod once per JVM; a later CLIENT load adds what only the client dist has. */
	public static synchronized Launcher load(Dist dist) {
		if (loaded == null) {
			loaded = construct();
			loaded.subscribe(dist, false);
			loaded.commonLoading();
		}
		if (dist.isClient() && !loaded.client) {
			loaded.subscribe(dist, true);
			loaded.clientLoading();
		}
		return loaded;
	}

	private static Launcher construct() {
		try {
			URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null)
				throw new IllegalStateException("No META-INF/mods.toml on the classpath");
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			String modId = m.group(1);
			List<Class<?>> classes = new ArrayList<>();
			for (String name : classNames(toml))
				classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class beside mods.toml"));
			return new Launcher(modId, modClass.getConstructor().newInstance(), classes);
		} catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The classes of the classpath root (folder or jar) that holds mods.toml. */
	private static List<String> classNames(URL toml) throws IOException, java.net.URISyntaxException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			String file = toml.getPath().substring("file:".length(), toml.getPath().indexOf("!/"));
			try (JarFile jar = new JarFile(Paths.get(new java.net.URI("file:" + file)).toFile())) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(className(n)));
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(n -> names.add(className(n)));
			}
		}
		names.removeIf(n -> n.endsWith("module-info") || n.endsWith("package-info"));
		return names;
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}

	/** Registers each @Mod.EventBusSubscriber class whose dists include this one; clientOnly picks those not on a server. */
	private void subscribe(Dist dist, boolean clientOnly) {
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null)
				continue;
			List<Dist> dists = List.of(sub.value());
			if (!dists.contains(dist) || clientOnly == dists.contains(Dist.DEDICATED_SERVER))
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus() : MinecraftForge.EVENT_BUS).register(c);
		}
	}

	private void commonLoading() {
		ForgeRegistries.all().forEach(r -> modBus().post(new RegisterEvent(r)));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus().post(setup);
		setup.runQueuedWork();
		modBus().post(new EntityAttributeCreationEvent());
		modBus().post(new EntityAttributeModificationEvent());
		for (Field f : CreativeModeTabs.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == ResourceKey.class) {
				try {
					@SuppressWarnings("unchecked")
					BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent((ResourceKey<CreativeModeTab>) f.get(null));
					modBus().post(event);
					tabs.add(event);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	private void clientLoading() {
		client = true;
		EffectiveSide.setDefault(LogicalSide.CLIENT);
		// The client dist's rendering registrations join with the rendering part of the stand-in.
	}
}
