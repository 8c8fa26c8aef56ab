/*
 * Defines and draws a larger multi-part model on a 128×128 texture. The parts nest several levels
 * deep: main holds body, body splits into upper and lower, upper carries two legs and a head
 * mount, and lower carries two legs. Turning any parent therefore moves everything below it. The
 * constructor walks the same tree by name, the animation hook turns only the head mount to follow
 * the entity's look angles, and rendering draws main plus a separate cube-less root part, ct.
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

public class Modelzear<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the resource location necroanimalict:modelzear with the layer name "main" to identify
	 * this model's layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzear"), "main");
	/**
	 * Public handles to the baked parts, set once in the constructor so code outside can read or
	 * pose them.
	 */
	public final ModelPart main;
	public final ModelPart body;
	public final ModelPart upper;
	public final ModelPart leg3;
	public final ModelPart leg4;
	public final ModelPart head2;
	public final ModelPart head;
	public final ModelPart lower;
	public final ModelPart leg1;
	public final ModelPart leg2;
	public final ModelPart ct;

	/**
	 * Each lookup asks the parent part, not root. For example, head comes from head2, so the path
	 * main→body→upper→head2→head must exist exactly as built in createBodyLayer. ct is the only
	 * other part fetched straight from root.
	 */
	public Modelzear(ModelPart root) {
		this.main = root.m_171324_("main");
		this.body = main.m_171324_("body");
		this.upper = body.m_171324_("upper");
		this.leg3 = upper.m_171324_("leg3");
		this.leg4 = upper.m_171324_("leg4");
		this.head2 = upper.m_171324_("head2");
		this.head = head2.m_171324_("head");
		this.lower = body.m_171324_("lower");
		this.leg1 = lower.m_171324_("leg1");
		this.leg2 = lower.m_171324_("leg2");
		this.ct = root.m_171324_("ct");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// main is turned -1.5708 rad about X and body is turned +1.5708 rad about X, so the two
		// rotations cancel. Body's children end up upright relative to root, while body's pivot
		// (-2.5, -1.25, 16) is applied in main's turned frame.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 5.0F, 6.0F, -1.5708F, 0.0F, 0.0F));

		PartDefinition body = main.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.5F, -1.25F, 16.0F, 1.5708F, 0.0F, 0.0F));

		// upper's two boxes overlap: a 17×21×10 shell and a 15×15×13 block at a different offset.
		PartDefinition upper = body.m_171599_("upper", CubeListBuilder.m_171558_().m_171514_(0, 63).m_171488_(-7.5F, -17.25F, -2.0F, 17.0F, 21.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 63).m_171488_(-6.5F, -15.5F, -5.75F, 15.0F, 15.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, -15.75F, -3.0F));

		// cube_r1 to cube_r4 are zero-depth 15×8 planes sharing texture offset (33, 120), so all
		// four show the same image at different places and angles. Each uses 2×15=30 by 8 texels,
		// ending at u=63 and exactly v=128.
		upper.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(33, 120).m_171488_(-1.0F, -8.0F, -1.0F, 15.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -13.25F, 4.0F, -2.7873F, -0.9843F, -0.5459F));

		upper.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(33, 120).m_171488_(-1.0F, -8.0F, -1.0F, 15.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, -10.25F, 5.0F, -0.394F, -1.0471F, -3.043F));

		upper.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(33, 120).m_171488_(-1.0F, -8.0F, -1.0F, 15.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, -10.25F, -1.0F, 0.0F, 1.0908F, -0.3491F));

		upper.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(33, 120).m_171488_(-1.0F, -8.0F, -1.0F, 15.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.5F, -10.25F, -1.0F, 0.0F, -0.3491F, -0.3491F));

		// leg3 carries three thin 3×10 plates (cube_r5 to cube_r7) that step in Z and in
		// Z-rotation, so they fan out and move with the leg.
		PartDefinition leg3 = upper.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(64, 41).m_171488_(-0.125F, -0.5F, -2.5F, 5.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.0F, -13.0F, -5.0F));

		leg3.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 9.0F, 4.0F, 0.1731F, -0.0227F, 0.3907F));

		leg3.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 9.0F, 2.0F, 0.1309F, 0.0F, 0.3054F));

		leg3.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 11.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		// leg4 mirrors leg3: its pivot is at x -5 instead of 7 and its box starts at -5.125
		// instead of -0.125, so it extends outward on the other side. Its plates use X rotations
		// near -3.1416 rad (about -180°) with matching Z angles, which flips them to that side.
		PartDefinition leg4 = upper.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(90, 41).m_171488_(-5.125F, -0.5F, -2.5F, 5.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -13.0F, -5.0F));

		leg4.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.0F, -2.0F, 2.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 9.0F, 1.0F, -2.9234F, 0.0F, 2.5307F));

		leg4.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.0F, -2.0F, 2.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 9.0F, 3.0F, -3.1416F, 0.0F, 3.0543F));

		leg4.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-1.0F, -2.0F, 2.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 9.0F, 5.0F, -3.1416F, 0.0F, 2.8798F));

		// head2 has no cubes and serves as a pivot for the look rotation. Because setupAnim writes
		// its angles here, head keeps its own fixed -0.3491 rad (about -20°) pitch; writing those
		// angles to head itself would overwrite that tilt every frame.
		PartDefinition head2 = upper.m_171599_("head2", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -20.0F, -2.0F));

		PartDefinition head = head2.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-4.625F, -4.0F, -3.75F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 98).m_171488_(-3.625F, -3.0F, -2.75F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 91).m_171488_(-2.875F, 1.0F, -7.5F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 94).m_171488_(2.625F, -5.5F, -1.25F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 94).m_171488_(-6.125F, -5.5F, -1.25F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 18).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		head.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(33, 120).m_171488_(-1.0F, -8.0F, -1.0F, 15.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 2.75F, 1.0F, 0.0F, 0.2182F, -0.3491F));

		// cube_r12 and cube_r13 are zero-width 12×12 planes sharing one texture region, yawed
		// opposite ways (0.6109 and -0.5236 rad).
		head.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171488_(-1.0F, -2.0F, -1.0F, 0.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, -4.0F, 0.0F, 0.6109F, 0.0F));

		head.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 104).m_171488_(-1.0F, -2.0F, -1.0F, 0.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 2.0F, -6.0F, 0.0F, -0.5236F, 0.0F));

		// lower's pivot is (0, 0, 0), so it shares body's origin. Its three boxes overlap, and
		// leg1 and leg2 are positioned in its frame.
		PartDefinition lower = body.m_171599_("lower", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.75F, -16.75F, -8.75F, 18.0F, 18.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 32).m_171488_(-8.5F, -17.0F, -6.0F, 20.0F, 19.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 94).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		lower.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(64, 18).m_171488_(-0.5F, -1.5F, -4.5F, 5.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(9.125F, -8.75F, -5.5F));

		lower.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(54, 91).m_171488_(-2.5F, -0.5F, -2.5F, 5.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.125F, -9.75F, -7.5F));

		// ct sits directly under root at (0, 24, 0) and has no cubes, so drawing it adds no
		// geometry.
		partdefinition.m_171599_("ct", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Every texture offset plus its box's texel span has to fit within this 128×128 size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Every call overwrites head2's yaw and pitch with no clamping. For example, netHeadYaw 90
	 * gives 90 / (180/π) = π/2 ≈ 1.5708 rad. No other part is touched here.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.head2.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head2.f_104203_ = headPitch / (180F / (float) Math.PI);
	}

	/**
	 * Draws main's whole tree and then ct, the two root-level parts, passing the same light,
	 * overlay and color values to both.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		ct.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
