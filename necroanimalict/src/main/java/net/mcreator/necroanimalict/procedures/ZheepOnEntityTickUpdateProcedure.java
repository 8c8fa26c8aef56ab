/*
 * Sets armor and armor toughness on each call from the DATA_fur flag: base values of 50 while it
 * is true and 0 otherwise. The two branches test opposite results of the same check, so exactly
 * one of them runs for a non-null entity.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ZheepOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Any living entity that is not a ZheepEntity also takes this branch and has its base
		// armor and toughness set to 0.
		if (!(((entity instanceof ZheepEntity _datEntL0 && _datEntL0.getEntityData().get(ZheepEntity.DATA_fur)) == true))) {
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.ARMOR))
				_livEnt0.getAttribute(Attributes.ARMOR).setBaseValue(0);
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
				_livEnt1.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(0);
		}
		if (((entity instanceof ZheepEntity _datEntL3 && _datEntL3.getEntityData().get(ZheepEntity.DATA_fur)) == true)) {
			// Slowness with amplifier 1 lasts only 2 ticks and is added on the server only, so it
			// must be reapplied on every call and lapses almost as soon as DATA_fur turns false.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 2, 1, false, false));
			if (entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(Attributes.ARMOR))
				_livEnt7.getAttribute(Attributes.ARMOR).setBaseValue(50);
			if (entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
				_livEnt8.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(50);
		}
	}
}
