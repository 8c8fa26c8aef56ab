/*
 * Treats DATA_acceraion as a move counter for a Mob whose m_5912_() is true. Each call while the
 * hypot of the m_20184_() components is above zero adds 1, and standing still resets it to 1.
 * Passing 40, 80, 120, 200 and 300 raises a MULTIPLY_BASE modifier on attribute f_22282_ to 2,
 * 2.5, 3, 4 and 5 and reapplies short effects with rising amplifiers. All modifiers share one
 * UUID, and a call where m_5912_() is false puts the modifier and counter back at 1.
 */
package net.mcreator.necroanimalict.procedures;

import java.util.UUID;

import net.mcreator.necroanimalict.entity.ZowEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ZowOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a Mob with m_5912_() true enters the counting branch. Every other entity, including
		// non-Mobs, falls to the reset at the end.
		if (entity instanceof Mob _mobEnt0 && _mobEnt0.m_5912_()) {
			// Acceleration builds up while moving and resets when standing still
			if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) {
				// For a non-Zow entity the read yields 0 but the write is skipped. The counter has
				// no cap: past 300 it keeps rising, but no higher tier exists.
				if (entity instanceof ZowEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ZowEntity.DATA_acceraion, (entity instanceof ZowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZowEntity.DATA_acceraion) : 0) + 1);
			} else {
				// Resetting to 1 rather than 0 means the first tier needs 40 moving calls: 1 + 40
				// = 41 > 40.
				if (entity instanceof ZowEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ZowEntity.DATA_acceraion, 1);
				if (entity instanceof LivingEntity _entity) {
					// Every tier builds its modifier with this same UUID, so each one replaces the
					// modifier already there.
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 1, AttributeModifier.Operation.MULTIPLY_BASE);
					// The removal runs first, so whatever modifier an earlier call or tier left
					// under this UUID comes off before the new amount goes on.
					_entity.m_21051_(Attributes.f_22282_).m_22130_(modifier);
					_entity.m_21051_(Attributes.f_22282_).m_22125_(modifier);
				}
			}
			// The tiers are separate ifs checked in ascending order. At a count of 250 the >40,
			// >80, >120 and >200 blocks all run, and amount 4 from the last is what remains.
			if ((entity instanceof ZowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZowEntity.DATA_acceraion) : 0) > 40) {
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 2, AttributeModifier.Operation.MULTIPLY_BASE);
					_entity.m_21051_(Attributes.f_22282_).m_22130_(modifier);
					_entity.m_21051_(Attributes.f_22282_).m_22125_(modifier);
				}
				// The effect lasts 2 ticks, so it persists only while calls keep reapplying it.
				// The two false arguments are MobEffectInstance's ambient and visible flags.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 0, false, false));
			}
			// Above 80, an amplifier 1 instance is applied after the amplifier 0 instance from the
			// tier before, in the same call.
			if ((entity instanceof ZowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZowEntity.DATA_acceraion) : 0) > 80) {
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 2.5, AttributeModifier.Operation.MULTIPLY_BASE);
					_entity.m_21051_(Attributes.f_22282_).m_22130_(modifier);
					_entity.m_21051_(Attributes.f_22282_).m_22125_(modifier);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 1, false, false));
			}
			if ((entity instanceof ZowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZowEntity.DATA_acceraion) : 0) > 120) {
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 3, AttributeModifier.Operation.MULTIPLY_BASE);
					_entity.m_21051_(Attributes.f_22282_).m_22130_(modifier);
					_entity.m_21051_(Attributes.f_22282_).m_22125_(modifier);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 2, false, false));
			}
			// Above 200, a second effect, f_19600_ with amplifier 1, joins, using the constructor
			// without the two boolean flags.
			if ((entity instanceof ZowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZowEntity.DATA_acceraion) : 0) > 200) {
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 4, AttributeModifier.Operation.MULTIPLY_BASE);
					_entity.m_21051_(Attributes.f_22282_).m_22130_(modifier);
					_entity.m_21051_(Attributes.f_22282_).m_22125_(modifier);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2, 1));
			}
			// The top tier gives amount 5, f_19596_ amplifier 4 and f_19600_ amplifier 2, and is
			// reached after 300 moving calls from a reset value of 1.
			if ((entity instanceof ZowEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZowEntity.DATA_acceraion) : 0) > 300) {
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 5, AttributeModifier.Operation.MULTIPLY_BASE);
					_entity.m_21051_(Attributes.f_22282_).m_22130_(modifier);
					_entity.m_21051_(Attributes.f_22282_).m_22125_(modifier);
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2, 2));
			}
		} else {
			// The modifier returns to amount 1 here even while moving, so a Mob whose m_5912_()
			// turns false drops straight to the base value.
			if (entity instanceof LivingEntity _entity) {
				AttributeModifier modifier = new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 1, AttributeModifier.Operation.MULTIPLY_BASE);
				_entity.m_21051_(Attributes.f_22282_).m_22130_(modifier);
				_entity.m_21051_(Attributes.f_22282_).m_22125_(modifier);
			}
			if (entity instanceof ZowEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ZowEntity.DATA_acceraion, 1);
		}
	}
}
