// Plain stand-in for Minecraft's net.minecraft.client.particle.ParticleEngine (not the game's code).
package net.minecraft.client.particle;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

// Holds the live particles of one client level; providers come from RegisterParticleProvidersEvent.
public class ParticleEngine {
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, SpriteSet> SPRITE_SETS = new LinkedHashMap<>();
	/**
	 * This list has no bound, unlike Minecraft, which keeps at most 16384 particles per render
	 * type and drops the oldest past that.
	 */
	public final List<Particle> particles = new ArrayList<>();
	private final ClientLevel level;

	public ParticleEngine(ClientLevel level) {
		this.level = level;
	}

	// Makes a particle of the type with its registered provider and keeps it; null when none is registered.
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(ParticleType<T> type, T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(type);
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		// The particle joins the live list at once, unlike Minecraft, which queues new particles
		// and moves them in only at the end of its next tick.
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void tick() {
		for (Particle p : new ArrayList<>(particles))
			p.m_5989_();
		particles.removeIf(p -> !p.isAlive());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	// The frames named in assets/<ns>/particles/<id>.json ("textures"), or one frame named after the particle.
	public static class Frames implements SpriteSet {
		public final List<TextureAtlasSprite> sprites = new ArrayList<>();

		public Frames(ResourceLocation particle) {
			String path = "assets/" + particle.getNamespace() + "/particles/" + particle.getPath() + ".json";
			try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
				if (in != null)
					JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")
							.forEach(t -> sprites.add(new TextureAtlasSprite(new ResourceLocation(t.getAsString()))));
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
			if (sprites.isEmpty())
				sprites.add(new TextureAtlasSprite(particle));
		}

		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return sprites.get(age * (sprites.size() - 1) / lifetime);
		}
	}
}
