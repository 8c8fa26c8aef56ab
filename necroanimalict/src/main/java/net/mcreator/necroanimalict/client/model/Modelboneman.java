/*
 * Builds and draws a fixed, multi-part entity model from a tree of named parts. createBodyLayer
 * describes the tree: each part's boxes, texture spots and pose relative to its parent. The
 * constructor takes a root built from that definition and looks up the named parts by the same
 * strings, so the two methods must always agree on names and nesting. The animation override is
 * empty, so parts keep the poses from createBodyLayer. Drawing starts at main_controller and
 * covers everything nested beneath it.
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
 * Nothing in this class reads the entity, so the type parameter only ties the model to whatever
 * entity type its user chooses.
 */
public class Modelboneman<T extends Entity> extends EntityModel<T> {
    /**
     * Identifies this layer by namespace "necroanimalict", path "modelboneman" and layer name
     * "main"; any code that pairs this model with createBodyLayer must use this same value.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("necroanimalict", "modelboneman"), "main");
    /**
     * The fields hold parts that other code may want to pose. Parts named cube_r*, and the one
     * named body_r1, are built in createBodyLayer but never looked up, so they have no field and
     * can only move with their parent.
     */
    public final ModelPart main_controller;
    public final ModelPart lowerback;
    public final ModelPart dog;
    public final ModelPart tail;
    public final ModelPart head;
    public final ModelPart mane;
    public final ModelPart leg4;
    public final ModelPart leg3;
    public final ModelPart leg2;
    public final ModelPart leg1;
    public final ModelPart body;
    public final ModelPart bone5;
    public final ModelPart dog2;
    public final ModelPart tail2;
    public final ModelPart head2;
    public final ModelPart mane2;
    public final ModelPart leg5;
    public final ModelPart leg6;
    public final ModelPart leg7;
    public final ModelPart leg8;
    public final ModelPart body2;
    public final ModelPart bone2;
    public final ModelPart bone3;
    public final ModelPart dog3;
    public final ModelPart tail3;
    public final ModelPart head3;
    public final ModelPart mane3;
    public final ModelPart leg9;
    public final ModelPart leg10;
    public final ModelPart leg11;
    public final ModelPart leg12;
    public final ModelPart body3;
    public final ModelPart bone6;
    public final ModelPart Arm1;
    public final ModelPart Arm2;
    public final ModelPart bone4;
    public final ModelPart legs2;
    public final ModelPart legs;

