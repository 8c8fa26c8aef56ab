// Plain stand-in for Minecraft's net.minecraft.client.model.SheepModel (not the game's code).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.Sheep;

// A plain four-legged body: head turns with the view, legs swing with the walk.
public class SheepModel<T extends Sheep> extends EntityModel<T> {
	private static final String[] LEGS = { "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg" };
	private final ModelPart root, head;

	public SheepModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		CubeDeformation none = new CubeDeformation(0f);
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3f, -4f, -6f, 6f, 6f, 8f, none), PartPose.m_171419_(0f, 6f, -8f));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(28, 8).m_171488_(-4f, -10f, -7f, 8f, 16f, 6f, none),
				PartPose.m_171423_(0f, 5f, 2f, (float) Math.PI / 2f, 0f, 0f));
		float[][] at = { { -3f, 12f, 7f }, { 3f, 12f, 7f }, { -3f, 12f, -5f }, { 3f, 12f, -5f } };
		for (int i = 0; i < 4; i++)
			root.m_171599_(LEGS[i], CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2f, 0f, -2f, 4f, 12f, 4f, none),
					PartPose.m_171419_(at[i][0], at[i][1], at[i][2]));
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Head pitch comes straight from the view here, unlike Minecraft's sheep model, which sets
		// head pitch and height from the sheep's grazing state.
		head.f_104203_ = (float) Math.toRadians(headPitch);
		head.f_104204_ = (float) Math.toRadians(netHeadYaw);
		for (int i = 0; i < 4; i++)
			root.m_171324_(LEGS[i]).f_104203_ = (float) Math.cos(limbSwing * 0.6662f + (i == 0 || i == 3 ? 0 : Math.PI)) * 1.4f * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		root.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
	}
}
