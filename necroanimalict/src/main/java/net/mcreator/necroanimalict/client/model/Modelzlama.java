/*
 * Defines a blocky four-legged entity model and draws it as one part tree. createBodyLayer builds
 * the tree on a 128 by 128 texture: rote is a cube-less root that holds body and four legs, body
 * holds head, and head holds bone with four tilted boxes. The constructor fetches the same parts
 * by name from the baked root, so names and parents must agree across both methods. Drawing rote
 * draws every descendant, and each animation tick turns rote to follow the entity's head yaw and
 * pitch.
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

public class Modelzlama<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelzlama"), "main");
    /**
     * rote is the only part that drawing and animation touch directly; every other field here is
     * reached through it.
     */
    public final ModelPart rote;
    public final ModelPart body;
    public final ModelPart head;
    public final ModelPart bone;
    public final ModelPart leg1;
    public final ModelPart leg2;
    public final ModelPart leg3;
    public final ModelPart leg4;

    /**
     * Each lookup must use the parent the part was added under in createBodyLayer: head comes from
     * body, bone from head, and the legs from rote, so a name asked of any other parent is not
     * found.
     */
    public Modelzlama(ModelPart root) {
        this.rote = root.m_171324_("rote");
        this.body = this.rote.m_171324_("body");
        this.head = this.body.m_171324_("head");
        this.bone = this.head.m_171324_("bone");
        this.leg1 = this.rote.m_171324_("leg1");
        this.leg2 = this.rote.m_171324_("leg2");
        this.leg3 = this.rote.m_171324_("leg3");
        this.leg4 = this.rote.m_171324_("leg4");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // rote carries no cubes, only a pivot 9 units down, so turning it in m_6973_ swings body
        // and legs together around that point.
        PartDefinition rote = partdefinition.m_171599_("rote", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.0F, 0.0F));

        // The 1.5708 radian (90 degree) turn about X lays the 18 tall box along z, so the body
        // runs lengthwise rather than upright.
        PartDefinition body = rote.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(50, 27).m_171488_(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, 2.0F, 1.5708F, 0.0F, 0.0F));

        // The head's -1.5708 turn cancels the body's +1.5708, so its 18 tall box stands upright
        // again; its offset (0, -9, -3) is measured in the body's turned frame.
        PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(50, 55).m_171488_(-4.0F, -16.0F, -6.0F, 8.0F, 18.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(78, 73).m_171488_(1.0F, -19.0F, -4.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(78, 78).m_171488_(-4.0F, -19.0F, -4.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -3.0F, -1.5708F, 0.0F, 0.0F));

        // bone holds only a pivot; its four children all share the 0.6109 radian (about 35 degree)
        // tilt about X, so changing one angle without the others splits the shape apart.
        PartDefinition bone = head.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, -6.0F));

        bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(54, 0).m_171488_(-5.5F, 6.0F, -3.5F, 13.0F, 14.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -12.0F, -8.0F, 0.6109F, 0.0F, 0.0F));

        bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.5F, 5.0F, -4.5F, 15.0F, 15.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -10.0F, -7.0F, 0.6109F, 0.0F, 0.0F));

        // This box has zero height, so it draws as a flat 14 by 11 sheet.
        bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-7.0F, 4.0F, -5.0F, 14.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.0F, -6.0F, 0.6109F, 0.0F, 0.0F));

        bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-7.0F, 4.0F, -5.0F, 14.0F, 17.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -12.0F, -7.0F, 0.6109F, 0.0F, 0.0F));

        // Legs hang from rote, so each top sits at 9 + 1 = 10 and, being 14 tall, each foot ends
        // at y 24; changing rote's y offset or a leg's height shifts that end point.
        rote.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(0, 66).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 1.0F, 6.0F));

        rote.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(16, 66).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, 1.0F, 6.0F));

        rote.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(32, 66).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 1.0F, -5.0F));

        rote.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(78, 55).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, 1.0F, -5.0F));
        // The 128 by 128 size must match the texture sheet; every texture corner above, up to (78,
        // 78), has to fall inside it.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only rote is drawn and its descendants are drawn through it, so a new part must be added
        // under rote or it will not appear.
        rote.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // turn the whole model with the head, degrees to radians
        rote.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
        // Pitch uses the same conversion, e.g. 30 degrees becomes 30 / 57.2958 ≈ 0.5236 radians,
        // and it tilts the legs as well, since they hang from rote.
        rote.f_104203_ = headPitch / (180F / (float) Math.PI);
    }

}
