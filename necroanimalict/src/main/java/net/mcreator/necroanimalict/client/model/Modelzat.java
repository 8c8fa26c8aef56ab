/*
 * Builds the cube geometry for a small multi-part entity model and draws it. createBodyLayer
 * describes the part tree and the texture layout. The constructor then takes the root baked from
 * that description and looks up parts by name, so every name it asks for has to match a name used
 * in createBodyLayer. The animation hook changes nothing, so the parts keep whatever pose they
 * were last given.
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

/**
 * Every part hangs under rig, so rendering rig draws the whole model.
 */
public class Modelzat<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the resource location necroanimalict:modelzat with the layer name "main" to identify
	 * this model's layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzat"), "main");
	/**
	 * The part fields are public so code outside this class can pose the parts; the references
	 * themselves never change after construction.
	 */
	public final ModelPart rig;
	public final ModelPart body;
	public final ModelPart back_left_leg;
	public final ModelPart back_right_leg;
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart front_left_leg;
	public final ModelPart head;
	public final ModelPart front_right_leg;

	/**
	 * Expects the root baked from createBodyLayer: rig is a direct child of root, and the eight
	 * other parts are direct children of rig rather than of each other. The head's cube_r1 and
	 * cube_r2 get no fields but still draw with the head.
	 */
	public Modelzat(ModelPart root) {
		this.rig = root.m_171324_("rig");
		this.body = rig.m_171324_("body");
		this.back_left_leg = rig.m_171324_("back_left_leg");
		this.back_right_leg = rig.m_171324_("back_right_leg");
		this.tail = rig.m_171324_("tail");
		this.tail2 = rig.m_171324_("tail2");
		this.front_left_leg = rig.m_171324_("front_left_leg");
		this.head = rig.m_171324_("head");
		this.front_right_leg = rig.m_171324_("front_right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// rig holds no cubes; its pivot at (0, 21, 0) only offsets every child.
		PartDefinition rig = partdefinition.m_171599_("rig", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.0F, 0.0F));

		// The 1.5708 rad (about 90°) X rotation turns the two 16-long boxes so they lie along Z.
		// The inner 2×16×5 box sits inside the outer 4×16×6 one but takes its texture from its own
		// offset.
		rig.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 3.0F, -8.0F, 4.0F, 16.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 43).m_171488_(-1.0F, 3.0F, -7.5F, 2.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -10.0F, 1.5708F, 0.0F, 0.0F));

		rig.m_171599_("back_left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.0F, 0.0F, 1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.1F, -3.0F, 5.0F));

		rig.m_171599_("back_right_leg", CubeListBuilder.m_171558_().m_171514_(8, 22).m_171488_(-1.0F, 0.0F, 1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.1F, -3.0F, 5.0F));

		// tail and tail2 use the same 8-long box and the same tilt, with pivots exactly 8 apart in
		// Z, so the segments line up end to end. They are siblings, so rotating tail does not
		// carry tail2 with it.
		rig.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(16, 22).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.5F, 8.0F, 1.5708F, 0.0F, 0.0F));

		rig.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(28, 13).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.5F, 16.0F, 1.5708F, 0.0F, 0.0F));

		// The front legs are 10 tall and pivot at y -6.9, against 6 tall at y -3 for the back
		// legs. Left and right differ only in x (±1.1).
		rig.m_171599_("front_left_leg", CubeListBuilder.m_171558_().m_171514_(20, 21).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.1F, -6.9F, -5.0F));

		// The four head boxes share one part pitched -0.6109 rad (about -35°), so they turn
		// together.
		PartDefinition head = rig.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 9).m_171488_(-1.5F, -0.02F, -4.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 22).m_171488_(-2.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 25).m_171488_(1.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.0F, -7.0F, -0.6109F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 are zero-width 8×10 planes that share texture offset (44, 46), so
		// both show the same image. They are yawed opposite ways (0.3927 and -0.3054 rad) and
		// follow the head because they are its children.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(44, 46).m_171488_(1.0F, -2.0F, -9.0F, 0.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 3.0F, 1.0F, 0.0F, 0.3927F, 0.0F));

		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(44, 46).m_171488_(1.0F, -2.0F, -9.0F, 0.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.0F, 1.0F, 0.0F, -0.3054F, 0.0F));

		rig.m_171599_("front_right_leg", CubeListBuilder.m_171558_().m_171514_(20, 9).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.1F, -6.9F, -5.0F));

		// The texture is 64×64 and every box must fit inside it. For example, the inner body box
		// at (2, 43) uses 2×(5+2)=14 by 5+16=21 texels, so it ends at v=64. The head planes at
		// (44, 46) use 20 by 18 texels, so they end at exactly (64, 64).
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty: ZatRenderer's model poses the parts with zatAnimation's clips.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Color and alpha multipliers go to rig unchanged and from there to every descendant.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		rig.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
