/*
 * Defines a static entity model on a 128 by 128 texture and draws it whole from one root.
 * createBodyLayer hangs everything from bone: two cube-less pivots, a nose group turned about X
 * that carries three boxes plus the left_horn and left_horn2 groups, a body of three boxes, and
 * four legs. The constructor fetches those parts by the same names from the same parents, and
 * drawing bone draws all of its descendants. The animation hook does nothing, so the pose stays
 * exactly as built.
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

public class Modelzoat<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzoat"), "main");
	/**
	 * bone is the single root; drawing reaches every other field only through it.
	 */
	public final ModelPart bone;
	public final ModelPart head;
	public final ModelPart mirror;
	public final ModelPart nose;
	public final ModelPart left_horn;
	public final ModelPart left_horn2;
	public final ModelPart body;
	public final ModelPart leg1;
	public final ModelPart leg2;
	public final ModelPart leg3;
	public final ModelPart leg4;

	/**
	 * Lookups must follow the tree: left_horn and left_horn2 come from nose rather than bone, and
	 * the parts suffixed _r are not held in fields, being reached only through their parents.
	 */
	public Modelzoat(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.head = this.bone.m_171324_("head");
		this.mirror = this.bone.m_171324_("mirror");
		this.nose = this.bone.m_171324_("nose");
		this.left_horn = this.nose.m_171324_("left_horn");
		this.left_horn2 = this.nose.m_171324_("left_horn2");
		this.body = this.bone.m_171324_("body");
		this.leg1 = this.bone.m_171324_("leg1");
		this.leg2 = this.bone.m_171324_("leg2");
		this.leg3 = this.bone.m_171324_("leg3");
		this.leg4 = this.bone.m_171324_("leg4");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Child offsets below add to this pivot (0.5, 6, -8); for example legs placed at y 8 end
		// up at 6 + 8 = 14.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 6.0F, -8.0F));

		// head and mirror hold no cubes; they only mark pivots at (0, 8, 8) and (-0.5, 18, 8)
		// under bone.
		bone.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 8.0F, 8.0F));

		bone.m_171599_("mirror", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 18.0F, 8.0F));

		// nose turns 0.9599 radians (about 55 degrees) about X at bone's pivot, and its three
		// boxes and both horn groups take that turn on top of their own.
		PartDefinition nose = bone.m_171599_("nose", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.9599F, 0.0F, 0.0F));

		// The three boxes all start at z -16 and are 10 deep, differing only in width, height and
		// small X tilts of 0.0873, 0.3927 and 0.1309 radians (about 5, 22.5 and 7.5 degrees).
		nose.m_171599_("nose_r1", CubeListBuilder.m_171558_().m_171514_(50, 44).m_171488_(-2.0F, -22.0F, -16.0F, 4.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.5F, 17.0F, 9.0F, 0.0873F, 0.0F, 0.0F));

		nose.m_171599_("nose_r2", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.5F, -23.0F, -16.0F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.5F, 17.0F, 14.0F, 0.3927F, 0.0F, 0.0F));

		nose.m_171599_("nose_r3", CubeListBuilder.m_171558_().m_171514_(50, 30).m_171488_(-2.5F, -22.0F, -16.0F, 5.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.5F, 17.0F, 9.0F, 0.1309F, 0.0F, 0.0F));

		PartDefinition left_horn = nose.m_171599_("left_horn", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 7.0F, 11.0F));

		// This horn box is turned on all three axes; left_horn_r2 below uses Y and Z angles of
		// opposite sign, so the two lean toward opposite sides.
		left_horn.m_171599_("left_horn_r1", CubeListBuilder.m_171558_().m_171514_(24, 57).m_171488_(1.49F, -9.0F, -2.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-2.5F, -10.0F, -11.0F, 0.2861F, -0.4968F, 1.0178F));

		PartDefinition left_horn2 = nose.m_171599_("left_horn2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 7.0F, 10.0F));

		left_horn2.m_171599_("left_horn_r2", CubeListBuilder.m_171558_().m_171514_(32, 57).m_171488_(1.49F, -9.0F, -2.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-1.5F, -6.0F, -7.0F, 0.3503F, 0.4557F, -0.8779F));

		// body stacks two boxes sharing z -7 to 9, and the inner 7 by 9 one lies within the outer
		// 9 by 11 one on x and y (-3..4 inside -4..5, -16..-7 inside -17..-6).
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-4.0F, -17.0F, -7.0F, 9.0F, 11.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 66).m_171488_(-3.0F, -16.0F, -7.0F, 7.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 18.0F, 8.0F));

		// body_r1 adds a larger 10 by 12 by 18 box tilted -0.0873 radians (about -5 degrees)
		// around a pivot at (0.5, 0, -1) from body's.
		body.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -18.0F, -8.0F, 10.0F, 12.0F, 18.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.5F, 0.0F, -1.0F, -0.0873F, 0.0F, 0.0F));

		// leg1 and leg2 start their 6 tall box 4 below a pivot at 6 + 8 = 14, so they span y 18 to
		// 24 and end level with leg3 and leg4.
		bone.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(0.0F, 4.0F, 0.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-4.0F, 8.0F, 12.0F));

		bone.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(12, 57).m_171488_(0.0F, 4.0F, 0.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 8.0F, 12.0F));

		// leg3 and leg4 start at the pivot and are 10 tall, spanning 14 to 24; every leg box
		// starts at x 0, so each extends 3 units to the +x side of its pivot instead of centering
		// on it.
		bone.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(56, 12).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-4.0F, 8.0F, 2.0F));

		bone.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(50, 56).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.0F, 8.0F, 2.0F));

		// The 128 by 128 size must match the texture sheet; texture corners here reach as far as v
		// 66, so a smaller sheet would not hold them.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only bone is drawn, so a part placed outside its subtree would not appear.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so no limb swing or head turn is applied and every part keeps the pose
	 * createBodyLayer gave it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
