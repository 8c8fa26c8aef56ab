/*
 * Builds a horse-shaped model on a 128×128 texture in which neck, body and four legs all hang
 * directly from one pivot part, controller. Moving controller moves everything, while no other
 * part inherits another's rotation. The builder fixes the geometry, the constructor fetches the
 * six children by name, and rendering draws the tree from controller. The animation hook leaves
 * every part in its built pose.
 */
package net.mcreator.necroanimalict.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelzorse<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzorse"), "main");
	public final ModelPart controller;
	public final ModelPart neck;
	public final ModelPart body;
	public final ModelPart front_left_leg;
	public final ModelPart front_right_leg;
	public final ModelPart back_left_leg;
	public final ModelPart back_right_leg;

	/**
	 * Every part is looked up directly under controller, matching the flat layout the builder
	 * creates.
	 */
	public Modelzorse(ModelPart root) {
		this.controller = root.m_171324_("controller");
		this.neck = controller.m_171324_("neck");
		this.body = controller.m_171324_("body");
		this.front_left_leg = controller.m_171324_("front_left_leg");
		this.front_right_leg = controller.m_171324_("front_right_leg");
		this.back_left_leg = controller.m_171324_("back_left_leg");
		this.back_right_leg = controller.m_171324_("back_right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// controller holds no boxes; it only supplies the offset (0, 2, −9) shared by all
		// children.
		PartDefinition controller = partdefinition.m_171599_("controller", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 2.0F, -9.0F));

		// Some neck boxes have zero size on x, which makes them single flat planes.
		controller.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-2.05F, -6.0F, -2.0F, 4.0F, 12.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 32).m_171488_(-3.0F, -11.0F, -2.0F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 32).m_171488_(-3.5F, -11.5F, -2.5F, 7.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(3, -5).m_171488_(0.0F, -13.0F, 2.0F, 0.0F, 15.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 15).m_171488_(-2.0F, -11.0F, -7.0F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 106).m_171488_(-2.0F, -6.0F, -5.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 106).m_171488_(2.0F, -6.0F, -6.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A deformation of 0.05 grows each body box outward by 0.05 on every side; the second box
		// is 0.5 wider each way and forms an outer shell. With its pivot at z 15 and boxes from
		// −17 to 5, the body spans z −2 to 20 in controller space, covering both leg rows at 0 and
		// 17.
		controller.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -8.0F, -17.0F, 10.0F, 10.0F, 22.0F, new CubeDeformation(0.05F))
		.m_171514_(38, 87).m_171488_(-5.5F, -8.5F, -17.0F, 11.0F, 11.0F, 22.0F, new CubeDeformation(0.05F)), PartPose.m_171419_(0.0F, 9.0F, 15.0F));

		// Left legs pivot at x 4 and right legs at x −4. The boxes start at −3 and −1, so the left
		// box covers x 1 to 5 and the right covers −5 to −1, mirroring each other.
		controller.m_171599_("front_left_leg", CubeListBuilder.m_171558_().m_171514_(54, 62).m_171488_(-3.0F, -1.0F, -1.9F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 12.0F, 0.0F));

		controller.m_171599_("front_right_leg", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-1.0F, -1.0F, -1.9F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 12.0F, 0.0F));

		// Back legs pivot 17 units behind the front ones, and their boxes start at z −1 instead of
		// −1.9.
		controller.m_171599_("back_left_leg", CubeListBuilder.m_171558_().m_171514_(38, 62).m_171488_(-3.0F, -1.0F, -1.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 12.0F, 17.0F));

		controller.m_171599_("back_right_leg", CubeListBuilder.m_171558_().m_171514_(54, 62).m_171488_(-1.0F, -1.0F, -1.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 12.0F, 17.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		controller.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
