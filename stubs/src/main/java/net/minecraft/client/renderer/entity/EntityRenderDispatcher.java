// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderDispatcher (not the game's code).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import org.joml.Quaternionf;

// Makes one renderer per entity type (lazily) from the providers registered through
// EntityRenderersEvent.RegisterRenderers, plus the vanilla sheep renderer the mod uses.
public class EntityRenderDispatcher {
	public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityRendererProvider.Context context;
	private Quaternionf cameraOrientation = new Quaternionf();

	public EntityRenderDispatcher(EntityModelSet models) {
		this.context = new EntityRendererProvider.Context(this, models);
	}

	private static final EntityRendererProvider<Sheep> SHEEP = SheepRenderer::new;

	private static EntityRendererProvider<?> provider(EntityType<?> type) {
		EntityRendererProvider<?> p = PROVIDERS.get(type);
		return p == null && type == EntityType.f_20520_ ? SHEEP : p;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		EntityType<?> type = entity.m_6095_();
		EntityRenderer<?> renderer = renderers.get(type);
		if (renderer == null) {
			EntityRendererProvider<?> p = provider(type);
			if (p == null)
				return null;
			renderer = p.create(context);
			renderers.put(type, renderer);
		}
		return (EntityRenderer<? super T>) renderer;
	}

	// Sky and block light both taken from the level's brightness at the entity's eyes.
	public <E extends Entity> int m_114394_(E entity, float partialTick) {
		int level = entity.m_9236_().m_46803_(BlockPos.m_274446_(entity.m_20299_(partialTick)));
		return level << 4 | level << 20;
	}

	public Quaternionf m_253208_() {
		return cameraOrientation;
	}

	// Host: takes the view orientation of the frame's camera (billboards face it).
	public void prepare(Camera camera) {
		cameraOrientation = camera.rotation();
	}
}
