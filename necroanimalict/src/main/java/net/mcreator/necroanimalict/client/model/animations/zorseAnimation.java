package net.mcreator.necroanimalict.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder clips: each is zero length with no channels, so playing it changes no part.
 */
public class zorseAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0f).m_232282_();

	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0f).m_232282_();

	public static final AnimationDefinition run = AnimationDefinition.Builder.m_232275_(0f).m_232282_();

	public static final AnimationDefinition run2 = AnimationDefinition.Builder.m_232275_(0f).m_232282_();
}
