package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The Zlama's projectile. It flies and hits as a plain arrow and adds nothing of its own.
 * ThrownItemRenderer draws it as the yellowgasicon item returned by m_7846_.
 */
public class InfestationcloudsEntity extends AbstractArrow implements ItemSupplier {
	public InfestationcloudsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.INFESTATIONCLOUDS.get(), world);
	}

	public InfestationcloudsEntity(EntityType<? extends InfestationcloudsEntity> type, Level world) {
		super(type, world);
	}

	public InfestationcloudsEntity(EntityType<? extends InfestationcloudsEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(NecroanimalictModItems.YELLOWGASICON.get());
	}

	/**
	 * Every shot is fired with pickup DISALLOWED, so this stack is never handed out.
	 */
	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(NecroanimalictModItems.YELLOWGASICON.get());
	}
}
