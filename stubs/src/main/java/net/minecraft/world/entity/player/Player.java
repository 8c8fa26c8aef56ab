// Plain stand-in for Minecraft's net.minecraft.world.entity.player.Player (not the game's code).
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	// The player's type (not registered: the mod never names it), with its attributes.
	static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((type, level) -> new ServerPlayer((ServerLevel) level), MobCategory.MISC)
			.m_20699_(0.6f, 1.8f).m_20712_("player");
	static {
		DefaultAttributes.put(TYPE, LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22265_());
	}

	private final FoodData foodData = new FoodData();
	public boolean creative, spectator;

	protected Player(Level level) {
		super(TYPE, level);
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public boolean m_7500_() {
		return creative;
	}

	@Override
	public boolean m_5833_() {
		return spectator;
	}

	@Override
	public float getEyeHeight() {
		return 1.62f;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Creative and spectator players resist every source here; Minecraft still lets sources
		// that bypass invulnerability hurt them.
		if ((creative || spectator) && !m_9236_().m_5776_())
			return false;
		return super.m_6469_(source, amount);
	}
}
