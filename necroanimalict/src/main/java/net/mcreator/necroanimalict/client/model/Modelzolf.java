/*
 * Defines a static entity model on a 64 by 64 texture and draws it whole from one root.
 * createBodyLayer hangs everything from bone at y 24: a cube-less tail pivot, a head group with
 * three copies of one flat sheet, a mane, four legs, and a body whose child bone2 carries three
 * more flat sheets. The constructor fetches each part by the same name from the same parent, and
 * drawing bone draws all of its descendants. The animation hook is empty, so nothing moves after
 * building.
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

public class Modelzolf<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzolf"), "main");
	/**
	 * bone is the single root; every other field is reached through it when drawing.
	 */
	public final ModelPart bone;
	public final ModelPart tail;
	public final ModelPart head;
	public final ModelPart mane;
	public final ModelPart leg4;
	public final ModelPart leg3;
	public final ModelPart leg2;
	public final ModelPart leg1;
	public final ModelPart body;
	public final ModelPart bone2;

	/**
	 * bone2 must be fetched from body, where createBodyLayer adds it, while every other part here
	 * is a direct child of bone.
	 */
	public Modelzolf(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.tail = this.bone.m_171324_("tail");
		this.head = this.bone.m_171324_("head");
		this.mane = this.bone.m_171324_("mane");
		this.leg4 = this.bone.m_171324_("leg4");
		this.leg3 = this.bone.m_171324_("leg3");
		this.leg2 = this.bone.m_171324_("leg2");
		this.leg1 = this.bone.m_171324_("leg1");
		this.body = this.bone.m_171324_("body");
		this.bone2 = this.body.m_171324_("bone2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A child at y -11.5, like the head, ends up at y 12.5, 11.5 above bone's pivot.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// tail holds no cubes, only a pivot at (-1, -12, 10) from bone.
		bone.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -12.0F, 10.0F));

		// The head group is tilted -0.1745 radians (about -10 degrees) about X; its last box has
		// zero width, so it draws as a flat 9 by 8 sheet in the y-z plane.
		PartDefinition head = bone.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-2.0F, -3.0F, -2.0F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 5).m_171488_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 8).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 0).m_171488_(-0.5F, -0.02F, -5.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 24).m_171488_(1.0F, 1.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -11.5F, -6.0F, -0.1745F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 reuse that sheet and its texture corner (24, 24), turned 0.5236 and
		// -0.7418 radians (about 30 and -42.5 degrees) about Y, so three copies fan out at
		// different angles.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-1.0F, 2.0F, 0.0F, 0.0F, 0.5236F, 0.0F));

		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(1.0F, 2.0F, 0.0F, 0.0F, -0.7418F, 0.0F));

		// mane's 1.5708 radian turn about X lays both its boxes on their sides; both are 8 wide
		// and share x -3 to 5.
		bone.m_171599_("mane", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 13).m_171488_(-3.0F, -3.0F, -8.0F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -10.0F, -3.0F, 1.5708F, 0.0F, 0.0F));

		// Each leg runs from a pivot at y -8 down 8 units to y 0, which is bone's own y 24, so the
		// feet end where bone sits; leg2 and leg1 are at z 7, leg4 and leg3 at z -4.
		bone.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(40, 24).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.5F, -8.0F, -4.0F));

		bone.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(16, 36).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-2.5F, -8.0F, -4.0F));

		bone.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(8, 36).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(0.5F, -8.0F, 7.0F));

		bone.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-2.5F, -8.0F, 7.0F));

		// body is also turned 1.5708 radians about X, so its 9 tall box runs along z, and bone2's
		// offset is taken in that turned frame.
		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, -10.0F, 2.0F, 1.5708F, 0.0F, 0.0F));

		// This sheet at texture corner (0, 45) is 0 wide, 10 tall and 9 deep; its texture area
		// spans depth + height = 9 + 10 = 19 rows, reaching exactly row 64, the sheet's edge.
		PartDefinition bone2 = body.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(2.0F, 0.0F, -5.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F))
		, PartPose.m_171419_(-2.0F, 7.0F, 1.0F));

		// cube_r3 and cube_r4 repeat that sheet turned 1.7453 and 0.8727 radians (100 and 50
		// degrees) about Y, giving three sheets spread around bone2.
		bone2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 1.7453F, 0.0F));

		bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 0.8727F, 0.0F));

		// The sheet here is 64 by 64, so every texture corner above must fit within it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing bone draws the whole tree, so a part must live under it to appear.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Empty, so the model keeps its built pose whatever the entity's movement or head direction.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
