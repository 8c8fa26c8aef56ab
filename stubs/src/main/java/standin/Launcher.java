// The stand-in launcher (not Forge's code): finds the mod the way Forge does (META-INF/mods.toml, the @Mod class
// of that id in the same classpath root), constructs it, registers its @Mod.EventBusSubscriber classes for the
// running dist and posts the loading events on the mod bus.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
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
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Launcher {
	private static Launcher loaded;
	public final String modId;
	public final Object mod;
	/** Vanilla creative tab contents as the mod filled them. */
	public final List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();
	/** The mixin classes the configs named by the mod's manifest (MixinConfigs) list for the loaded dists. */
	public final List<Class<?>> mixins = new ArrayList<>();
	private final List<Class<?>> classes;
	private final URL toml;
	private boolean client;

	private Launcher(String modId, Object mod, List<Class<?>> classes, URL toml) {
		this.modId = modId;
		this.mod = mod;
		this.classes = classes;
		this.toml = toml;
	}

	/**
	 * The start: loads the mod (--client for the client dist), prints what it registered, then runs a flat grass
	 * world with a player (given --effect <id>), the mobs named on the command line and --ticks ticks (default 200),
	 * printing what the host sees once a second.
	 */
	public static void main(String[] args) {
		List<String> rest = new ArrayList<>(List.of(args));
		Dist dist = rest.remove("--client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		String effect = option(rest, "--effect", null);
		int ticks = Integer.parseInt(option(rest, "--ticks", "200"));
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
		ServerLevel level = new ServerLevel();
		for (int x = -64; x <= 64; x++)
			for (int z = -64; z <= 64; z++)
				level.setBlock(new BlockPos(x, -1, z), Blocks.GRASS_BLOCK.m_49966_());
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(0.5, 0, 0.5, 0, 0);
		level.addFreshEntity(player);
		if (effect != null)
			player.m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(id(launcher, effect)), ticks + 100, 0));
		for (int i = 0; i < rest.size(); i++) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(launcher, rest.get(i)));
			if (type == null)
				throw new IllegalArgumentException("No entity type " + rest.get(i));
			type.m_262496_(level, new BlockPos(6 + 2 * i, 0, 4), MobSpawnType.COMMAND);
		}
		for (int t = 1; t <= ticks; t++) {
			level.tick();
			if (t % 20 == 0 || t == ticks) {
				System.out.println("-- tick " + t);
				for (Entity e : level.entities) {
					String line = String.format("%s #%d at (%.1f, %.1f, %.1f)", e.getClass().getSimpleName(), e.m_19879_(), e.m_20185_(), e.m_20186_(), e.m_20189_());
					if (e instanceof LivingEntity living)
						line += String.format(" health %.1f/%.1f effects %s", living.m_21223_(), living.m_21233_(), living.getActiveEffects());
					System.out.println("  " + line);
				}
				level.sounds.forEach(sound -> System.out.println("  sound " + sound));
				level.sounds.clear();
			}
		}
		if (dist.isClient())
			renderFrame(level, player);
	}

	/** The client's view of the world (networking is not rebuilt: each entity is copied through its spawn message and
	 * saved data), a second of client ticks, then one frame, printing what each renderer drew. */
	private static void renderFrame(ServerLevel level, ServerPlayer player) {
		Minecraft mc = ClientHost.setup(320, 240);
		for (int x = -64; x <= 64; x++)
			for (int z = -64; z <= 64; z++)
				mc.f_91073_.setBlock(new BlockPos(x, -1, z), level.m_8055_(new BlockPos(x, -1, z)));
		mc.f_91074_.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_() - 6, 0, 0);
		player.getActiveEffects().forEach(effect -> mc.f_91074_.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_())));
		for (Entity e : level.entities) {
			if (e instanceof ServerPlayer)
				continue;
			Entity copy = e.m_6095_().customClientSpawn(new PlayMessages.SpawnEntity(e), mc.f_91073_);
			copy.m_20258_(e.m_20240_(new CompoundTag()));
			mc.f_91073_.addFreshEntity(copy);
		}
		for (int t = 0; t < 20; t++)
			ClientHost.tick();
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		buffers.drawn.clear();
		ClientHost.Frame frame = ClientHost.frame(0, null);
		System.out.println("-- client frame");
		for (Entity e : frame.entitiesDrawn())
			System.out.println("  drew " + e.getClass().getSimpleName() + " with " + mc.m_91290_().m_114382_(e).getClass().getSimpleName());
		buffers.drawn.forEach((type, vertices) -> System.out.println("  " + vertices.size() + " vertices of " + type.name + " " + type.texture));
		System.out.println("  overlays drawn " + frame.overlaysDrawn() + ", gui fills " + frame.gui().fills.size() + ", camera roll " + frame.roll());
	}

	private static String option(List<String> args, String name, String otherwise) {
		int at = args.indexOf(name);
		if (at < 0)
			return otherwise;
		args.remove(at);
		return args.remove(at);
	}

	private static ResourceLocation id(Launcher launcher, String name) {
		return name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(launcher.modId, name);
	}

	public static IEventBus modBus() {
		return FMLJavaModLoadingContext.get().getModEventBus();
	}

	/** Loads the mod once per JVM; a later CLIENT load adds what only the client dist has. */
	public static synchronized Launcher load(Dist dist) {
		if (loaded == null) {
			loaded = construct();
			loaded.subscribe(dist, false);
			loaded.readMixins("mixins");
			loaded.commonLoading();
		}
		if (dist.isClient() && !loaded.client) {
			loaded.subscribe(dist, true);
			loaded.readMixins("client");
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
			// Only the first modId is read, so unlike Forge a mods.toml listing several mods loads
			// just one.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			String modId = m.group(1);
			List<Class<?>> classes = new ArrayList<>();
			for (String name : classNames(toml))
				classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class beside mods.toml"));
			return new Launcher(modId, modClass.getConstructor().newInstance(), classes, toml);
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
			// The annotation's modid is ignored here, unlike Forge, which registers a subscriber
			// only for the mod it names.
			if (!dists.contains(dist) || clientOnly == dists.contains(Dist.DEDICATED_SERVER))
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus() : MinecraftForge.EVENT_BUS).register(c);
		}
	}

	/**
	 * Mixins are not applied here; they are followed: the host calls a listed mixin's handler where the mixin would
	 * have put it. The one such point is the dispatcher's call of EntityRenderer.render, redirected by a handler that
	 * takes that call's receiver and arguments.
	 */
	private void readMixins(String list) {
		try (InputStream in = new URL(toml.toString().replace("META-INF/mods.toml", "META-INF/MANIFEST.MF")).openStream()) {
			String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
			for (String name : names == null ? new String[0] : names.split(",")) {
				JsonObject config;
				try (InputStream json = Launcher.class.getClassLoader().getResourceAsStream(name.trim())) {
					config = JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject();
				}
				if (!config.has(list))
					continue;
				for (JsonElement mixin : config.getAsJsonArray(list)) {
					Class<?> c = Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
					mixins.add(c);
					for (Method m : c.getDeclaredMethods()) {
						if (Arrays.equals(m.getParameterTypes(), ENTITY_DRAW) && !Modifier.isAbstract(c.getModifiers())) {
							m.setAccessible(true);
							Object handler = c.getDeclaredConstructor().newInstance();
							ClientHost.entityDraw = (renderer, entity, yaw, partialTick, pose, buffers, light) -> {
								try {
									m.invoke(handler, renderer, entity, yaw, partialTick, pose, buffers, light);
								} catch (InvocationTargetException e) {
									throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
								} catch (IllegalAccessException e) {
									throw new IllegalStateException(e);
								}
							};
						}
					}
				}
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static final Class<?>[] ENTITY_DRAW = { EntityRenderer.class, Entity.class, float.class, float.class, PoseStack.class, MultiBufferSource.class, int.class };

	private void commonLoading() {
		ForgeRegistries.all().forEach(r -> modBus().post(new RegisterEvent(r)));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus().post(setup);
		setup.runQueuedWork();
		modBus().post(new EntityAttributeCreationEvent());
		modBus().post(new EntityAttributeModificationEvent());
		// Only the vanilla tabs keyed in CreativeModeTabs get this event; Forge posts it for tabs
		// that mods add too.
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
		modBus().post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus().post(new EntityRenderersEvent.RegisterRenderers());
		modBus().post(new RegisterParticleProvidersEvent());
	}
}
