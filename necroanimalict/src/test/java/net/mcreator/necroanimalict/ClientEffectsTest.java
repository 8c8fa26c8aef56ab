package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModItems;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryObject;
import standin.ClientHost;
import standin.ClientHost.Frame;
import standin.Launcher;

/** The client effects on the mod as the launcher loads it on the client dist, with the local player under the effect. */
class ClientEffectsTest {
	static final ResourceLocation SHEEP = new ResourceLocation("minecraft", "textures/entity/sheep/sheep.png");
	static final int BLACK = 0xFF000000;

	/** Mobs move while the client level ticks, before the mod's tick listeners look (as the server's updates move them). */
	public static final class ServerMoves {
		static final Map<Mob, Vec3> STEPS = new HashMap<>();

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void move(TickEvent.ClientTickEvent event) {
			if (event.phase == TickEvent.Phase.END)
				STEPS.forEach((mob, d) -> mob.m_6034_(mob.m_20185_() + d.f_82479_, mob.m_20186_() + d.f_82480_, mob.m_20189_() + d.f_82481_));
		}
	}

	static {
		Launcher.load(Dist.CLIENT);
		MinecraftForge.EVENT_BUS.register(new ServerMoves());
	}

	/** A fresh client level with a grass floor and the local player at the origin facing +z, under the effect if given. */
	private static Minecraft client(RegistryObject<MobEffect> effect) {
		Minecraft mc = TestWorld.client();
		mc.f_91066_.f_92062_ = false;
		mc.paused = false;
		ClientHost.hold(false, false, false, false);
		ServerMoves.STEPS.clear();
		if (effect != null)
			mc.f_91074_.m_7292_(new MobEffectInstance(effect.get(), 100000, 0));
		return mc;
	}

	/** A Zig made by its registered type in the client level. */
	private static Mob zig(Minecraft mc, double x, double z) {
		Mob mob = NecroanimalictModEntities.ZIG.get().m_20615_(mc.f_91073_);
		mob.m_7678_(x, 0, z, 0, 0);
		mc.f_91073_.addFreshEntity(mob);
		return mob;
	}

	private static void ticks(int n) {
		for (int i = 0; i < n; i++)
			ClientHost.tick();
	}

	/** A frame, with the client's buffer source and the font's 3D text cleared before it. */
	private static Frame frame(Minecraft mc, float partialTick, String tooltip) {
		mc.m_91269_().m_110104_().drawn.clear();
		mc.f_91062_.drawn.clear();
		return ClientHost.frame(partialTick, tooltip);
	}

	private static Map<RenderType, List<float[]>> drawn(Minecraft mc) {
		return mc.m_91269_().m_110104_().drawn;
	}

	private static List<String> fills(GuiGraphics gui) {
		return gui.fills.stream().map(f -> f.x1() + "," + f.y1() + "," + f.x2() + "," + f.y2() + " " + Integer.toHexString(f.color()) + " z" + f.pose().m32())
				.toList();
	}

	private static List<String> sounds(Minecraft mc, Object sound) {
		return mc.f_91073_.sounds.stream().filter(s -> s.contains(" " + sound + " ")).toList();
	}

	private static double meanX(List<float[]> vertices) {
		return vertices.stream().mapToDouble(v -> v[0]).average().orElseThrow();
	}

	@Test
	void blindHidesTheHotbarUnderABlackBarBlacksOutSlotsAndTooltipsOnContainers() {
		Minecraft mc = client(NecroanimalictModMobEffects.BLIND);
		Frame frame = frame(mc, 0, null);
		assertEquals(List.of(), frame.overlaysDrawn());
		// 240 by 23 centred on the bottom edge of the 427 by 240 GUI.
		assertEquals(List.of("93,217,333,240 ff000000 z0.0"), fills(frame.gui()));
		mc.f_91066_.f_92062_ = true;
		assertEquals(List.of(), fills(frame(mc, 0, null).gui()));
		mc.f_91066_.f_92062_ = false;

		Slot inactive = new Slot(30, 18);
		inactive.active = false;
		ClientHost.openContainer(new Slot(8, 18), inactive);
		frame = frame(mc, 0, "Rotten Meat");
		assertFalse(frame.tooltipDrawn());
		assertEquals(List.of("93,217,333,240 ff000000 z0.0", "7,17,25,35 ff000000 z400.0"), fills(frame.gui()));
		// Other screens keep their tooltips.
		mc.f_91080_ = new Screen() {
		};
		assertTrue(frame(mc, 0, "Rotten Meat").tooltipDrawn());
	}

