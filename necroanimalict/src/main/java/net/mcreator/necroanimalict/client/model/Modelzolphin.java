/*
 * Builds a dolphin-like model on a 64×64 texture whose parts form one chain: bone → head → body →
 * tail → tail_fin, with back_fin on body and three angled snout boxes on head. The static builder
 * fixes every box and pivot, and the constructor fetches the same named parts from the baked root.
 * Each frame the animation hook sets rotations, and rendering draws the whole tree from bone.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelzolphin<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzolphin"), "main");
	public final ModelPart bone;
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart back_fin;
	public final ModelPart tail;
	public final ModelPart tail_fin;

	/**
	 * Each part is looked up under its own parent, following the builder's nesting; cube_r1 to
	 * cube_r3 are not kept in fields and are drawn only as children of head.
	 */
	public Modelzolphin(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.head = bone.m_171324_("head");
		this.body = head.m_171324_("body");
		this.back_fin = body.m_171324_("back_fin");
		this.tail = body.m_171324_("tail");
		this.tail_fin = tail.m_171324_("tail_fin");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bone holds no boxes; it is the pivot at (0, 24, 1) that the head yaw and pitch turn, so
		// the whole animal turns as one.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 1.0F));

		PartDefinition head = bone.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -3.0F, -3.0F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 220).m_171488_(-3.0F, -1.0F, -2.0F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 43).m_171488_(-2.0F, 0.0F, -10.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, -7.0F));

		// The three cube_r parts reuse the snout box and its texture offset, but each has its own
		// pivot and rotation in radians; cube_r3's z turn of −3.1416 is a half turn.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(42, 43).m_171488_(-2.0F, -2.0F, -7.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 2.0F, -3.0F, -0.9591F, -0.6002F, -2.4637F));

		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(42, 43).m_171488_(-2.0F, -2.0F, -7.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 2.0F, -3.0F, -0.8933F, 0.5214F, 2.5873F));

		head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(42, 43).m_171488_(-2.0F, -2.0F, -7.0F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, -3.0F, -0.7418F, 0.0F, -3.1416F));

		// body hangs off head rather than bone, so it inherits head's offset, and its pivot sits 3
		// units behind the head pivot.
		PartDefinition body = head.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-4.0F, -3.0F, 0.0F, 8.0F, 7.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 3.0F));

		body.m_171599_("back_fin", CubeListBuilder.m_171558_().m_171514_(51, 0).m_171488_(-0.5F, 0.0F, 8.0F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, -2.0F));

		PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-2.0F, -2.5F, -1.0F, 4.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.5F, 14.0F));

		tail.m_171599_("tail_fin", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-5.0F, -0.5F, -1.0F, 10.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 9.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Body, tail and tail_fin all get the same yaw, cos(limbSwing × 0.6662) × limbSwingAmount,
		// and because they are nested the turns add up. With limbSwing 0 and limbSwingAmount 0.5,
		// each gets 0.5 rad, leaving tail_fin 1.5 rad off the head's axis; with limbSwingAmount 0
		// all three stay straight.
		this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708 rad.
		this.bone.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.bone.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.body.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.tail_fin.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
