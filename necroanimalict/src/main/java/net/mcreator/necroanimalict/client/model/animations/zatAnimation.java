/*
 * Holds four fixed keyframe animations: idle, dig, walk and jump. Each is built once as a static
 * AnimationDefinition. Every channel names a model part and drives either its rotation, given in
 * degrees, or its position over a clip length in seconds, so the names must match parts of
 * whichever model plays the clip. idle is empty, dig and walk loop short cycles, and jump holds a
 * single pose.
 */
package net.mcreator.necroanimalict.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class zatAnimation {
	/**
	 * idle has zero length and no channels, so playing it changes no part.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0f).m_232282_();

	/**
	 * dig loops every 0.3333 s, with keyframes a twelfth of a second (0.0833 s) apart.
	 */
	public static final AnimationDefinition dig = AnimationDefinition.Builder.m_232275_(0.3333F).m_232274_()
		// Keyframe para a cabeça
		.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253186_(67.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(60.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253186_(15.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))

		// Keyframe para a perna dianteira esquerda
		.m_232279_("front_left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(-10.8448F, 30.8259F, 7.0021F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253186_(-24.2504F, -22.329F, -102.6438F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-10.8448F, 30.8259F, 7.0021F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(-24.2504F, -22.329F, -102.6438F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-10.8448F, 30.8259F, 7.0021F), AnimationChannel.Interpolations.f_232229_)
		))

		// Keyframe para a perna dianteira direita
		.m_232279_("front_right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 115.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253186_(10.8224F, -24.1782F, -13.9566F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 115.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(10.8224F, -24.1782F, -13.9566F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-30.0F, 0.0F, 115.0F), AnimationChannel.Interpolations.f_232229_)
		))

		// Pernas traseiras fixas
		.m_232279_("back_left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -47.5F), AnimationChannel.Interpolations.f_232229_)
		))

		.m_232279_("back_right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 45.0F), AnimationChannel.Interpolations.f_232229_)
		))

		// Animação para o grupo principal 'rig'
		.m_232279_("rig", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(122.3911F, -3.6845F, -176.6171F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("rig", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))

		.m_232282_();

	/**
	 * walk loops every 0.25 s; each leg swings about x only, reaches its other extreme at 0.125 s
	 * and returns. Front left and back right start at 30 and 25 degrees, while front right and
	 * back left start at −40 and −25, so diagonal legs move together. With linear blending, front
	 * left at 0.0625 s sits halfway between 30 and −17.5, at 6.25 degrees.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.25F).m_232274_()
		// Animação das pernas
		.m_232279_("front_left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("front_right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(30f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-40f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("back_left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(-25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("back_right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.125f, KeyframeAnimations.m_253186_(-32.5f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25f, KeyframeAnimations.m_253186_(25f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))

		.m_232282_();

	/**
	 * jump has zero length and one keyframe per channel, so it sets a fixed pose rather than a
	 * motion.
	 */
	public static final AnimationDefinition jump = AnimationDefinition.Builder.m_232275_(0f).m_232274_() // Animação para o frame de início do salto

		// Ajusta as pernas para a posição de salto
		.m_232279_("front_left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(-23.3069f, -9.3072f, -23.0763f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("front_right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(-30.0f, 0.0f, 37.5f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("back_left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(7.5f, 0.0f, -15f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("back_right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(15f, 0.0f, 25f), AnimationChannel.Interpolations.f_232229_)
		))

		// Inclinação do corpo em direção ao chão
		.m_232279_("rig", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(-17.5f, 0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))

		.m_232279_("rig", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();


}
