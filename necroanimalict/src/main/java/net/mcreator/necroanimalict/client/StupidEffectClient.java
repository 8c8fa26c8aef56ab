/*
 * Client-side gag effects shown while the local player has "necroanimalict:stupid". tick runs at
 * the end of each client tick and drives shared static state: squeaking footsteps, MEETING
 * snapshots of up to 12 nearby mobs taken when eating starts, and BUFFERING frozen copies of
 * moving mobs, at most 4. renderMob draws a MEETING copy turned toward the player in place of the
 * live mob. renderBuffering draws BUFFERING copies with a spinning dot ring, and renderHud draws
 * the meeting banner plus a boss-style title and health bar for the aimed mob. All state is wiped
 * when the level, the player or the effect changes.
 */
package net.mcreator.necroanimalict.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "necroanimalict", value = Dist.CLIENT)
public final class StupidEffectClient {
	private static final ResourceLocation EFFECT = new ResourceLocation("necroanimalict", "stupid");
	private static final Random RANDOM = new Random();
	/**
	 * Keyed by the source mob's m_20148_ UUID; values are detached copies that are never added to
	 * the level.
	 */
	private static final Map<UUID, Mob> MEETING = new HashMap<>();
	/**
	 * Ordered oldest first, since tick trims from index 0.
	 */
	private static final List<BufferingMob> BUFFERING = new ArrayList<>();
	private static final String[] ADJECTIVES = {
			"ABSURDLY MAJESTIC", "UNREASONABLY BUFF", "CHRONICALLY DRAMATIC", "FINANCIALLY UNSTABLE",
			"SUSPICIOUSLY MOIST", "COSMICALLY PETTY", "LEGALLY QUESTIONABLE", "AGGRESSIVELY MEDIOCRE",
			"TERMINALLY SILLY", "ASTRONOMICALLY SMUG", "RECKLESSLY FLUFFY", "UNFATHOMABLY CRUNCHY",
			"UNNECESSARILY LEGENDARY", "PROFOUNDLY CONFUSED", "WEAPON-GRADE STINKY", "GLORIOUSLY UNDERQUALIFIED",
			"CATASTROPHICALLY CLUMSY", "DISRESPECTFULLY ROUND"
	};
	/**
	 * cachedLevel and cachedPlayer are compared by identity each tick to detect a world or player
	 * change.
	 */
	private static ClientLevel cachedLevel;
	private static LocalPlayer cachedPlayer;
	private static Vec3 lastPosition;
	private static double stepDistance;
	private static int footCooldown;
	private static boolean leftFoot;
	private static boolean wasEating;
	private static int meetingTicks;
	/**
	 * Ticks until the next BUFFERING copy; reset starts it at 20.
	 */
	private static int wifiCooldown;
	/**
	 * UUID whose bossTitle is cached, so the title is rebuilt only when the aimed mob changes.
	 */
	private static UUID titleTarget;
	private static Component bossTitle;

	private StupidEffectClient() {
	}

	public static boolean isActive() {
		Minecraft minecraft = Minecraft.m_91087_();
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(EFFECT);
		return minecraft.f_91074_ != null && minecraft.f_91074_.m_6084_() && effect != null && minecraft.f_91074_.m_21023_(effect);
	}

	/**
	 * cachedLevel, cachedPlayer and leftFoot are not touched here; tick sets the cached pair right
	 * after calling this.
	 */
	private static void reset() {
		MEETING.clear();
		BUFFERING.clear();
		lastPosition = null;
		stepDistance = 0d;
		footCooldown = 0;
		wasEating = false;
		meetingTicks = 0;
		wifiCooldown = 20;
		titleTarget = null;
		bossTitle = null;
	}

	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		Minecraft minecraft = Minecraft.m_91087_();
		// While the effect is absent isActive stays false, so reset runs on every such tick.
		if (cachedLevel != minecraft.f_91073_ || cachedPlayer != minecraft.f_91074_ || !isActive()) {
			reset();
			cachedLevel = minecraft.f_91073_;
			cachedPlayer = minecraft.f_91074_;
		}
		if (!isActive() || cachedLevel == null || minecraft.m_91104_()) {
			return;
		}

