// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a stack of an item with its name and enchantments.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
	private final Item item;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private int count;
	private int damage;
	private Component hoverName;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return item == Items.AIR || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getDamageValue() {
		return damage;
	}

	/**
	 * Stores negative values too; the game keeps at least zero.
	 */
	public void setDamageValue(int damage) {
		this.damage = damage;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return ForgeRegistries.ITEMS.isInTag(tag, m_41720_());
	}

	public Component m_41786_() {
		return hoverName != null ? hoverName : Component.m_237115_(m_41720_().getDescriptionId());
	}

	public ItemStack m_41714_(Component name) {
		hoverName = name;
		return this;
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	public boolean m_41790_() {
		return !enchantments.isEmpty();
	}

	public void mineBlock(Level level, BlockState state, BlockPos pos, Player player) {
		m_41720_().m_6813_(this, level, state, pos, player);
	}

	// The name, then one line per enchantment; ItemTooltipEvent may change the lines
	public List<Component> getTooltipLines(Player player) {
		List<Component> lines = new ArrayList<>();
		lines.add(m_41786_());
		// Enchantment lines carry no level numeral, unlike the game, which adds one for
		// enchantments whose top level is above one.
		enchantments.keySet().forEach(enchantment -> lines.add(Component.m_237115_(enchantment.getDescriptionId())));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}
}
