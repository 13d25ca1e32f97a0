// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack
{
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
	public static final ItemStack f_41583_ = EMPTY;

	@Nullable
	protected final Item item;
	protected int count;
	@Nullable
	protected CompoundTag tag;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item)
	{
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count)
	{
		this.item = item == null ? null : item.asItem();
		this.count = count;
		// A damageable stack keeps its damage in its tag from the start.
		if (this.getMaxDamage() > 0)
			this.setDamageValue(0);
	}

	public Item getItem()
	{
		return this.isEmpty() ? Items.AIR : this.item;
	}

	public Item m_41720_()
	{
		return this.getItem();
	}

	public net.minecraft.network.chat.Component getHoverName()
	{
		net.minecraft.network.chat.Component name = this.customHoverName();
		return name != null ? name : this.getItem().getName(this);
	}

	/** The stack's own name, kept in its tag as the game keeps it (display.Name, as JSON text), or null. */
	@Nullable
	protected net.minecraft.network.chat.Component customHoverName()
	{
		net.minecraft.nbt.CompoundNBT display = this.tag == null ? null : this.tag.func_74775_l("display");
		return display != null && display.func_74764_b("Name") ? net.minecraft.network.chat.Component.Serializer.fromJson(display.func_74779_i("Name")) : null;
	}

	public boolean isEmpty()
	{
		return this == EMPTY || this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public boolean m_41619_()
	{
		return this.isEmpty();
	}

	public int getCount()
	{
		return this.isEmpty() ? 0 : this.count;
	}

	public int m_41613_()
	{
		return this.getCount();
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public void grow(int amount)
	{
		this.setCount(this.count + amount);
	}

	public boolean is(Item item)
	{
		return this.getItem() == item;
	}

	/**
	 * Enchantments are kept apart from the tag here, so save writes none, unlike the game, which
	 * keeps them in the tag's Enchantments list.
	 */
	public void enchant(Enchantment enchantment, int level)
	{
		this.enchantments.put(enchantment, level);
	}

	public void m_41663_(Enchantment enchantment, int level)
	{
		this.enchant(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments()
	{
		return this.enchantments;
	}

	public void shrink(int amount)
	{
		this.setCount(this.count - amount);
	}

	public void m_41774_(int amount)
	{
		this.shrink(amount);
	}

	public ItemStack copy()
	{
		if (this.isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(this.item, this.count);
		copy.tag = this.tag == null ? null : (CompoundTag) this.tag.func_74737_b();
		copy.enchantments.putAll(this.enchantments);
		return copy;
	}

	public ItemStack m_41777_()
	{
		return this.copy();
	}

	@Nullable
	public CompoundTag getTag()
	{
		return this.tag;
	}

	public CompoundTag getOrCreateTag()
	{
		if (this.tag == null)
			this.tag = new CompoundTag();
		return this.tag;
	}

	// A stack read back is of its item's era: a 1.16 item's is a 1.16 stack.
	public static ItemStack of(CompoundTag nbt)
	{
		Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(nbt.getString("id")));
		if (item == null)
			return EMPTY;
		if (item instanceof net.minecraft.item.Item legacy)
			return new net.minecraft.item.ItemStack(legacy, nbt.getByte("Count"), nbt.contains("tag", 10) ? nbt.getCompound("tag") : null);
		ItemStack stack = new ItemStack(item, nbt.getByte("Count"));
		if (nbt.contains("tag", 10))
			stack.tag = nbt.getCompound("tag");
		return stack;
	}

	public static ItemStack m_41712_(CompoundTag nbt)
	{
		return of(nbt);
	}

	public CompoundTag save(CompoundTag nbt)
	{
		nbt.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(this.getItem())));
		nbt.putByte("Count", (byte) this.getCount());
		if (this.tag != null)
			nbt.put("tag", this.tag);
		return nbt;
	}

	public CompoundTag m_41739_(CompoundTag nbt)
	{
		return this.save(nbt);
	}

	// The damage is kept in the tag as Damage.
	public int getDamageValue()
	{
		return this.tag == null ? 0 : this.tag.getInt("Damage");
	}

	public void setDamageValue(int damage)
	{
		this.getOrCreateTag().putInt("Damage", damage);
	}

	public int getMaxDamage()
	{
		return this.isEmpty() ? 0 : this.item.getMaxDamage();
	}

	public int getMaxStackSize()
	{
		// An empty stack gives Integer.MAX_VALUE here, where the game asks the air item and gets
		// 64.
		return this.isEmpty() ? Integer.MAX_VALUE : this.item.getMaxStackSize();
	}

	public boolean isEdible()
	{
		return !this.isEmpty() && this.item.isEdible();
	}

	@Nullable
	public FoodProperties getFoodProperties(@Nullable LivingEntity entity)
	{
		return this.isEmpty() ? null : this.item.getFoodProperties(this, entity);
	}

	public boolean hasCraftingRemainingItem()
	{
		return !this.isEmpty() && this.item.hasCraftingRemainingItem();
	}

	public ItemStack getCraftingRemainingItem()
	{
		return this.hasCraftingRemainingItem() ? new ItemStack(this.item.getCraftingRemainingItem()) : EMPTY;
	}

	public boolean isCorrectToolForDrops(BlockState state)
	{
		return !this.isEmpty() && this.item.isCorrectToolForDrops(state);
	}

	public void onCraftedBy(Level level, Player player, int amount)
	{
		if (!this.isEmpty())
			this.item.onCraftedBy(this, level, player);
	}

	public void m_41678_(Level level, Player player, int amount)
	{
		this.onCraftedBy(level, player, amount);
	}

	@SuppressWarnings("unchecked")
	public boolean m_204117_(net.minecraft.tags.ITag<? extends Item> tag)
	{
		return !this.isEmpty() && ((net.minecraft.tags.ITag<Item>) tag).func_230235_a_(this.item);
	}

	public boolean canPerformAction(net.minecraftforge.common.ToolAction action)
	{
		// Always false here, where Forge asks the stack's item.
		return false;
	}

	public int getEntityLifespan(Level level)
	{
		// Always 0 here, where Forge asks the item, which gives 6000 ticks by default.
		return 0;
	}

	// Used on a living entity, a 1.16 stack has its 1.16 use on it.
	public InteractionResult m_41647_(Player player, LivingEntity entity, InteractionHand hand)
	{
		// Other stacks, players or entities give null here; the game asks any item and gets PASS
		// by default.
		if (!(this instanceof net.minecraft.item.ItemStack stack) || !(player instanceof net.minecraft.entity.player.PlayerEntity player16) || !(entity instanceof net.minecraft.entity.LivingEntity entity16))
			return null;
		net.minecraft.util.ActionResultType result = stack.func_111282_a_(player16, entity16, net.minecraft.util.Hand.valueOf(hand.name()));
		return result == null ? null : InteractionResult.valueOf(result.name());
	}
}
