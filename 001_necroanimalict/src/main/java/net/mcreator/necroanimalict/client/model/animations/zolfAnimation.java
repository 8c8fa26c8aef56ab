package net.mcreator.necroanimalict.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Placeholder clips: each is zero length with one zero rotation on the "body" part, so playing it
 * moves nothing. Channel part names must match parts of Modelzolf.
 */
public class zolfAnimation {
	public static final AnimationDefinition run = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	public static final AnimationDefinition hunch = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	public static final AnimationDefinition latch = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	public static final AnimationDefinition jump = AnimationDefinition.Builder.m_232275_(0f)
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
