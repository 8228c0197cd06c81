// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a player with inventory and cooldowns.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level, GameProfile profile) {
		super(EntityType.PLAYER, level);
		this.profile = profile;
		this.uuid = profile.getId();
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public abstract boolean m_7500_();

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : super.m_6844_(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.setItem(inventory.selected, stack);
		else
			super.setItemSlot(slot, stack);
	}

	/**
	 * Only records the pitch and counts the tick here. The game's base tick also keeps the old yaw
	 * and handles fire, water and portals.
	 */
	@Override
	public void m_213846_(Component message) {
		messages.add(message);
	}

	// Posts AttackEntityEvent, then hits the target with the held item
	public void attack(Entity target) {
		MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target));
		target.m_6469_(m_9236_().damageSources().playerAttack(this), 1.0F + m_21205_().m_41720_().getAttackDamage());
	}

	// The first stack in the inventory that the weapon shoots; a creative player always has an arrow
	public ItemStack getProjectile(ItemStack weapon) {
		if (weapon.m_41720_() instanceof BowItem bow) {
			for (int slot = 0; slot < inventory.m_6643_(); slot++)
				if (bow.m_6437_().test(inventory.m_8020_(slot)))
					return inventory.m_8020_(slot);
			if (m_7500_())
				return new ItemStack(Items.ARROW);
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
