package net.mcreator.necroanimalict.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Placeholder clips: each is zero length with one zero rotation on the "main_controller" part, so
 * playing it moves nothing. Channel part names must match parts of Modelboneman.
 */
public class bonemanAnimation {
	public static final AnimationDefinition hit = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("main_controller", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("main_controller", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	public static final AnimationDefinition run = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("main_controller", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	public static final AnimationDefinition curv = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("main_controller", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
