// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.control.FlyingMoveControl (not the game's code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}

	// Flies without gravity toward the wanted point: yaw by 90, pitch by maxTurn, up or down at the speed.
	@Override
	public void m_8126_() {
		Mob mob = f_24974_;
		if (f_24981_ != Operation.MOVE_TO) {
			if (!hoversInPlace)
				mob.m_20242_(false);
			mob.m_21567_(0);
			mob.m_21564_(0);
			return;
		}
		f_24981_ = Operation.WAIT;
		mob.m_20242_(true);
		double dx = f_24975_ - mob.m_20185_(), dy = f_24976_ - mob.m_20186_(), dz = f_24977_ - mob.m_20189_();
		double horiz = Math.sqrt(dx * dx + dz * dz);
		if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
			mob.m_21567_(0);
			mob.m_21564_(0);
			return;
		}
		mob.m_146922_(m_24991_(mob.m_146908_(), (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90, 90));
		// With no flying-speed attribute this falls back to movement speed; the game's control
		// always uses flying speed when off the ground.
		float speed = (float) (f_24978_ * mob.m_21133_(mob.m_20096_() || !mob.m_21204_().m_22171_(Attributes.f_22280_) ? Attributes.f_22279_ : Attributes.f_22280_));
		mob.m_7910_(speed);
		if (Math.abs(dy) > 1.0E-5 || horiz > 1.0E-5) {
			float pitch = (float) -(Math.atan2(dy, horiz) * (180 / Math.PI));
			mob.m_146926_(m_24991_(mob.m_146909_(), pitch, maxTurn));
			mob.m_21567_(dy > 0 ? speed : -speed);
		}
	}
}
