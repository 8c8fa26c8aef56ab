// Plain stand-in for Minecraft's net.minecraft.client.Minecraft (not the game's code).
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.Entity;

/** The one client object; the host (standin.ClientHost) fills level, player, screen, window and camera. */
public class Minecraft {
	private static Minecraft instance;
	public final Font f_91062_ = new Font();
	public final Options f_91066_ = new Options();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Window window = new Window(427, 240);
	public final Camera camera = new Camera();
	public Entity cameraEntity;
	public boolean paused;
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final TextureManager textureManager = new TextureManager();

	private Minecraft() {
	}

	/**
	 * Creates the instance on first call; the game's getInstance only returns the one its
	 * constructor stored.
	 */
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	public boolean m_91104_() {
		return paused;
	}

	public Window m_91268_() {
		return window;
	}

	public RenderBuffers m_91269_() {
		return renderBuffers;
	}

	public Entity m_91288_() {
		return cameraEntity;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}
}
