/*
 * Loads the mod on the client dist and draws its mobs. Each test adds entities to the client
 * level, draws a frame through ClientHost and groups the frame's vertices by texture. Tests then
 * compare per-texture vertex counts, or vertex positions between frames, to tell which renderer,
 * model, layer or pose drew each mob. The buffer source of the Minecraft instance is shared: it is
 * cleared before every frame.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.mcreator.necroanimalict.init.NecroanimalictModEntities.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.client.model.Modelboneman;
import net.mcreator.necroanimalict.client.model.Modelpig;
import net.mcreator.necroanimalict.client.model.Modelzarrot;
import net.mcreator.necroanimalict.client.model.Modelzat;
import net.mcreator.necroanimalict.client.model.Modelzear;
import net.mcreator.necroanimalict.client.model.Modelzheep;
import net.mcreator.necroanimalict.client.model.Modelzhick;
import net.mcreator.necroanimalict.client.model.Modelzlama;
import net.mcreator.necroanimalict.client.model.Modelzoat;
import net.mcreator.necroanimalict.client.model.Modelzolf;
import net.mcreator.necroanimalict.client.model.Modelzolphin;
import net.mcreator.necroanimalict.client.model.Modelzorse;
import net.mcreator.necroanimalict.client.model.Modelzow;
import net.mcreator.necroanimalict.client.renderer.BonemanRenderer;
import net.mcreator.necroanimalict.client.renderer.ScarredZearRenderer;
import net.mcreator.necroanimalict.client.renderer.ZarrotRenderer;
import net.mcreator.necroanimalict.client.renderer.ZatRenderer;
import net.mcreator.necroanimalict.client.renderer.ZearRenderer;
import net.mcreator.necroanimalict.client.renderer.ZheepRenderer;
import net.mcreator.necroanimalict.client.renderer.ZhickRenderer;
import net.mcreator.necroanimalict.client.renderer.ZigRenderer;
import net.mcreator.necroanimalict.client.renderer.ZlamaRenderer;
import net.mcreator.necroanimalict.client.renderer.ZoatRenderer;
import net.mcreator.necroanimalict.client.renderer.ZolfRenderer;
import net.mcreator.necroanimalict.client.renderer.ZolphinRenderer;
import net.mcreator.necroanimalict.client.renderer.ZorseRenderer;
import net.mcreator.necroanimalict.client.renderer.ZowRenderer;
import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.mcreator.necroanimalict.entity.ZatEntity;
import net.mcreator.necroanimalict.entity.ZearEntity;
import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.mcreator.necroanimalict.entity.ZowEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;
import standin.ClientHost;

/** The mod loaded on the client dist, its mobs made in a client level and drawn by a frame of the stand-in client. */
class RenderingTest {
	/**
	 * Prefix of the mod's entity textures; count() looks textures up under it.
	 */
	private static final String TEX = "necroanimalict:textures/entities/";

	private static ClientLevel client() {
		return TestWorld.client().f_91073_;
	}

	/**
	 * Built through the registered type and placed at (x, 0, 3) with zero yaw and pitch. Adding it
	 * to the level makes the next frame draw it.
	 */
	private static <T extends Entity> T add(RegistryObject<EntityType<T>> type, ClientLevel level, double x) {
		T entity = type.get().m_20615_(level);
		entity.m_7678_(x, 0, 3, 0, 0);
		level.addFreshEntity(entity);
		return entity;
	}

	/** One frame's vertices, by texture. */
	private static Map<String, List<float[]>> frame() {
		// The drawn map keeps what earlier frames put in it, so it is cleared first; otherwise
		// counts would add up across frames.
		MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
		buffers.drawn.clear();
		ClientHost.frame(0, null);
		Map<String, List<float[]>> byTexture = new HashMap<>();
		// Render types that share a texture are merged into one list, so a layer that redraws the
		// base texture adds to that texture's count.
		buffers.drawn.forEach((type, vertices) -> byTexture.computeIfAbsent(type.texture.toString(), t -> new ArrayList<>()).addAll(vertices));
		return byTexture;
	}

	/**
	 * A texture nothing drew counts as 0 vertices.
	 */
	private static int count(Map<String, List<float[]>> frame, String texture) {
		return frame.getOrDefault(TEX + texture, List.of()).size();
	}

