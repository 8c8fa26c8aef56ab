// The stand-in client host (not the game's code): sets up the one client, runs client ticks and frames, opens
// container screens, and hands back what a frame recorded.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public final class ClientHost {
	/** How the frame hands an entity to its renderer; a redirect of the dispatcher's render call goes here. */
	public interface EntityDraw {
		void draw(EntityRenderer<Entity> renderer, Entity entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light);
	}

	public static EntityDraw entityDraw = (renderer, entity, yaw, partialTick, pose, buffers, light) -> renderer.m_7392_(entity, yaw, partialTick, pose, buffers, light);

	/** What one frame recorded (vertices are in Minecraft.renderBuffers' buffer source, 3D text in the font). */
	public record Frame(GuiGraphics gui, List<Entity> entitiesDrawn, List<ResourceLocation> overlaysDrawn, boolean tooltipDrawn, float roll) {
	}

	private static boolean up, down, left, right;

	private ClientHost() {
	}

	/** A fresh client level with a local player in it (also the camera entity), no screen, the given GUI size. */
	public static Minecraft setup(int guiWidth, int guiHeight) {
		Minecraft mc = Minecraft.m_91087_();
		ClientLevel level = new ClientLevel();
		LocalPlayer player = new LocalPlayer(level);
		level.addFreshEntity(player);
		mc.f_91073_ = level;
		mc.f_91074_ = player;
		mc.cameraEntity = player;
		mc.f_91080_ = null;
		mc.window.guiScaledWidth = guiWidth;
		mc.window.guiScaledHeight = guiHeight;
		return mc;
	}

	/** The movement keys held from now on (read at each client tick). */
	public static void hold(boolean up, boolean down, boolean left, boolean right) {
		ClientHost.up = up;
		ClientHost.down = down;
		ClientHost.left = left;
		ClientHost.right = right;
	}

	/** ClientTickEvent START, then (unless paused) the player's input and the client level's tick, then END. */
	public static void tick() {
		Minecraft mc = Minecraft.m_91087_();
		EffectiveSide.run(LogicalSide.CLIENT, () -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (mc.f_91073_ != null && !mc.m_91104_()) {
				if (mc.f_91074_ != null)
					input(mc.f_91074_);
				mc.f_91073_.tick();
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		});
	}

	/** Input from the held keys, MovementInputUpdateEvent, then the impulses push the player along its facing. */
	private static void input(LocalPlayer player) {
		Input input = player.input;
		input.update(up, down, left, right);
		MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(player, input));
		double speed = player.m_21133_(Attributes.f_22279_);
		double yaw = Math.toRadians(player.m_146908_());
		double strafe = input.f_108566_, forward = input.f_108567_;
		Vec3 motion = player.m_20184_();
		player.m_20334_(motion.f_82479_ + (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * speed, motion.f_82480_,
				motion.f_82481_ + (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * speed);
	}

	/** Opens a container screen over a menu with these slots. */
	public static AbstractContainerScreen<AbstractContainerMenu> openContainer(Slot... slots) {
		AbstractContainerMenu menu = new AbstractContainerMenu() {
		};
		menu.f_38839_.addAll(List.of(slots));
		AbstractContainerScreen<AbstractContainerMenu> screen = new AbstractContainerScreen<>(menu) {
		};
		Minecraft.m_91087_().f_91080_ = screen;
		return screen;
	}

	/** One frame; a non-null tooltip is the text hovered on the open screen this frame. */
	public static Frame frame(float partialTick, String tooltip) {
		Frame[] frame = new Frame[1];
		EffectiveSide.run(LogicalSide.CLIENT, () -> frame[0] = render(Minecraft.m_91087_(), partialTick, tooltip));
		return frame[0];
	}

	@SuppressWarnings("unchecked")
	private static Frame render(Minecraft mc, float partialTick, String tooltip) {
		Camera camera = mc.camera;
		camera.setup(mc.m_91288_(), partialTick);
		ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(camera, partialTick, 0f);
		MinecraftForge.EVENT_BUS.post(angles);
		EntityRenderDispatcher dispatcher = mc.m_91290_();
		dispatcher.prepare(camera);
		PoseStack pose = new PoseStack();
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		Vec3 eye = camera.m_90583_();
		List<Entity> drawn = new ArrayList<>();
		for (Entity entity : new ArrayList<>(mc.f_91073_.entities)) {
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) dispatcher.m_114382_(entity);
			if (renderer == null || entity == camera.m_90592_() || entity.m_213877_())
				continue;
			pose.m_85836_();
			pose.m_85837_(Mth.m_14139_(partialTick, entity.f_19790_, entity.m_20185_()) - eye.f_82479_,
					Mth.m_14139_(partialTick, entity.f_19791_, entity.m_20186_()) - eye.f_82480_,
					Mth.m_14139_(partialTick, entity.f_19792_, entity.m_20189_()) - eye.f_82481_);
			entityDraw.draw(renderer, entity, Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_()), partialTick, pose, buffers,
					dispatcher.m_114394_(entity, partialTick));
			pose.m_85849_();
			drawn.add(entity);
		}
		buffers.m_109911_();
		MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, pose, partialTick, camera));
		MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, pose, partialTick, camera));

		GuiGraphics gui = new GuiGraphics();
		List<ResourceLocation> overlays = new ArrayList<>();
		for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values())
			if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(mc.window, gui, new NamedGuiOverlay(overlay.id()))) && !mc.f_91066_.f_92062_)
				overlays.add(overlay.id());
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui, partialTick));
		if (mc.f_91080_ instanceof AbstractContainerScreen<?> screen)
			MinecraftForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Foreground(screen, gui));
		boolean tooltipDrawn = mc.f_91080_ != null && tooltip != null && !MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.Pre());
		if (tooltipDrawn)
			gui.m_280488_(mc.f_91062_, tooltip, 0, 0, 0xFFFFFFFF);
		return new Frame(gui, drawn, overlays, tooltipDrawn, angles.getRoll());
	}
}
