// Plain stand-in for Minecraft's net.minecraft.world.entity.Entity (not the game's code).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private final int id = nextId++;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;
	private UUID uuid;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private float yRot, xRot;
	private boolean onGround, removed, noGravity, silent, invisible, glowing, customNameVisible;
	private Component customName;
	private CompoundTag persistentData = new CompoundTag();
	private float maxUpStep = 0.6f;
	private int remainingFireTicks;
	private float moveDist, nextStep = 1;
	public int f_19797_;
	public double f_19854_, f_19855_, f_19856_;
	public double f_19790_, f_19791_, f_19792_;
	public float f_19859_, f_19860_;
	public float f_19789_;
	public boolean f_19812_;
	public boolean horizontalCollision;
	public boolean verticalCollision;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.uuid = UUID.randomUUID();
		this.bb = makeBox(Vec3.f_82478_);
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	protected void m_8097_() {
	}

	// --- ticking ---
	public void m_8119_() {
		f_19790_ = f_19854_ = getX();
		f_19791_ = f_19855_ = getY();
		f_19792_ = f_19856_ = getZ();
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
		m_6075_();
	}

	public void m_6075_() {
		// Fire only counts down here, while Minecraft also deals burn damage once a second while
		// it lasts.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		if (getY() < level.m_141937_() - 64)
			discard();
	}

	// Moves by a motion, stopping at non-air blocks, stepping up to the max step, landing on the block below.
	public void move(Vec3 motion) {
		double dx = motion.f_82479_, dy = motion.f_82480_, dz = motion.f_82481_;
		double startY = getY();
		boolean wasGround = onGround;
		AABB box = bb;
		horizontalCollision = verticalCollision = false;
		if (dy != 0) {
			AABB moved = box.m_82383_(new Vec3(0, dy, 0));
			if (free(bb, moved)) {
				box = moved;
				onGround = false;
			} else {
				verticalCollision = true;
				if (dy < 0) {
					double y = Math.floor(box.f_82289_ + dy) + 1;
					for (; y < box.f_82289_ && !free(bb, box.m_82383_(new Vec3(0, y - box.f_82289_, 0))); y++)
						;
					box = box.m_82383_(new Vec3(0, Math.min(0, y - box.f_82289_), 0));
					onGround = true;
				}
				dy = 0;
			}
		}
		if (dx != 0) {
			AABB moved = box.m_82383_(new Vec3(dx, 0, 0));
			if (free(bb, moved))
				box = moved;
			else if (onGround && free(bb, moved.m_82383_(new Vec3(0, maxUpStep, 0))))
				box = stepUp(moved);
			else {
				horizontalCollision = true;
				dx = 0;
			}
		}
		if (dz != 0) {
			AABB moved = box.m_82383_(new Vec3(0, 0, dz));
			if (free(bb, moved))
				box = moved;
			else if (onGround && free(bb, moved.m_82383_(new Vec3(0, maxUpStep, 0))))
				box = stepUp(moved);
			else {
				horizontalCollision = true;
				dz = 0;
			}
		}
		bb = box;
		position = new Vec3((box.f_82288_ + box.f_82291_) / 2, box.f_82289_, (box.f_82290_ + box.f_82293_) / 2);
		deltaMovement = new Vec3(dx == 0 ? 0 : deltaMovement.f_82479_, dy == 0 && verticalCollision ? 0 : deltaMovement.f_82480_,
				dz == 0 ? 0 : deltaMovement.f_82481_);
		BlockPos below = BlockPos.m_274561_(getX(), getY() - 0.2, getZ());
		m_7840_(getY() - startY, onGround, level.m_8055_(below), below);
		if (onGround && wasGround) {
			moveDist += (float) Math.sqrt(dx * dx + dz * dz) * 0.6f;
			if (moveDist > nextStep) {
				nextStep = moveDist + 1;
				if (!level.m_8055_(below).m_60795_())
					m_7355_(below, level.m_8055_(below));
			}
		}
	}

	// Free of non-air, non-water blocks and of entities this one collides with (other than those it already overlaps).
	private boolean free(AABB current, AABB moved) {
		double e = 1.0E-7;
		for (int x = (int) Math.floor(moved.f_82288_ + e); x <= (int) Math.floor(moved.f_82291_ - e); x++)
			for (int y = (int) Math.floor(moved.f_82289_ + e); y <= (int) Math.floor(moved.f_82292_ - e); y++)
				for (int z = (int) Math.floor(moved.f_82290_ + e); z <= (int) Math.floor(moved.f_82293_ - e); z++) {
					BlockState state = level.m_8055_(new BlockPos(x, y, z));
					// Every other block counts as a full cube here, even flowers or lava, while
					// Minecraft uses each block's collision shape.
					if (!state.m_60795_() && !state.m_60713_(Blocks.f_49990_))
						return false;
				}
		return level.m_6443_(Entity.class, moved, o -> o != this && m_7337_(o) && !o.m_20191_().m_82381_(current)).isEmpty();
	}

	private AABB stepUp(AABB moved) {
		double up = 0;
		// Step height is found in sixteenths of a block here, while Minecraft computes it exactly
		// from collision shapes.
		while (up < maxUpStep && !free(bb, moved.m_82383_(new Vec3(0, up, 0))))
			up += 0.0625;
		return moved.m_82383_(new Vec3(0, up, 0));
	}

	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		// Landing always uses multiplier 1 and water never clears the fall distance here, while in
		// Minecraft the landed-on block decides (hay bales soften falls) and water resets it.
		if (onGroundIn) {
			if (f_19789_ > 0)
				m_142535_(f_19789_, 1, damageSource(level, "fall", null));
			f_19789_ = 0;
		} else if (y < 0) {
			f_19789_ -= (float) y;
		}
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	// Host: a damage source of a vanilla damage type (by id path in minecraft) caused by an entity.
	public static DamageSource damageSource(Level level, String id, Entity cause) {
		ResourceKey<net.minecraft.world.damagesource.DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", id));
		return cause == null ? new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key))
				: new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), cause);
	}

	// --- identity and state ---
	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public SynchedEntityData getEntityData() {
		return m_20088_();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean m_213877_() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean onGround() {
		return m_20096_();
	}

	/**
	 * Reads only the block 0.1 above the feet, while Minecraft tests fluid across the bounding
	 * box.
	 */
	public boolean m_20069_() {
		return level.m_8055_(BlockPos.m_274561_(getX(), getY() + 0.1, getZ())).m_60713_(Blocks.f_49990_);
	}

	public boolean m_20072_() {
		return m_20069_();
	}

	public boolean m_20145_() {
		return invisible;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	/**
	 * Ignores the player, while in Minecraft spectators, and teammates who may see invisible
	 * friends, still see the entity.
	 */
	public boolean m_20177_(Player player) {
		return invisible;
	}

	public boolean m_142038_() {
		return glowing;
	}

	public void m_146915_(boolean glowing) {
		this.glowing = glowing;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void setSilent(boolean silent) {
		m_20225_(silent);
	}

	public boolean isSilent() {
		return silent;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20151_() {
		return customNameVisible;
	}

	public void m_20340_(boolean visible) {
		this.customNameVisible = visible;
	}

	public void m_6593_(Component name) {
		this.customName = name;
	}

	public Component m_7770_() {
		return customName;
	}

	/**
	 * Without a custom name, this is the type's toString as plain text, not Minecraft's translated
	 * type name.
	 */
	public Component m_7755_() {
		return customName != null ? customName : Component.m_237113_(type.toString());
	}

	public boolean m_20159_() {
		return false;
	}

	public boolean m_6144_() {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_7307_(Entity other) {
		return false;
	}

	public void setSecondsOnFire(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public void m_274367_(float step) {
		maxUpStep = step;
	}

	public boolean m_5829_() {
		return false;
	}

	public boolean m_7337_(Entity other) {
		return other.m_5829_();
	}

	public boolean m_6128_() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// --- position, motion, rotation ---
	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return position;
	}

	public Vec3 position() {
		return m_20182_();
	}

	public Vec3 m_20318_(float partialTick) {
		return new Vec3(f_19854_ + (getX() - f_19854_) * partialTick, f_19855_ + (getY() - f_19855_) * partialTick,
				f_19856_ + (getZ() - f_19856_) * partialTick);
	}

	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
		bb = makeBox(position);
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19790_ = f_19854_ = x;
		f_19791_ = f_19855_ = y;
		f_19792_ = f_19856_ = z;
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	private AABB makeBox(Vec3 p) {
		double w = type.width / 2;
		return new AABB(new Vec3(p.f_82479_ - w, p.f_82480_, p.f_82481_ - w), new Vec3(p.f_82479_ + w, p.f_82480_ + type.height, p.f_82481_ + w));
	}

	public AABB m_20191_() {
		return bb;
	}

	public AABB getBoundingBox() {
		return m_20191_();
	}

	public float m_20205_() {
		return type.width;
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float m_20206_() {
		return type.height;
	}

	public float getBbHeight() {
		return m_20206_();
	}

	public float getEyeHeight() {
		return type.height * 0.85f;
	}

	public double m_20188_() {
		return getY() + getEyeHeight();
	}

	public Vec3 m_146892_() {
		return new Vec3(getX(), m_20188_(), getZ());
	}

	public Vec3 m_20299_(float partialTick) {
		return m_20318_(partialTick).m_82520_(0, getEyeHeight(), 0);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5616_(float yHeadRot) {
	}

	public Vec3 m_20252_(float partialTick) {
		float pitch = (f_19860_ + (xRot - f_19860_) * partialTick) * (float) (Math.PI / 180);
		float yaw = -(f_19859_ + (yRot - f_19859_) * partialTick) * (float) (Math.PI / 180);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getLookAngle() {
		return m_20252_(1);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_146892_() : position;
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		// Angles are not wrapped here, unlike Minecraft: a target at dx = -1, dz = -1 gives atan2
		// -135, so yaw -225, where Minecraft stores 135.
		m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI)));
		m_146922_((float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90);
		m_5616_(yRot);
		f_19860_ = xRot;
		f_19859_ = yRot;
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		m_7618_(anchor, target);
	}

	public double m_20238_(Vec3 p) {
		return position.m_82557_(p);
	}

	public double distanceToSqr(Vec3 p) {
		return m_20238_(p);
	}

	public double m_20280_(Entity other) {
		return m_20238_(other.position);
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		// Plays at the block position, not the exact coordinates, and every non-player uses
		// NEUTRAL, while Minecraft lets entities choose, as monsters use HOSTILE.
		if (!silent && sound != null)
			level.m_5594_(null, BlockPos.m_274561_(getX(), getY(), getZ()), sound, this instanceof Player ? SoundSource.PLAYERS : SoundSource.NEUTRAL, volume, pitch);
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		m_5496_(sound, volume, pitch);
	}

	// --- saving ---
	public CompoundTag m_20240_(CompoundTag tag) {
		// The layout differs from Minecraft's, which has Pos, Motion and Rotation lists, an
		// int-array UUID and a short Fire, and the custom name is not saved here.
		tag.m_128347_("PosX", getX());
		tag.m_128347_("PosY", getY());
		tag.m_128347_("PosZ", getZ());
		tag.m_128347_("MotionX", deltaMovement.f_82479_);
		tag.m_128347_("MotionY", deltaMovement.f_82480_);
		tag.m_128347_("MotionZ", deltaMovement.f_82481_);
		tag.m_128347_("Yaw", yRot);
		tag.m_128347_("Pitch", xRot);
		tag.m_128347_("FallDistance", f_19789_);
		tag.m_128405_("Fire", remainingFireTicks);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("NoGravity", noGravity);
		tag.m_128379_("Silent", silent);
		tag.m_128379_("Invisible", invisible);
		tag.m_128379_("Glowing", glowing);
		tag.m_128379_("CustomNameVisible", customNameVisible);
		tag.m_128359_("UUID", uuid.toString());
		tag.put("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), (float) tag.m_128459_("Yaw"), (float) tag.m_128459_("Pitch"));
		deltaMovement = new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
		f_19789_ = (float) tag.m_128459_("FallDistance");
		remainingFireTicks = tag.m_128451_("Fire");
		onGround = tag.m_128471_("OnGround");
		noGravity = tag.m_128471_("NoGravity");
		silent = tag.m_128471_("Silent");
		invisible = tag.m_128471_("Invisible");
		glowing = tag.m_128471_("Glowing");
		customNameVisible = tag.m_128471_("CustomNameVisible");
		if (tag.m_128441_("UUID"))
			uuid = UUID.fromString(tag.m_128461_("UUID"));
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}
}
