package net.mcreator.necroanimalict.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.necroanimalict.client.StupidEffectClient;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Sends every entity the dispatcher draws through StupidEffectClient.renderMob, which draws the
 * meeting snapshots and wonder-world sheep and otherwise calls the renderer as vanilla does.
 */
@Mixin(EntityRenderDispatcher.class)
public class StupidRenderMixin {
	@Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/EntityRenderer;render(Lnet/minecraft/world/entity/Entity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V"))
	private void necroanimalict$renderMob(EntityRenderer<Entity> renderer, Entity entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		StupidEffectClient.renderMob(renderer, entity, yaw, partialTick, pose, buffers, light);
	}
}