		LocalPlayer player = minecraft.f_91074_;
		squeak(player);
		boolean eating = player.m_6117_() && player.m_21211_().m_41780_() == UseAnim.EAT;
		// Acts only on the first eating tick, so the snapshot and sound happen once per meal.
		if (eating && !wasEating) {
			MEETING.clear();
			List<Mob> nearby = nearbyMobs(player, 12.0);
			// Sorting by m_20280_ distance lets limit(12) keep the 12 closest mobs from the
			// 12-block box.
			nearby.sort(Comparator.comparingDouble(mob -> player.m_20280_(mob)));
			for (Mob mob : nearby.stream().limit(12).toList()) {
				Mob copy = snapshot(mob);
				if (copy != null) {
					MEETING.put(mob.m_20148_(), copy);
				}
			}
			cachedLevel.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12507_, SoundSource.PLAYERS, 0.5f, 0.8f, false);
		}
		// meetingTicks is held at 40 while eating, then counts down; the pre-decrement clears
		// MEETING on the tick it reaches 0, 40 ticks after eating stops.
		if (eating) {
			meetingTicks = 40;
		} else if (meetingTicks > 0 && --meetingTicks == 0) {
			MEETING.clear();
		}
		wasEating = eating;

		long now = cachedLevel.m_46467_();
		// A copy expires once its lifetime in level ticks has passed, or once m_20280_ to it
		// exceeds 576, which is 24 squared.
		BUFFERING.removeIf(mob -> now - mob.created() >= mob.lifetime() || player.m_20280_(mob.copy()) > 576f);
		// Decrementing before the test means a cooldown of 22 produces a copy on the 22nd tick.
		if (--wifiCooldown > 0) {
			return;
		}
		// The next interval is 22 + nextInt(24), so 22 to 45 ticks.
		wifiCooldown = 22 + RANDOM.nextInt(24);
		List<Mob> nearby = nearbyMobs(player, 16);
		// Drops mobs whose squared distance from their f_19854_/f_19855_/f_19856_ coordinates is
		// under 0.0004, that is, closer than 0.02 blocks.
		nearby.removeIf(mob -> mob.m_20182_().m_82557_(new Vec3(mob.f_19854_, mob.f_19855_, mob.f_19856_)) < 0.0004);
		if (nearby.isEmpty()) {
			return;
		}
		Mob copy = snapshot(nearby.get(RANDOM.nextInt(nearby.size())));
		if (copy != null) {
			copy.m_6593_(null);
			copy.m_20340_(false);
			// The lifetime 45 + nextInt(25) is 45 to 69 ticks, checked against the level time
			// stored in created.
			BUFFERING.add(new BufferingMob(copy, now, 45 + RANDOM.nextInt(25)));
			while (BUFFERING.size() > 4) {
				BUFFERING.remove(0);
			}
		}
	}

	/**
	 * A mutable ArrayList is returned because callers sort it and call removeIf on it.
	 */
	private static List<Mob> nearbyMobs(LocalPlayer player, double radius) {
		return new ArrayList<>(cachedLevel.m_6443_(Mob.class, player.m_20191_().m_82400_(radius),
				mob -> mob.m_6084_() && !mob.m_20177_(player) && player.m_142582_(mob)));
	}

	/**
	 * Adds up horizontal travel each tick and plays a sound every 0.65 blocks, with at least 4
	 * ticks between sounds and pitch alternating between 1.75 and 1.35 through leftFoot.
	 */
	private static void squeak(LocalPlayer player) {
		Vec3 position = player.m_20182_();
		if (footCooldown > 0) {
			footCooldown--;
		}
		if (lastPosition != null && player.m_20096_() && !player.m_20159_() && !player.m_20072_()) {
			double moved = Math.hypot(position.f_82479_ - lastPosition.f_82479_, position.f_82481_ - lastPosition.f_82481_);
			// A jump of 1.5 or more in one tick resets the tally; at 0.3 per tick the total goes
			// 0.3, 0.6, 0.9 and fires on the third tick.
			if (moved < 1.5) {
				stepDistance += moved;
			} else {
				stepDistance = 0d;
			}
			if (moved > 0.001 && stepDistance >= 0.65 && footCooldown == 0) {
				stepDistance = 0d;
				footCooldown = 4;
				leftFoot = !leftFoot;
				float volume = player.m_6144_() ? 0.1f : 0.42f;
				cachedLevel.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, SoundEvents.f_11806_,
						SoundSource.PLAYERS, volume, leftFoot ? 1.75f : 1.35f, false);
			}
		} else {
			stepDistance = 0d;
		}
		// Updated on every call so distance is always measured from the previous tick.
		lastPosition = position;
	}

	/**
	 * Returns null when the created entity is not a Mob; Passengers and Leash are removed from the
	 * saved tag so those links are not loaded into the copy.
	 */
	private static Mob snapshot(Mob source) {
		Entity created = source.m_6095_().m_20615_(source.m_9236_());
		if (!(created instanceof Mob copy)) {
			return null;
		}
		CompoundTag data = new CompoundTag();
		source.m_20240_(data);
		data.m_128473_("Passengers");
		data.m_128473_("Leash");
		copy.m_20258_(data);
		copy.m_21557_(true);
		copy.m_20225_(true);
		copy.m_20256_(Vec3.f_82478_);
		copy.m_7678_(source.m_20185_(), source.m_20186_(), source.m_20189_(), source.m_146908_(), source.m_146909_());
		// Setting both old-position fields equal to the current ones means interpolation yields
		// the same spot for any partial tick.
		copy.f_19790_ = copy.f_19854_ = source.m_20185_();
		copy.f_19791_ = copy.f_19855_ = source.m_20186_();
		copy.f_19792_ = copy.f_19856_ = source.m_20189_();
		copy.f_19859_ = source.m_146908_();
		copy.f_19860_ = source.m_146909_();
		copy.f_20884_ = source.f_20883_;
		copy.f_20886_ = source.f_20885_;
		copy.f_20883_ = source.f_20883_;
		copy.f_20885_ = source.f_20885_;
		copy.f_19797_ = source.f_19797_;
		copy.f_267362_.m_267566_(source.f_267362_.m_267756_() - source.f_267362_.m_267731_(), 1f);
		copy.f_267362_.m_267566_(source.f_267362_.m_267731_(), 1f);
		return copy;
	}

	public static void renderMob(EntityRenderer<Entity> renderer, Entity entity, float yaw, float partialTick,
								 PoseStack pose, MultiBufferSource buffers, int light) {
		// Substitution needs the effect, a Mob, meetingTicks above 0 and a copy stored under the
		// entity's UUID.
		Mob visual = isActive() && entity instanceof Mob && meetingTicks > 0 ? MEETING.get(entity.m_20148_()) : null;
		if (visual == null || !entity.m_6084_()) {
			// Otherwise WonderWorldVision.renderSheep gets the first chance, and the normal
			// renderer runs only when it returns false.
			if (!WonderWorldVision.renderSheep(entity, yaw, partialTick, pose, buffers, light)) {
				renderer.m_7392_(entity, yaw, partialTick, pose, buffers, light);
			}
			return;
		}

		Minecraft minecraft = Minecraft.m_91087_();
		Vec3 toPlayer = minecraft.f_91074_.m_146892_().m_82546_(visual.m_146892_());
		// atan2 gives the angle of the vector to the player, converted to degrees; subtracting 90
		// turns it into a facing yaw. A vector along +z gives 90 − 90 = 0.
		float bodyYaw = (float) (Mth.m_14136_(toPlayer.f_82481_, toPlayer.f_82479_) * 180.0 / Math.PI) - 90f;
		// A player 1 block up and 1 block across gives -45 degrees, the edge of the clamp below.
		float headPitch = (float) (-Mth.m_14136_(toPlayer.f_82480_, toPlayer.m_165924_()) * 180.0 / Math.PI);
		// Every yaw field gets the same value, so the copy has no head turn and nothing to
		// interpolate.
		visual.m_146922_(bodyYaw);
		visual.f_20884_ = bodyYaw;
		visual.f_20883_ = bodyYaw;
		visual.f_19859_ = bodyYaw;
		visual.f_20886_ = bodyYaw;
		visual.f_20885_ = bodyYaw;
		visual.m_146926_(Mth.m_14036_(headPitch, -45f, 45f));
		visual.f_19860_ = visual.m_146909_();
		visual.f_267362_.m_267771_(0f);

		Vec3 render = new Vec3(
				Mth.m_14139_(partialTick, entity.f_19790_, entity.m_20185_()),
				Mth.m_14139_(partialTick, entity.f_19791_, entity.m_20186_()),
				Mth.m_14139_(partialTick, entity.f_19792_, entity.m_20189_()));
		// Offsetting by the copy position minus the live entity's interpolated position draws the
		// copy at its captured spot relative to where the live mob is drawn.
		Vec3 offset = visual.m_20182_().m_82546_(render);
		pose.m_85836_();
		// try/finally keeps push and pop paired even if rendering throws.
		try {
			pose.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
			renderVisual(visual, bodyYaw, 1f, pose, buffers, light);
		} finally {
			pose.m_85849_();
		}
	}

	private static void renderVisual(Mob mob, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		if (!WonderWorldVision.renderSheep(mob, yaw, partialTick, pose, buffers, light)) {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.m_91290_().m_114382_(mob).m_7392_(mob, yaw, partialTick, pose, buffers, light);
		}
	}

	@SubscribeEvent
	public static void renderBuffering(RenderLevelStageEvent event) {
		// Requiring the level to still equal cachedLevel keeps copies from a previous world from
		// being drawn.
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES || !isActive()
				|| Minecraft.m_91087_().f_91073_ != cachedLevel || BUFFERING.isEmpty()) {
			return;
		}
		Minecraft minecraft = Minecraft.m_91087_();
		MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
		Vec3 camera = event.getCamera().m_90583_();
		PoseStack pose = event.getPoseStack();
		for (BufferingMob wrapper : BUFFERING) {
			Mob mob = wrapper.copy();
			Vec3 offset = mob.m_20182_().m_82546_(camera);
			pose.m_85836_();
			try {
				pose.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
				// Light is computed from each copy rather than the event, because copies sit where
				// the mobs were captured.
				int light = minecraft.m_91290_().m_114394_(mob, 1f);
				renderVisual(mob, mob.m_146908_(), 1f, pose, buffers, light);
				drawLoading(pose, buffers, mob.m_20206_() + 0.6f, event.getPartialTick());
			} finally {
				pose.m_85849_();
			}
		}
		// The buffers are flushed once after all copies and rings are queued.
		buffers.m_109911_();
	}

	/**
	 * Draws eight dots on a radius-13 circle, 45 degrees apart; red and green run from 80 to 255
	 * (80 + 7 × 25) with blue fixed at 0xFF, so brightness rises around the ring.
	 */
	private static void drawLoading(PoseStack pose, MultiBufferSource buffers, float height, float partialTick) {
		Minecraft minecraft = Minecraft.m_91087_();
		pose.m_85836_();
		pose.m_252880_(0f, height, 0f);
		pose.m_252781_(minecraft.m_91290_().m_253208_());
		pose.m_85841_(-0.02f, -0.02f, 0.02f);
		try {
			// The phase grows by 0.18 radians per tick, so one turn takes about 35 ticks (2π /
			// 0.18 ≈ 34.9).
			float phase = (minecraft.f_91073_.m_46467_() + partialTick) * 0.18f;
			for (int i = 0; i < 8; i++) {
				double angle = phase + i * Math.PI / 4.0;
				int value = 80 + i * 25;
				int color = 0xFF000000 | value << 16 | value << 8 | 0xFF;
				minecraft.f_91062_.m_271703_("•", (float) Math.cos(angle) * 13f - 2f, (float) Math.sin(angle) * 13f - 4f,
						color, false, pose.m_85850_().m_252922_(), buffers, Font.DisplayMode.NORMAL, 0, 15728880);
			}
		} finally {
			pose.m_85849_();
		}
	}

	/**
	 * Casts 32 blocks along the view; the block clip caps the entity search range, and mobs that
	 * are m_20177_ to the player are skipped.
	 */
	private static Mob aimedMob(float partialTick) {
		Minecraft minecraft = Minecraft.m_91087_();
		Entity viewer = minecraft.m_91288_();
		if (viewer == null || minecraft.f_91073_ == null) {
			return null;
		}
		Vec3 start = viewer.m_20299_(partialTick);
		Vec3 look = viewer.m_20252_(partialTick);
		Vec3 end = start.m_82549_(look.m_82490_(32d));
		HitResult blocked = minecraft.f_91073_.m_45547_(new ClipContext(start, end,
				ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, viewer));
		// The range is squared, 1024 on a miss, matching the squared distance m_82557_ returns.
		double range = blocked.m_6662_() == HitResult.Type.MISS ? 32d * 32d : start.m_82557_(blocked.m_82450_());
		EntityHitResult hit = ProjectileUtil.m_37287_(viewer, start, end,
				viewer.m_20191_().m_82369_(look.m_82490_(32d)).m_82400_(1d),
				entity -> entity instanceof Mob mob && mob.m_6084_() && !mob.m_20177_(minecraft.f_91074_), range);
		return hit != null && hit.m_82443_() instanceof Mob mob ? mob : null;
	}

	@SubscribeEvent
	public static void renderHud(RenderGuiEvent.Post event) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (!isActive() || minecraft.f_91066_.f_92062_ || minecraft.f_91080_ != null) {
			return;
		}
		GuiGraphics graphics = event.getGuiGraphics();
		int width = minecraft.m_91268_().m_85445_();
		int height = minecraft.m_91268_().m_85446_();

		if (meetingTicks > 0) {
			String text = "EMERGENCY MEETING: HE'S EATING AGAIN.";
			// Only shrinks the banner when the text is wider than width minus 20; the scale never
			// exceeds 1.
			float textScale = Math.min(1f, (width - 20f) / minecraft.f_91062_.m_92895_(text));
			graphics.m_280168_().m_85836_();
			// The banner sits 22 pixels above the middle of the screen, but never higher than y
			// 110.
			graphics.m_280168_().m_252880_(width / 2f, Math.max(110, height / 2 - 22), 0f);
			graphics.m_280168_().m_85841_(textScale, textScale, 1f);
			graphics.m_280488_(minecraft.f_91062_, text, -minecraft.f_91062_.m_92895_(text) / 2, 0, 0xFFFFE864);
			graphics.m_280168_().m_85849_();
		}

		Mob target = aimedMob(event.getPartialTick());
		if (target == null) {
			return;
		}
		// The shuffle keeps the first 3 or 4 adjectives, so a given mob always gets the same
		// title.
		if (!target.m_20148_().equals(titleTarget)) {
			titleTarget = target.m_20148_();
			// Seeded by the UUID so each mob keeps the same title
			Random random = new Random(titleTarget.getMostSignificantBits() ^ titleTarget.getLeastSignificantBits());
			List<String> pool = new ArrayList<>(List.of(ADJECTIVES));
			Collections.shuffle(pool, random);
			int amount = 3 + random.nextInt(2);
			bossTitle = Component.m_237113_("THE " + String.join(", ", pool.subList(0, amount)) + " ").m_7220_(target.m_7755_());
		}
		// Clamped to 100 to 310; a 300-wide window gives 272.
		int barWidth = Math.max(100, Math.min(310, width - 28));
		List<FormattedCharSequence> lines = minecraft.f_91062_.m_92923_(bossTitle, barWidth);
		int x = (width - barWidth) / 2;
		int y = 40;
		// The panel grows 10 pixels per wrapped title line, plus 18 for the bar.
		graphics.m_280509_(x - 7, y - 5, x + barWidth + 7, y + lines.size() * 10 + 18, 0xB5000010);
		for (FormattedCharSequence line : lines) {
			graphics.m_280648_(minecraft.f_91062_, line, (width - minecraft.f_91062_.m_92724_(line)) / 2, y, 0xFFFF8EDD);
			y += 10;
		}
		// The divisor is at least 1 and the result is clamped to 0 to 1; 7 of 20 gives 0.35,
		// filling 95 of 272 pixels.
		float healthAmount = Mth.m_14036_(target.m_21223_() / Math.max(1f, target.m_21233_()), 0f, 1f);
		graphics.m_280509_(x - 1, y + 2, x + barWidth + 1, y + 11, 0xFFEEC6EF);
		graphics.m_280509_(x, y + 3, x + barWidth, y + 10, 0xFF34112D);
		graphics.m_280509_(x, y + 3, x + Math.round(barWidth * healthAmount), y + 10, 0xFFDE359A);
		// Nine markers at each tenth, using integer division.
		for (int i = 1; i < 10; i++) {
			int markerX = x + barWidth * i / 10;
			graphics.m_280509_(markerX, y + 3, markerX + 1, y + 10, 0x5534112D);
		}
	}

	/**
	 * created is the level time of capture; lifetime is in ticks.
	 */
	private record BufferingMob(Mob copy, long created, int lifetime) {
	}
}