    /**
     * Expects a root built from createBodyLayer's mesh. Each lookup goes through the field of its
     * parent, so the order here follows the tree: a parent must be assigned before any of its
     * children.
     */
    public Modelboneman(ModelPart root) {
        // The string must match the name used in createBodyLayer exactly. Renaming a part means
        // changing both places, and moving a part to a new parent means changing which field the
        // lookup starts from.
        this.main_controller = root.m_171324_("main_controller");
        this.lowerback = this.main_controller.m_171324_("lowerback");
        this.dog = this.lowerback.m_171324_("dog");
        this.tail = this.dog.m_171324_("tail");
        this.head = this.dog.m_171324_("head");
        this.mane = this.dog.m_171324_("mane");
        this.leg4 = this.dog.m_171324_("leg4");
        this.leg3 = this.dog.m_171324_("leg3");
        this.leg2 = this.dog.m_171324_("leg2");
        this.leg1 = this.dog.m_171324_("leg1");
        this.body = this.dog.m_171324_("body");
        this.bone5 = this.body.m_171324_("bone5");
        this.dog2 = this.lowerback.m_171324_("dog2");
        this.tail2 = this.dog2.m_171324_("tail2");
        this.head2 = this.dog2.m_171324_("head2");
        this.mane2 = this.dog2.m_171324_("mane2");
        this.leg5 = this.dog2.m_171324_("leg5");
        this.leg6 = this.dog2.m_171324_("leg6");
        this.leg7 = this.dog2.m_171324_("leg7");
        this.leg8 = this.dog2.m_171324_("leg8");
        this.body2 = this.dog2.m_171324_("body2");
        this.bone2 = this.body2.m_171324_("bone2");
        // dog3, Arm1, Arm2 and bone4 are reached through bone3 rather than lowerback, because they
        // are nested one level deeper in the mesh.
        this.bone3 = this.lowerback.m_171324_("bone3");
        this.dog3 = this.bone3.m_171324_("dog3");
        this.tail3 = this.dog3.m_171324_("tail3");
        this.head3 = this.dog3.m_171324_("head3");
        this.mane3 = this.dog3.m_171324_("mane3");
        this.leg9 = this.dog3.m_171324_("leg9");
        this.leg10 = this.dog3.m_171324_("leg10");
        this.leg11 = this.dog3.m_171324_("leg11");
        this.leg12 = this.dog3.m_171324_("leg12");
        this.body3 = this.dog3.m_171324_("body3");
        this.bone6 = this.body3.m_171324_("bone6");
        this.Arm1 = this.bone3.m_171324_("Arm1");
        this.Arm2 = this.bone3.m_171324_("Arm2");
        this.bone4 = this.bone3.m_171324_("bone4");
        // legs2 and legs hang directly off main_controller, outside lowerback, so any pose given
        // to lowerback leaves them where they are.
        this.legs2 = this.main_controller.m_171324_("legs2");
        this.legs = this.main_controller.m_171324_("legs");
    }

