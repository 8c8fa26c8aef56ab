/*
 * Builds the zarrot's part tree, binds each named part to a field, and each frame turns pose
 * angles kept in the entity's persistent data into part rotations. createBodyLayer builds the tree
 * downward from zarrot_aim. The constructor looks the parts up using the same names and nesting,
 * so a part renamed or moved in one place must be changed in the other. m_6973_ runs
 * ZarrotModelPoseProcedure first, then reads pitch, yaw and roll in degrees and converts them to
 * radians. m_7695_ starts drawing from zarrotAim alone.
 */
package net.mcreator.necroanimalict.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.mcreator.necroanimalict.procedures.ZarrotModelPoseProcedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelzarrot<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key built from namespace necroanimalict, path modelzarrot and layer main, so the body
	 * layer and the root handed to the constructor can be matched through one shared value.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzarrot"), "main");
	/**
	 * Outermost part and the only one drawn directly; it receives the pitch and yaw from
	 * persistent data.
	 */
	public final ModelPart zarrotAim;
	/**
	 * Child of zarrotAim that carries only the roll, so roll is applied inside the frame already
	 * turned by pitch and yaw.
	 */
	public final ModelPart zarrotRoll;
	/**
	 * Body part that parents the tail, head, legs and wings; in flight state 1 its f_104205_ is
	 * cleared every frame.
	 */
	public final ModelPart bone;
	public final ModelPart tail;
	public final ModelPart head;
	public final ModelPart bone3;
	public final ModelPart leftleg;
	public final ModelPart rightleg;
	public final ModelPart wing1;
	public final ModelPart wing2;

	/**
	 * Walks the tree one level at a time in the nesting createBodyLayer sets up: aim, roll, bone,
	 * then bone's children, with bone3 under head. Sub-parts such as tail_r1 to tail_r5, cube_r1
	 * and cube_r2 get no field and move with their parents.
	 */
	public Modelzarrot(ModelPart root) {
		this.zarrotAim = root.m_171324_("zarrot_aim");
		this.zarrotRoll = this.zarrotAim.m_171324_("zarrot_roll");
		this.bone = this.zarrotRoll.m_171324_("bone");
		this.tail = this.bone.m_171324_("tail");
		this.head = this.bone.m_171324_("head");
		this.bone3 = this.head.m_171324_("bone3");
		this.leftleg = this.bone.m_171324_("leftleg");
		this.rightleg = this.bone.m_171324_("rightleg");
		this.wing1 = this.bone.m_171324_("wing1");
		this.wing2 = this.bone.m_171324_("wing2");
	}

	/**
	 * Builds the mesh from the root down. zarrot_aim and zarrot_roll get empty cube lists and
	 * serve only as pivots for the angles set in m_6973_. bone holds the two body boxes and is the
	 * parent of every visible limb.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition zarrot_aim = partdefinition.m_171599_("zarrot_aim", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
		PartDefinition zarrot_roll = zarrot_aim.m_171599_("zarrot_roll", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		PartDefinition bone = zarrot_roll.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-4.0F, -2.0F, -3.0F, 8.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.5F, -2.0F, -5.5F, 9.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.5708F, 0.0F, 0.0F));
		PartDefinition tail = bone.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(0.5F, -1.0F, -2.0F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.25F, 2.1F, 4.2F));
		// The five tail_r children repeat one box definition and differ only in texture offset and
		// in the pose passed with each.
		tail.m_171599_("tail_r1", CubeListBuilder.m_171558_().m_171514_(7, 31).m_171488_(0.5F, -3.9F, -0.8F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 0.9F, -1.2F, 0.0F, 0.0F, -0.1745F));
		tail.m_171599_("tail_r2", CubeListBuilder.m_171558_().m_171514_(7, 31).m_171488_(0.5F, -3.9F, -0.8F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 2.9F, -1.2F, 0.0F, 0.0F, -0.1745F));
		tail.m_171599_("tail_r3", CubeListBuilder.m_171558_().m_171514_(7, 31).m_171488_(0.5F, -3.9F, -0.8F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.9F, -1.2F, 0.48F, 0.0F, -0.1745F));
		tail.m_171599_("tail_r4", CubeListBuilder.m_171558_().m_171514_(14, 31).m_171488_(0.5F, -3.9F, -0.8F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.9F, -1.2F, 0.0F, 0.0F, 0.0873F));
		tail.m_171599_("tail_r5", CubeListBuilder.m_171558_().m_171514_(14, 31).m_171488_(0.5F, -3.9F, -0.8F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 2.9F, -1.2F, 0.0F, 0.0F, 0.0873F));
		PartDefinition head = bone.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(42, 44).m_171488_(0.0F, -1.0F, -1.0F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 11).m_171488_(1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(54, 11).m_171488_(-3.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, 2.5F));
		// bone3 hangs under head rather than bone, so it follows any rotation given to head.
		head.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-1.0F, -5.0F, 1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, -2.0F));
		PartDefinition leftleg = bone.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(24, 54).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, 1.0F));
		// cube_r1 and cube_r2 sit under the left and right legs; apart from texture offset they
		// differ only in the first pose value, 1.0 versus -1.0.
		leftleg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-1.0F, -2.0F, -8.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 8.0F, 0.0F, 0.5236F, 0.0F, 0.0F));
		PartDefinition rightleg = bone.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(32, 54).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, 1.0F));
		rightleg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(42, 33).m_171488_(-1.0F, -2.0F, -8.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 8.0F, 0.0F, 0.5236F, 0.0F, 0.0F));
		// wing1 and wing2 use texture rows 17 and 25 and poses carrying 0.1309 with opposite
		// signs.
		bone.m_171599_("wing1", CubeListBuilder.m_171558_().m_171514_(30, 17).m_171480_().m_171488_(-18.0F, -3.0F, 1.0F, 18.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 1.0F, 3.0F, 0.0F, 0.1309F, 0.0F));
		bone.m_171599_("wing2", CubeListBuilder.m_171558_().m_171514_(30, 25).m_171488_(0.0F, -4.0F, 1.0F, 18.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, 3.0F, 0.0F, -0.1309F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This runs first, so whatever the procedure stores in persistent data for this frame is
		// what the next lines read; besides the entity, ageInTicks is its only input.
		ZarrotModelPoseProcedure.execute(ageInTicks, entity);
		CompoundTag pd = entity.getPersistentData();
		// The stored angles are in degrees; a ZarrotRenderPitch of 90, for example, becomes about
		// 1.5708 radians here.
		zarrotAim.f_104203_ = (float) Math.toRadians(pd.m_128459_("ZarrotRenderPitch"));
		zarrotAim.f_104204_ = (float) Math.toRadians(pd.m_128459_("ZarrotRenderYaw"));
		zarrotRoll.f_104205_ = (float) Math.toRadians(pd.m_128459_("ZarrotRenderRoll"));
		// The type check lets the model serve any Entity subtype; for other types only the
		// persistent-data angles are applied.
		if (entity instanceof ZarrotEntity bird) {
			int flightState = bird.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState);
			// Flight state 1 zeroes bone's f_104205_, and because this is the last step here,
			// nothing later in the method overrides it. Other states leave bone untouched.
			if (flightState == 1) {
				bone.f_104205_ = 0.0F;
			}
		}

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only zarrotAim is handed the pose stack and buffer; every other part lies below it in
		// the tree, so a part added directly under the mesh root would not be drawn by this call.
		zarrotAim.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