	@Test
	void rewiredReversesTheLocalPlayersMovement() {
		Minecraft mc = client(NecroanimalictModMobEffects.REWIRED);
		ClientHost.hold(true, false, true, false);
		ticks(5);
		Input input = mc.f_91074_.input;
		assertEquals(-1f, input.f_108567_);
		assertEquals(-1f, input.f_108566_);
		assertEquals(List.of(false, true, false, true), List.of(input.f_108568_, input.f_108569_, input.f_108570_, input.f_108571_));
		// Forward and left (+z and +x when facing +z) held, so it walks back and right.
		assertTrue(mc.f_91074_.m_20189_() < -0.2 && mc.f_91074_.m_20185_() < -0.2, "at " + mc.f_91074_.m_20182_());
	}

	@Test
	void tunedneckRollsTheCameraADegreePerTickBlendedPerFrameAndLevelsAfterwards() {
		Minecraft mc = client(NecroanimalictModMobEffects.TUNEDNECK);
		assertEquals(0f, frame(mc, 0.5f, null).roll());
		ticks(1);
		assertEquals(0.5f, frame(mc, 0.5f, null).roll(), 1e-5);
		ticks(9);
		assertEquals(9.25f, frame(mc, 0.25f, null).roll(), 1e-4);
		mc.paused = true;
		ticks(5);
		assertEquals(9.25f, frame(mc, 0.25f, null).roll(), 1e-4);
		mc.paused = false;
		// At 360 both angles drop by a turn: 359 and 360 become -1 and 0.
		ticks(350);
		assertEquals(-0.5f, frame(mc, 0.5f, null).roll(), 1e-4);
		ticks(5);
		mc.f_91074_.removeEffect(NecroanimalictModMobEffects.TUNEDNECK.get());
		ticks(1);
		assertEquals(0f, frame(mc, 0.5f, null).roll());
		mc.f_91074_.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.TUNEDNECK.get(), 100, 0));
		ticks(1);
		assertEquals(1f, frame(mc, 1f, null).roll(), 1e-5);
	}

	@Test
	void wonderworldDrawsMobsAsSheepWithFadingRainbowTrailsAndBlinkingEyesAround() {
		Minecraft mc = client(NecroanimalictModMobEffects.WONDERWORLD);
		Mob zig = zig(mc, 0, 6);
		frame(mc, 0, null);
		assertEquals(Set.of(RenderType.m_110458_(SHEEP)), drawn(mc).keySet());
		int sheep = drawn(mc).get(RenderType.m_110458_(SHEEP)).size();
		assertTrue(sheep > 0);

		// Poses are kept every third tick while it moves: at ticks 3, 6 and 9. At partial tick 0 the sheep stands where it
		// was a tick before, 0.3 behind the newest, so all three ghosts are drawn.
		ServerMoves.STEPS.put(zig, new Vec3(0.3, 0, 0));
		ticks(9);
		frame(mc, 0, null);
		List<float[]> ghosts = drawn(mc).get(RenderType.m_110473_(SHEEP));
		assertEquals(3 * sheep, ghosts.size());
		// Ages 6, 3 and 0 of 18 fade from 0.42 to 0.35 and 0.28, each in its own saturated hue.
		assertEquals(Set.of(0.28f, 0.35f, 0.42f), ghosts.stream().map(v -> Math.round(v[6] * 100) / 100f).collect(Collectors.toSet()));
		Set<String> tints = ghosts.stream().map(v -> v[3] + "," + v[4] + "," + v[5]).collect(Collectors.toSet());
		assertEquals(3, tints.size());
		assertTrue(ghosts.stream().allMatch(v -> Math.max(v[3], Math.max(v[4], v[5])) - Math.min(v[3], Math.min(v[4], v[5])) > 0.8f));

		ResourceLocation eyes = mc.m_91097_().textures.keySet().stream().filter(id -> id.getPath().startsWith("dynamic/wonderworld_watching_eyes")).findFirst()
				.orElseThrow();
		var image = ((DynamicTexture) mc.m_91097_().getTexture(eyes)).getPixels();
		// Eight 256 by 128 frames: open with a dark pupil in the middle, shut to the rim, clear outside the lids.
		assertEquals(0xFF070604, image.getPixelRGBA(128, 64));
		assertEquals(0xF72B2E58, image.getPixelRGBA(128, 7 * 128 + 64));
		assertEquals(0, image.getPixelRGBA(0, 0));
		Set<Integer> framesShown = new TreeSet<>();
		for (int t = 0; t < 130; t++) {
			ClientHost.tick();
			frame(mc, 0, null);
			List<float[]> eyeVertices = MultiBufferSource.BufferSource.LAST.get(RenderType.m_110473_(eyes));
			// 18 pairs, two quads each, 4 to 14 blocks around the player's eyes (the camera).
			assertEquals(18 * 8, eyeVertices.size());
			for (int q = 0; q < eyeVertices.size(); q += 4) {
				float top = 1;
				for (float[] v : eyeVertices.subList(q, q + 4)) {
					double across = Math.hypot(v[0], v[2]);
					assertTrue(across > 2.5 && across < 15.5 && v[1] > -4.5 && v[1] < 5.2 && v[6] <= 0.88f, "eye vertex at " + across + ", " + v[1]);
					top = Math.min(top, v[8]);
				}
				framesShown.add(Math.round(top * 8));
			}
		}
		// Every pair blinks within its first 120 ticks: the squared sine steps through open, half and fully shut frames
		// (0, 1, 4 or 3, 6, 7, 6, 4, 1: sin(pi/4) squared is a hair under a half).
		assertTrue(framesShown.containsAll(Set.of(0, 1, 4, 6, 7)) && Set.of(0, 1, 3, 4, 6, 7).containsAll(framesShown), framesShown.toString());
	}

	@Test
	void stupidSqueaksStepsAndFreezesTheNearestMobsInAMeetingWhenThePlayerEats() {
		Minecraft mc = client(NecroanimalictModMobEffects.STUPID);
		LocalPlayer player = mc.f_91074_;
		Mob zig = zig(mc, 2, 2);
		ClientHost.hold(false, true, false, false);
		ticks(24);
		List<String> squeaks = sounds(mc, SoundEvents.f_11806_);
		// One squeak per 0.65 blocks walked, at most one in four ticks, feet alternating.
		double walked = -player.m_20189_();
		assertTrue(walked > 3 && squeaks.size() >= (int) (walked / 0.9) - 1 && squeaks.size() <= 6, walked + " blocks, " + squeaks);
		boolean left = squeaks.get(0).contains("pitch=1.75");
		for (int i = 0; i < squeaks.size(); i++)
			assertTrue(squeaks.get(i).contains("PLAYERS vol=0.42 pitch=" + ((i % 2 == 0) == left ? "1.75" : "1.35")), squeaks.toString());

		ClientHost.hold(false, false, false, false);
		player.startUsingItem(new ItemStack(NecroanimalictModItems.ROTTENMEAT.get()), false);
		ticks(1);
		assertEquals(1, sounds(mc, SoundEvents.f_12507_).size());
		assertTrue(sounds(mc, SoundEvents.f_12507_).get(0).contains("PLAYERS vol=0.50 pitch=0.80"));
		zig.m_7678_(-2, 0, 2, 0, 0);
		Frame frame = frame(mc, 0, null);
		// Still drawn where it stood when the eating began, beside the meeting text.
		assertTrue(meanX(drawn(mc).values().iterator().next()) > 1);
		assertTrue(frame.gui().strings.stream().anyMatch(s -> s.text().equals("EMERGENCY MEETING: HE'S EATING AGAIN.") && s.color() == 0xFFFFE864));

		// The meeting ends 40 ticks after the eating.
		player.stopUsingItem();
		ticks(39);
		assertEquals(1, frame(mc, 0, null).gui().strings.size());
		ticks(1);
		frame = frame(mc, 0, null);
		assertTrue(meanX(drawn(mc).values().iterator().next()) < -1);
		assertEquals(List.of(), frame.gui().strings);
	}

	@Test
	void stupidShowsALoadingCopyOfAMovingMobAndABossTitleOverTheAimedOne() {
		Minecraft mc = client(NecroanimalictModMobEffects.STUPID);
		// Looking 10 degrees down, at the Zig's middle.
		mc.f_91074_.m_7678_(0, 0, 0, 0, 10);
		Mob zig = zig(mc, 0, 6);
		zig.setHealth(zig.m_21233_() / 2);
		frame(mc, 0, null);
		int alone = drawn(mc).values().iterator().next().size();
		ServerMoves.STEPS.put(zig, new Vec3(0, 0, 0.05));
		// The first copy is due 20 ticks after the effect starts.
		ticks(19);
		frame(mc, 0, null);
		assertEquals(alone, drawn(mc).values().iterator().next().size());
		ticks(1);
		Frame frame = frame(mc, 0, null);
		assertEquals(2 * alone, drawn(mc).values().iterator().next().size());
		assertEquals(8, mc.f_91062_.drawn.stream().filter(d -> d.text().equals("•")).count());

		String title = frame.gui().strings.stream().filter(s -> s.color() == 0xFFFF8EDD).map(GuiGraphics.Text::text).collect(Collectors.joining(" "));
		assertTrue(title.matches("THE [A-Z-]+ [A-Z-]+(, [A-Z-]+ [A-Z-]+){2,3} " + Pattern.quote(zig.m_7755_().getString())), title);
		// A 310-wide bar from x 58, half of it filled.
		assertTrue(fills(frame.gui()).stream().anyMatch(f -> f.startsWith("58,") && f.contains(",213,") && f.contains(" ffde359a ")), fills(frame.gui()).toString());
	}

	@Test
	void withoutAnEffectFramesInputAndSoundsAreUntouched() {
		Minecraft mc = client(null);
		Mob zig = zig(mc, -4, 4);
		ServerMoves.STEPS.put(zig, new Vec3(0, 0, 0.05));
		ClientHost.hold(true, false, true, false);
		ticks(30);
		Input input = mc.f_91074_.input;
		assertEquals(List.of(1f, 1f, true, false, true, false),
				List.of(input.f_108567_, input.f_108566_, input.f_108568_, input.f_108569_, input.f_108570_, input.f_108571_));
		assertTrue(mc.f_91074_.m_20189_() > 1 && mc.f_91074_.m_20185_() > 1);
		mc.f_91074_.startUsingItem(new ItemStack(NecroanimalictModItems.ROTTENMEAT.get()), false);
		ticks(1);
		assertEquals(List.of(), sounds(mc, SoundEvents.f_11806_));
		assertEquals(List.of(), sounds(mc, SoundEvents.f_12507_));

		Map<RenderType, Integer> before = new HashMap<>(MultiBufferSource.BufferSource.TOTAL);
		Frame frame = frame(mc, 0.5f, null);
		assertEquals(List.of(new ResourceLocation("minecraft", "hotbar"), new ResourceLocation("minecraft", "item_name")), frame.overlaysDrawn());
		assertEquals(List.of(), frame.gui().fills);
		assertEquals(List.of(), frame.gui().strings);
		assertEquals(0f, frame.roll());
		assertEquals(List.of(), mc.f_91062_.drawn);
		// Only the Zig, in its own texture and where it is, and nothing drawn elsewhere.
		assertEquals(1, drawn(mc).size());
		RenderType own = drawn(mc).keySet().iterator().next();
		assertFalse(own.texture.equals(SHEEP));
		assertEquals(zig.m_20185_() - mc.f_91074_.m_20185_(), meanX(drawn(mc).get(own)), 1);
		MultiBufferSource.BufferSource.TOTAL.forEach((type, n) -> assertEquals(before.getOrDefault(type, 0) + (type == own ? drawn(mc).get(own).size() : 0), n, type.toString()));
		ClientHost.openContainer(new Slot(8, 18));
		frame = frame(mc, 0, "Rotten Meat");
		assertTrue(frame.tooltipDrawn());
		assertEquals(List.of(), frame.gui().fills);
	}
}
