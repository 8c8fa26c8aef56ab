/*
 * Holds three keyframe animations for the zarrot model. Their channel names (bone, tail, leftleg,
 * rightleg, wing1, wing2) must equal the part names in Modelzarrot's layer. idle and fly2 are held
 * poses with a keyframe only at time 0. fly is a 1.5-long cycle in which every channel starts and
 * ends on the same value.
 */
package net.mcreator.necroanimalict.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Each animation pairs f_232251_ channels with m_253186_ values and f_232250_ channels with
 * m_253126_ values. bone gets one channel per target in fly and fly2.
 */
public class zarrotAnimation {
	/**
	 * A length of 0 and one keyframe per channel make this a fixed pose: bone is shifted by (0, 4,
	 * 0) through f_232250_, and the two legs get fixed angles with opposite-signed second and
	 * third values, for example -9.0549 on the left against 7.0453 on the right.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0.0F)
		.m_232274_()
		.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 4.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(-39.6625F, -9.0549F, -4.2619F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(-37.3414F, 7.0453F, 2.5781F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

	/**
	 * Each channel's last keyframe sits at 1.5, matching the length given to the builder, and ends
	 * on its starting value, so back-to-back playback has no jump. The tail swings three times
	 * between 0 and 7.5: peaks at 0.25, 0.75 and 1.25 use f_232230_, and troughs use f_232229_.
	 * The wings pass through equal values at 0.375 and 1.1667 and peak at 0.75, with opposite
	 * signs between them. Meanwhile bone's offset moves from -6 to -5 and back.
	 */
	public static final AnimationDefinition fly = AnimationDefinition.Builder.m_232275_(1.5F)
		.m_232274_()
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(7.5F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(7.5F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25F, KeyframeAnimations.m_253186_(7.5F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(5.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -6.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -5.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -6.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("wing2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.375F, KeyframeAnimations.m_253186_(-5.3844F, -13.1178F, 12.3591F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(-6.4285F, -19.2952F, 14.0328F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-5.3844F, -13.1178F, 12.3591F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("wing1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.375F, KeyframeAnimations.m_253186_(-6.0022F, 18.3464F, -11.1619F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(-6.9325F, 26.8928F, -12.1479F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-6.0022F, 18.3464F, -11.1619F),
				AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

	/**
	 * Although the length is 1.0, each channel has a single keyframe, so this is a held pose. bone
	 * is turned 41.58 on its third value, the wings sit at 60 and -60, and the tail is explicitly
	 * held at zero. bone's offset of (0, 0, -6) equals fly's starting offset.
	 */
	public static final AnimationDefinition fly2 = AnimationDefinition.Builder.m_232275_(1.0F)
		.m_232274_()
		.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 41.5800F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -6.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("wing2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 60.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("wing1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, -60.0F),
				AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();
}