    /**
     * Builds the whole mesh in one pass. Each part is added to the PartDefinition of its parent,
     * and its pose is measured in that parent's frame, so positions and rotations add up down the
     * tree.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Every part below is nested under main_controller, which is the only part added at this
        // top level.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // main_controller is given only three offset numbers and no rotation, so its children's
        // offsets simply add to (0, 6, 0).
        PartDefinition main_controller =
                partdefinition.m_171599_("main_controller", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

        // A box with no name-based field, so it is fixed to main_controller and only moves when
        // main_controller does.
        main_controller.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(32, 12).m_171488_(-2.0F, -2.0F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 6.0F, 7.0F, 0.7418F, 0.0F, 0.0F));

        // Because main_controller has no rotation, lowerback's pivot ends up at (0, 6, 0) + (0, 4,
        // 7) = (0, 10, 7). Its small first rotation value then tilts dog, dog2, bone3 and cube_r2
        // together.
        PartDefinition lowerback =
                main_controller.m_171599_("lowerback", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 4.0F, 7.0F, -0.0436F, 0.0F, 0.0F));

        // This box is held by a child rather than by lowerback itself, so it can carry its own
        // rotation without turning lowerback's other children.
        lowerback.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 91).m_171488_(-5.0F, -12.0F, -5.0F, 8.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6109F, 0.0F, 0.0F));

        // dog, dog2 and dog3 have matching children, with the same box sizes and most child
        // offsets. They differ in their own pose and in their texture spots, so a shape change
        // stays consistent only if it is made to all three.
        PartDefinition dog =
                lowerback.m_171599_("dog", CubeListBuilder.m_171558_(), PartPose.m_171423_(-4.0F, 1.0F, -4.0F, 0.0479F, -0.2129F, -0.2233F));

        // tail has an empty box list and no children, so it adds nothing visible.
        dog.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -12.0F, 10.0F));

        // All five boxes share head's pivot and rotation. The last one has a width of 0, which
        // makes it a flat 9 by 8 plane rather than a solid.
        PartDefinition head =
                dog.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-2.0F, -3.0F, -2.0F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 18).m_171488_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 34).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 58).m_171488_(-0.5F, -0.02F, -5.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 12).m_171488_(1.0F, 1.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -13.5F, -6.0F, -0.4599F, 0.1096F, -0.4232F));

        // cube_r3 and cube_r4 repeat the size of head's flat 0, 9, 8 box, but each has its own
        // pose, so together the three planes fan out from the head.
        head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(36, 66).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.1091F, -0.6877F, 1.4325F));

        head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(60, 29).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 1.0F, 0.0F, -0.012F, 0.8564F, -1.8607F));

        // The two boxes meet face to face. The first spans z from -3 to -3+7 = 4, and the second
        // from -8 to -8+5 = -3.
        dog.m_171599_("mane", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-3.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 47).m_171488_(-3.0F, -3.0F, -8.0F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -10.0F, -3.0F, 2.0071F, 0.0F, 0.0F));

        // leg4 and leg3 sit at z -4 and have boxes starting at y 0. leg2 and leg1 sit at z 7 and
        // have boxes starting at y 4, so they hang 4 units further from their pivots.
        dog.m_171599_("leg4", CubeListBuilder.m_171558_().m_171514_(76, 8).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -8.0F, -4.0F, -1.4814F, -0.2173F, -0.0193F));

        dog.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(68, 66).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.0F, -4.0F, -1.5245F, 0.4018F, -0.2003F));

        dog.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(68, 56).m_171488_(0.0F, 4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -8.0F, 7.0F, -0.1309F, 0.0F, 0.0F));

        dog.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(68, 46).m_171488_(0.0F, 4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.0F, 7.0F, -0.3927F, 0.0F, 0.0F));

        // body's pose is the same in dog and dog2. dog3 builds its body differently, with the box
        // held by a child.
        PartDefinition body =
                dog.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.0F, 2.0F, 0.8727F, 0.0F, 0.0F));

        // bone5 carries one flat 0, 10, 9 plane itself. Its two children add matching planes at a
        // shared pivot.
        PartDefinition bone5 = body.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(2.0F, 0.0F, -5.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 7.0F, 1.0F));

        // cube_r5 and cube_r6 have the same size and pivot (0, 11, 0). They differ only in texture
        // spot and in their second rotation value, which spreads the planes apart.
        bone5.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(18, 58).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 1.7453F, 0.0F));

        bone5.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(50, 47).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 0.8727F, 0.0F));

        // dog2 sits at x 2 where dog sits at x -4, and its rotations differ, so the two copies do
        // not overlap.
        PartDefinition dog2 =
                lowerback.m_171599_("dog2", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, 1.0F, -4.0F, 0.1484F, 0.2273F, 0.2028F));

        dog2.m_171599_("tail2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -12.0F, 10.0F));

        // head2 uses the same five box sizes as head but its own texture spots and pose.
        PartDefinition head2 =
                dog2.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(81, 26).m_171488_(-2.0F, -3.0F, -2.0F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(116, 4).m_171488_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(116, 1).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(112, 35).m_171488_(-0.5F, -0.02F, -5.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(104, 7).m_171488_(1.0F, 1.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -11.5F, -7.0F, 0.3486F, -0.711F, -0.2329F));

        // cube_r7 uses the same texture spot as head2's flat fifth box, so both planes show the
        // same region of the texture.
        head2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(104, 7).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.1091F, -0.6877F, 1.4325F));

        head2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(105, 7).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 1.0F, 0.0F, -0.012F, 0.8564F, -1.8607F));

        dog2.m_171599_("mane2", CubeListBuilder.m_171558_().m_171514_(85, 0).m_171488_(-3.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 14).m_171488_(-3.0F, -3.0F, -8.0F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -10.0F, -3.0F, 2.046F, -0.3931F, -0.1946F));

        // leg5 through leg8 all share texture spot (103, 39), so all four legs show one region of
        // the texture. dog gives each of its legs a separate spot.
        dog2.m_171599_("leg5", CubeListBuilder.m_171558_().m_171514_(103, 39).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -8.0F, -4.0F, -1.4814F, -0.2173F, -0.0193F));

        dog2.m_171599_("leg6", CubeListBuilder.m_171558_().m_171514_(103, 39).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.0F, -4.0F, -1.5245F, 0.4018F, -0.2003F));

        // leg7 and leg8 keep the hind-leg offsets but add second and third rotation values, which
        // leg2 and leg1 do not have.
        dog2.m_171599_("leg7", CubeListBuilder.m_171558_().m_171514_(103, 39).m_171488_(0.0F, 4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -8.0F, 7.0F, -0.2718F, 0.0248F, -0.2864F));

        dog2.m_171599_("leg8", CubeListBuilder.m_171558_().m_171514_(103, 39).m_171488_(0.0F, 4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.0F, 7.0F, -0.3011F, 0.0522F, 0.1666F));

        PartDefinition body2 =
                dog2.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(79, 34).m_171488_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.0F, 2.0F, 0.8727F, 0.0F, 0.0F));

        // bone2 and its two children all use spot (101, 16), so the three fanned planes show the
        // same texture.
        PartDefinition bone2 = body2.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(101, 16).m_171488_(2.0F, 0.0F, -5.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 7.0F, 1.0F));

        bone2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(101, 16).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 1.7453F, 0.0F));

        bone2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(101, 16).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 0.8727F, 0.0F));

        // bone3 has no boxes of its own. It groups cube_r11, dog3, both arms and bone4, so a pose
        // given to bone3 moves all of them as one.
        PartDefinition bone3 = lowerback.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -9.0F, -4.0F, 0.48F, 0.0F, 0.0F));

        // The largest box in the model: 15 by 12 by 7, held by a child so it can be tilted apart
        // from bone3's other children.
        bone3.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 109).m_171488_(-8.0F, -12.0F, -8.0F, 15.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 3.0F, 0.6109F, 0.0F, 0.0F));

        // dog3 hangs from bone3 rather than lowerback, so its final placement combines bone3's
        // pose with its own.
        PartDefinition dog3 =
                bone3.m_171599_("dog3", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, -7.0F, -4.0F, -0.7929F, -0.0508F, -0.0765F));

        dog3.m_171599_("tail3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -12.0F, 10.0F));

        // head3's pose uses only the first rotation value, unlike head and head2, which use all
        // three.
        PartDefinition head3 =
                dog3.m_171599_("head3", CubeListBuilder.m_171558_().m_171514_(79, 75).m_171488_(-2.0F, -3.0F, -2.0F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(114, 53).m_171488_(2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(114, 50).m_171488_(-2.0F, -5.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(110, 84).m_171488_(-0.5F, -0.02F, -5.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(102, 56).m_171488_(1.0F, 1.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -1.5F, -11.0F, 0.3491F, 0.0F, 0.0F));

        head3.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(102, 56).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.1091F, -0.6877F, 1.4325F));

        head3.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(103, 56).m_171488_(1.0F, -2.0F, -7.0F, 0.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 1.0F, 0.0F, -0.012F, 0.8564F, -1.8607F));

        // mane3 keeps mane's box sizes but sits at (-1, -4, -6) instead of (-1, -10, -3).
        dog3.m_171599_("mane3", CubeListBuilder.m_171558_().m_171514_(83, 49).m_171488_(-3.0F, -3.0F, -3.0F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(83, 63).m_171488_(-3.0F, -3.0F, -8.0F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.0F, -6.0F, 2.0071F, 0.0F, 0.0F));

        // leg9 through leg12 keep the offsets of the other copies' legs but each has a different
        // rotation. All four share texture spot (101, 88).
        dog3.m_171599_("leg9", CubeListBuilder.m_171558_().m_171514_(101, 88).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -8.0F, -4.0F, -1.0561F, -0.7473F, 0.1405F));

        dog3.m_171599_("leg10", CubeListBuilder.m_171558_().m_171514_(101, 88).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.0F, -4.0F, -1.033F, 1.2719F, -0.0796F));

        dog3.m_171599_("leg11", CubeListBuilder.m_171558_().m_171514_(101, 88).m_171488_(0.0F, 4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, -8.0F, 7.0F, 0.5572F, 0.0248F, -0.2864F));

        dog3.m_171599_("leg12", CubeListBuilder.m_171558_().m_171514_(101, 88).m_171488_(0.0F, 4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.0F, 7.0F, 0.704F, -0.3133F, 0.4822F));

        // body3 has no box of its own. Its 6, 9, 6 box moves to the child body_r1 so it can take
        // an extra rotation.
        PartDefinition body3 =
                dog3.m_171599_("body3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -7.0F, -1.0F, 1.2217F, 0.0F, 0.0F));

        body3.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(77, 83).m_171488_(-3.0F, -12.0F, -1.0F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 10.0F, -2.0F, 0.2182F, 0.0F, 0.0F));

        // bone6 is a child of body3, not of body_r1, so body_r1's extra rotation does not reach
        // it. Its pivot is placed as bone5 and bone2 are in the other copies.
        PartDefinition bone6 = body3.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(99, 65).m_171488_(2.0F, 0.0F, -5.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 7.0F, 1.0F));

        bone6.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(99, 65).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 1.7453F, 0.0F));

        bone6.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(99, 65).m_171488_(1.0F, -11.0F, -3.0F, 0.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, 0.0F, 0.0F, 0.8727F, 0.0F));

        // Arm1 carries a flat 0 by 27 by 16 plane and a child box. Arm2 repeats the child box but
        // has no plane, so the two arms differ in what is drawn.
        PartDefinition Arm1 = bone3.m_171599_("Arm1", CubeListBuilder.m_171558_().m_171514_(50, 85).m_171488_(0.0F, -19.0F, -22.0F, 0.0F, 27.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -4.0F, -5.0F, 1.2217F, 0.0F, 0.0F));

        Arm1.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(94, 111).m_171488_(-1.0F, -2.0F, -14.0F, 2.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

        // Arm2's pose differs from Arm1's only in x, -8 against 7.
        PartDefinition Arm2 =
                bone3.m_171599_("Arm2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-8.0F, -4.0F, -5.0F, 1.2217F, 0.0F, 0.0F));

        // Same box, texture spot and pose as Arm1's child cube_r16, so both arms get an identical
        // cube in their own frame.
        Arm2.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(94, 111).m_171488_(-1.0F, -2.0F, -14.0F, 2.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

        // bone4 has a small 2 by 2 by 2 box and two children. cube_r18 and cube_r19 share the same
        // rotation but have different offsets and sizes.
        PartDefinition bone4 = bone3.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(1.0F, 1.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, -8.0F, -0.3491F, 0.0F, 0.0F));

        bone4.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(30, 33).m_171488_(-7.5F, -3.5F, 1.0F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -2.0F, -8.0F, 0.2618F, 0.0F, 0.0F));

        bone4.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -5.0F, -1.0F, 8.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -1.0F, -6.0F, 0.2618F, 0.0F, 0.0F));

        // legs2 and legs use the same box and differ only in x offset, -3 against 1. The boxes
        // span x from -5 to -1 and from -1 to 3, so they touch side by side.
        main_controller.m_171599_("legs2", CubeListBuilder.m_171558_().m_171514_(0, 68).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 7.0F, 7.0F));

        main_controller.m_171599_("legs", CubeListBuilder.m_171558_().m_171514_(52, 66).m_171488_(-2.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 7.0F, 7.0F));

        // The mesh is returned with the two 128 values. The texture spots used above all fall
        // below 128.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * The body is empty, so the entity's movement, age and head angles are ignored and every part
     * stays at its createBodyLayer pose.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * The light, overlay and color values pass straight through unchanged.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only main_controller is passed on. Every other part is nested under it, so this single
        // call is the model's only entry point for drawing, and a part added beside
        // main_controller at the mesh root would never be reached here.
        main_controller.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