	/** How many vertices of two draws of the same model stand in different places. */
	private static int moved(List<float[]> a, List<float[]> b) {
		// Vertices are paired by draw order, so both lists must come from one model with the same
		// vertex count. A vertex counts as moved when its summed x, y and z differences pass 1e-4.
		assertEquals(a.size(), b.size());
		int moved = 0;
		for (int i = 0; i < a.size(); i++)
			if (Math.abs(a.get(i)[0] - b.get(i)[0]) + Math.abs(a.get(i)[1] - b.get(i)[1]) + Math.abs(a.get(i)[2] - b.get(i)[2]) > 1e-4)
				moved++;
		return moved;
	}

	/**
	 * Holds the expected renderer class and model class for each type, plus a texture the frame
	 * must contain. The model is null where the renderer is not a LivingEntityRenderer.
	 */
	private record Row(RegistryObject<? extends EntityType<?>> type, Class<?> renderer, Class<?> model, String texture) {
	}

	@Test
	void eachMobAndTheCloudIsDrawnByItsRegisteredRendererWithItsModelAndTexture() {
		// The infestation cloud is drawn by ThrownItemRenderer, which has no model and draws from
		// the block atlas.
		List<Row> rows = List.of(new Row(ZIG, ZigRenderer.class, Modelpig.class, TEX + "rottenpig.png"),
				new Row(ZOW, ZowRenderer.class, Modelzow.class, TEX + "zow.png"),
				new Row(ZHEEP, ZheepRenderer.class, Modelzheep.class, TEX + "zheepfurless.png"),
				new Row(ZHICK, ZhickRenderer.class, Modelzhick.class, TEX + "zhick.png"),
				new Row(ZEAR, ZearRenderer.class, Modelzear.class, TEX + "zear.png"),
				new Row(SCARRED_ZEAR, ScarredZearRenderer.class, Modelzear.class, TEX + "cadaver_zear.png"),
				new Row(ZLAMA, ZlamaRenderer.class, Modelzlama.class, TEX + "zlama.png"),
				new Row(ZAT, ZatRenderer.class, Modelzat.class, TEX + "zat.png"),
				new Row(ZORSE, ZorseRenderer.class, Modelzorse.class, TEX + "zorse.png"),
				new Row(ZOAT, ZoatRenderer.class, Modelzoat.class, TEX + "zoat.png"),
				new Row(ZOLPHIN, ZolphinRenderer.class, Modelzolphin.class, TEX + "zolphin.png"),
				new Row(ZOLF, ZolfRenderer.class, Modelzolf.class, TEX + "zolf.png"),
				new Row(BONEMAN, BonemanRenderer.class, Modelboneman.class, TEX + "boneman_st0.png"),
				new Row(ZARROT, ZarrotRenderer.class, Modelzarrot.class, TEX + "zarrot.png"),
				new Row(INFESTATIONCLOUDS, ThrownItemRenderer.class, null, "minecraft:textures/atlas/blocks.png"));
		for (Row row : rows) {
			@SuppressWarnings("unchecked")
			Entity entity = add((RegistryObject<EntityType<Entity>>) row.type(), client(), 0.5);
			Map<String, List<float[]>> frame = frame();
			// The renderer the dispatcher gives for this entity, looked up after the frame that
			// drew it.
			EntityRenderer<?> renderer = Minecraft.m_91087_().m_91290_().m_114382_(entity);
			String id = row.type().getId().toString();
			// Classes are compared with a null guard, so a missing renderer fails with the type's
			// id rather than a NullPointerException.
			assertEquals(row.renderer(), renderer == null ? null : renderer.getClass(), id);
			if (row.model() != null)
				assertInstanceOf(row.model(), ((LivingEntityRenderer<?, ?>) renderer).m_7200_(), id);
			assertFalse(frame.getOrDefault(row.texture(), List.of()).isEmpty(), id + " drew " + frame.keySet());
		}
	}

