/*
 * Varies a Zarrot's orbit shape and idle patrol point on the server, keeping all of its state in
 * the entity's persistent data tag. On the first call it seeds the wanted radius and height from
 * the current orbit values, and the patrol point and goal from home. On each later call it tracks
 * target changes, then halts while the bird is flying or escaping. Otherwise it counts down a
 * habit timer. When the timer expires, it picks a new wanted radius and height and, if there is no
 * target, a new patrol goal. Afterwards the current radius and height move toward the wanted
 * values, and the patrol point drifts toward its goal.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ZarrotPersonalityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level && entity instanceof ZarrotEntity _bird) {
			CompoundTag _data = _bird.getPersistentData();
			RandomSource _random = _bird.m_217043_();
			LivingEntity _target = _bird.m_5448_();
			if (!_data.m_128471_("ZarrotHabitsReady")) {
				_data.m_128379_("ZarrotHabitsReady", true);
				_data.m_128347_("ZarrotHabitPhase", _random.m_188500_() * Math.PI * 2);
				_data.m_128347_("ZarrotWantedRadius", _data.m_128459_("ZarrotOrbitRadius"));
				_data.m_128347_("ZarrotWantedHeight", _data.m_128459_("ZarrotOrbitHeight"));
				_data.m_128347_("ZarrotPatrolX", _data.m_128459_("ZarrotHomeX"));
				_data.m_128347_("ZarrotPatrolZ", _data.m_128459_("ZarrotHomeZ"));
				_data.m_128347_("ZarrotPatrolGoalX", _data.m_128459_("ZarrotHomeX"));
				_data.m_128347_("ZarrotPatrolGoalZ", _data.m_128459_("ZarrotHomeZ"));
				// Spread the first habit change over entities by their id
				_data.m_128405_("ZarrotHabitTicks", 1 + Math.floorMod(_bird.m_19879_(), 40));
				_data.m_128405_("ZarrotWatchedTarget", -1);
			}
			// A missing target maps to -1, so both switching targets and losing one reset the
			// watch counter.
			int _targetId = _target == null ? -1 : _target.m_19879_();
			if (_data.m_128451_("ZarrotWatchedTarget") != _targetId) {
				_data.m_128405_("ZarrotWatchTicks", 0);
				_data.m_128405_("ZarrotWatchedTarget", _targetId);
			}
			int _flightState = _bird.m_20088_().m_135370_(ZarrotEntity.DATA_FlightState);
			// Returning here skips the habit countdown, shape easing and drift, so the timer
			// pauses while the bird is flying or escaping.
			if (_flightState != 0 || _data.m_128471_("ZarrotEscapeActive")) {
				_data.m_128405_("ZarrotWatchTicks", 0);
				return;
			}
			int _habitTicks = _data.m_128451_("ZarrotHabitTicks") - 1;
			if (_habitTicks <= 0) {
				// The minimum is clamped to 20..12000 and the maximum to min..12000, so the random
				// range is never negative; for example, a config of 0 and 100 gives a timer of 20
				// to 100 inclusive.
				int _habitMin = Mth.m_14045_((int) _data.m_128459_("ZarrotCfgHabitChangeMinTicks"), 20, 12000);
				int _habitMax = Mth.m_14045_((int) _data.m_128459_("ZarrotCfgHabitChangeMaxTicks"), _habitMin, 12000);
				_habitTicks = _habitMin + _random.m_188503_(_habitMax - _habitMin + 1);
				// The radius floor is 3 and the height floor is 2, and each maximum is raised to
				// its minimum when configured lower.
				double _radiusMin = Math.max(3.0D, _data.m_128459_("ZarrotCfgOrbitRadiusMin"));
				double _radiusMax = Math.max(_radiusMin, _data.m_128459_("ZarrotCfgOrbitRadiusMax"));
				double _heightMin = Math.max(2.0D, _data.m_128459_("ZarrotCfgOrbitHeightMin"));
				double _heightMax = Math.max(_heightMin, _data.m_128459_("ZarrotCfgOrbitHeightMax"));
				_data.m_128347_("ZarrotWantedRadius", _radiusMin + _random.m_188500_() * (_radiusMax - _radiusMin));
				_data.m_128347_("ZarrotWantedHeight", _heightMin + _random.m_188500_() * (_heightMax - _heightMin));
				if (_target == null) {
					// Uniformly distributed point in a disc around home
					double _patrolRadius = Mth.m_14008_(_data.m_128459_("ZarrotCfgIdlePatrolRadius"), 0.0D, 64.0D)
							* Math.sqrt(_random.m_188500_());
					double _patrolAngle = _random.m_188500_() * Math.PI * 2;
					double _goalX = _data.m_128459_("ZarrotHomeX") + Math.cos(_patrolAngle) * _patrolRadius;
					double _goalZ = _data.m_128459_("ZarrotHomeZ") + Math.sin(_patrolAngle) * _patrolRadius;
					// A goal in an unloaded chunk or outside the world border is dropped, and the
					// previous goal stays in place.
					if (_level.m_46805_(BlockPos.m_274561_(_goalX, _bird.m_20186_(), _goalZ))
							&& _level.m_6857_().m_61937_(BlockPos.m_274561_(_goalX, _bird.m_20186_(), _goalZ))) {
						_data.m_128347_("ZarrotPatrolGoalX", _goalX);
						_data.m_128347_("ZarrotPatrolGoalZ", _goalZ);
					}
				}
			}
			_data.m_128405_("ZarrotHabitTicks", _habitTicks);
			// The per-call step is capped to 0..0.25; with a radius of 5, a wanted radius of 8 and
			// a speed of 0.25, the radius becomes 5.25.
			double _changeSpeed = Mth.m_14008_(_data.m_128459_("ZarrotCfgOrbitShapeChangeSpeed"), 0.0D, 0.25D);
			for (String _suffix : new String[]{"Radius", "Height"}) {
				String _currentKey = "ZarrotOrbit" + _suffix;
				_data.m_128347_(_currentKey, _data.m_128459_(_currentKey) + Mth.m_14008_(_data.m_128459_("ZarrotWanted" + _suffix) - _data.m_128459_(_currentKey),
						-_changeSpeed, _changeSpeed));
			}
			if (_target == null) {
				double _driftSpeed = Mth.m_14008_(_data.m_128459_("ZarrotCfgPatrolDriftSpeed"), 0.0D, 0.2D);
				Vec3 _drift = new Vec3(_data.m_128459_("ZarrotPatrolGoalX") - _data.m_128459_("ZarrotPatrolX"), 0.0D,
						_data.m_128459_("ZarrotPatrolGoalZ") - _data.m_128459_("ZarrotPatrolZ"));
				// The drift is capped at the speed: a goal 3 blocks away with speed 0.2 moves the
				// point 0.2, while a goal nearer than the speed is reached exactly.
				if (_drift.m_82553_() > _driftSpeed)
					_drift = _drift.m_82541_().m_82490_(_driftSpeed);
				_data.m_128347_("ZarrotPatrolX", _data.m_128459_("ZarrotPatrolX") + _drift.f_82479_);
				_data.m_128347_("ZarrotPatrolZ", _data.m_128459_("ZarrotPatrolZ") + _drift.f_82481_);
			}
		}
	}
}
