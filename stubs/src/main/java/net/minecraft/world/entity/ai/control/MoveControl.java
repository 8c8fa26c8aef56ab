// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl (not the game's code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_;
	protected double f_24978_;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		f_24981_ = Operation.MOVE_TO;
	}

	// Turns toward the wanted point and walks at speedModifier times the movement speed; jumps onto a step above.
	public void m_8126_() {
		if (f_24981_ != Operation.MOVE_TO) {
			f_24974_.m_21564_(0);
			return;
		}
		f_24981_ = Operation.WAIT;
		double dx = f_24975_ - f_24974_.m_20185_(), dy = f_24976_ - f_24974_.m_20186_(), dz = f_24977_ - f_24974_.m_20189_();
		if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
			f_24974_.m_21564_(0);
			return;
		}
		float yaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90;
		f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90));
		f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
		// Jumps on a fixed 0.6 rise; the game's control uses the mob's step height and also checks
		// the block shape ahead.
		if (dy > 0.6 && dx * dx + dz * dz < Math.max(1, f_24974_.m_20205_()))
			f_24974_.setJumping(true);
	}

	protected float m_24991_(float from, float to, float max) {
		float diff = to - from;
		diff = ((diff % 360) + 540) % 360 - 180;
		diff = Math.max(-max, Math.min(max, diff));
		float result = from + diff;
		if (result < 0)
			result += 360;
		else if (result > 360)
			result -= 360;
		return result;
	}

	public enum Operation {
		WAIT, MOVE_TO
	}
}