	@Test
	void theStatesTheEntitiesSetPoseTheirModels() {
		ClientLevel level = client();
		ZowEntity zow = add(ZOW, level, -2);
		ZatEntity zat = add(ZAT, level, 0);
		ZarrotEntity zarrot = add(ZARROT, level, 2);
		// No state runs before the first client tick; from then on flight state 0 plays the Zarrot's fly clip. (The
		// client level has no floor, so the Zat stays in its jump pose throughout.)
		Map<String, List<float[]>> unticked = frame();
		ClientHost.tick();
		Map<String, List<float[]>> rest = frame();
		// Only the Zarrot is compared here: its fly clip moves it between the unticked and the
		// ticked frame.
		assertTrue(moved(unticked.get(TEX + "zarrot.png"), rest.get(TEX + "zarrot.png")) > 0);

		// A swinging Zow plays its hit clip, a latched Zat its dig, a diving Zarrot its dive clip.
		zow.f_20911_ = true;
		zat.m_20088_().m_135381_(ZatEntity.DATA_latched, true);
		zarrot.m_20088_().m_135381_(ZarrotEntity.DATA_FlightState, 1);
		ClientHost.tick();
		Map<String, List<float[]>> acting = frame();
		assertTrue(moved(rest.get(TEX + "zow.png"), acting.get(TEX + "zow.png")) > 0);
		assertTrue(moved(unticked.get(TEX + "zat.png"), acting.get(TEX + "zat.png")) > 0); // not the bare model
		assertTrue(moved(rest.get(TEX + "zat.png"), acting.get(TEX + "zat.png")) > 0); // nor the jump pose
		assertTrue(moved(rest.get(TEX + "zarrot.png"), acting.get(TEX + "zarrot.png")) > 0);

		// The swing ends by itself after six ticks and the Zat lets go: both stand at rest again.
		zat.m_20088_().m_135381_(ZatEntity.DATA_latched, false);
		// Six ticks let the Zow's swing run out, and the Zat has been released.
		for (int t = 0; t < 6; t++)
			ClientHost.tick();
		Map<String, List<float[]>> after = frame();
		// Zero moved vertices means the pose matches the rest frame within 1e-4.
		assertEquals(0, moved(rest.get(TEX + "zow.png"), after.get(TEX + "zow.png")));
		assertEquals(0, moved(rest.get(TEX + "zat.png"), after.get(TEX + "zat.png")));
	}

	@Test
	void displayConditionLayersDrawOnlyWhenTheirProcedureSaysSo() {
		ClientLevel level = client();
		ZheepEntity zheep = add(ZHEEP, level, -2);
		ScarredZearEntity scarred = add(SCARRED_ZEAR, level, 0);
		BonemanEntity boneman = add(BONEMAN, level, 2);
		zheep.m_20088_().m_135381_(ZheepEntity.DATA_fur, false);
		scarred.m_20088_().m_135381_(ScarredZearEntity.DATA_zearlot, false);
		boneman.m_20088_().m_135381_(BonemanEntity.DATA_dogs, 0);
		Map<String, List<float[]>> plain = frame();
		// The cadaver count is halved because, with the Zear lot off, the base and the cadaver
		// layer both draw that texture, as asserted next.
		int zheepBody = count(plain, "zheepfurless.png"), zearBody = count(plain, "cadaver_zear.png") / 2, bonemanBody = count(plain, "boneman_st0.png");
		assertTrue(zheepBody > 0 && zearBody > 0 && bonemanBody > 0);
		// Without the Zear lot the cadaver layer draws the base texture a second time.
		assertEquals(2 * zearBody, count(plain, "cadaver_zear.png"));
		for (String layer : List.of("zheep.png", "blackcadaver.png", "dog1.png", "dog2.png", "dog3.png"))
			assertEquals(0, count(plain, layer), layer);

		zheep.m_20088_().m_135381_(ZheepEntity.DATA_fur, true);
		scarred.m_20088_().m_135381_(ScarredZearEntity.DATA_zearlot, true);
		Map<String, List<float[]>> dressed = frame();
		// The fur layer draws zheep.png over the same model, so it has exactly the furless body's
		// vertex count.
		assertEquals(zheepBody, count(dressed, "zheep.png"));
		// With the Zear lot on, the cadaver layer switches to blackcadaver.png, leaving a single
		// draw of the base texture.
		assertEquals(zearBody, count(dressed, "cadaver_zear.png"));
		assertEquals(zearBody, count(dressed, "blackcadaver.png"));

		// For 1 to 3 dogs, only the layer named for that count draws, with the body's vertex
		// count; with 0 dogs none drew.
		for (int dogs = 1; dogs <= 3; dogs++) {
			boneman.m_20088_().m_135381_(BonemanEntity.DATA_dogs, dogs);
			Map<String, List<float[]>> frame = frame();
			for (int dog = 1; dog <= 3; dog++)
				assertEquals(dog == dogs ? bonemanBody : 0, count(frame, "dog" + dog + ".png"), dogs + " dogs, dog" + dog);
		}
	}

	@Test
	void aZearBelowThirtyPercentHealthShakes() {
		ZearEntity zear = add(ZEAR, client(), 0);
		// 31% and 29% of max health sit either side of 30%; the steady frame at 31% is the
		// reference, and only at 29% do the zear.png vertices shift.
		zear.setHealth(zear.m_21233_() * 0.31f);
		List<float[]> steady = frame().get(TEX + "zear.png");
		zear.setHealth(zear.m_21233_() * 0.29f);
		assertTrue(moved(steady, frame().get(TEX + "zear.png")) > 0);
	}
}
