// Stand-in for Minecraft 1.16.5 and 1.12.2 (with Forge): only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemStack extends net.minecraft.world.item.ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	public static final DecimalFormat field_111284_a = new DecimalFormat("#.##");

	public ItemStack(IItemProvider item)
	{
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count)
	{
		super(item, count);
	}

	/**
	 * The third argument becomes the stack's tag here; in Forge this argument is capability data,
	 * not the tag.
	 */
	public ItemStack(IItemProvider item, int count, @Nullable CompoundNBT nbt)
	{
		this(item, count);
		this.func_77982_d(nbt);
	}

	/**
	 * The older stack a stack of the newer class is: itself, or a copy (item, count, tag,
	 * enchantments, and the damage of a damageable item) when its item is of the older class; any other stack is the
	 * empty one.
	 */
	public static ItemStack legacy(net.minecraft.world.item.ItemStack stack)
	{
		if (stack instanceof ItemStack legacy)
			return legacy;
		if (stack == null || stack.isEmpty() || !(stack.getItem() instanceof Item item))
			return field_190927_a;
		ItemStack copy = new ItemStack(item, stack.getCount(), stack.getTag());
		copy.getEnchantments().putAll(stack.getEnchantments());
		if (copy.func_77984_f())
			copy.func_196085_b(stack.getDamageValue());
		return copy;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt)
	{
		Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
		if (nbt.func_150297_b("tag", 10))
			stack.func_77982_d(nbt.func_74775_l("tag"));
		return stack;
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt)
	{
		nbt.func_74778_a("id", String.valueOf(this.getItem().getRegistryName()));
		nbt.func_74774_a("Count", (byte) this.getCount());
		if (this.tag != null)
			nbt.func_218657_a("tag", this.tag.func_74737_b());
		return nbt;
	}

	@Override
	public Item getItem()
	{
		return this.isEmpty() ? Items.field_190931_a : (Item) this.item;
	}

	public Item func_77973_b()
	{
		return this.getItem();
	}

	@Override
	public boolean isEmpty()
	{
		return this == field_190927_a || this.item == Items.field_190931_a || super.isEmpty();
	}

	public boolean func_190926_b()
	{
		return this.isEmpty();
	}

	public int func_190916_E()
	{
		return this.getCount();
	}

	public void func_190920_e(int count)
	{
		this.setCount(count);
	}

	public void func_190918_g(int amount)
	{
		this.shrink(amount);
	}

	public int func_77976_d()
	{
		return this.getMaxStackSize();
	}

	public ItemStack func_77979_a(int amount)
	{
		int taken = Math.min(amount, this.count);
		ItemStack split = this.func_77946_l();
		split.func_190920_e(taken);
		this.func_190918_g(taken);
		return split;
	}

	public ItemStack func_77946_l()
	{
		if (this.isEmpty())
			return field_190927_a;
		ItemStack copy = new ItemStack((Item) this.item, this.count, this.tag == null ? null : this.tag.func_74737_b());
		copy.getEnchantments().putAll(this.getEnchantments());
		return copy;
	}

	@Override
	public ItemStack copy()
	{
		return this.func_77946_l();
	}

	@Nullable
	public CompoundTag func_77978_p()
	{
		return this.tag;
	}

	public void func_77982_d(@Nullable CompoundNBT nbt)
	{
		this.tag = nbt == null || nbt instanceof CompoundTag ? (CompoundTag) nbt : (CompoundTag) nbt.func_74737_b();
	}

	public CompoundTag func_196082_o()
	{
		return this.getOrCreateTag();
	}

	@Nullable
	public CompoundNBT func_179543_a(String key)
	{
		return this.tag != null && this.tag.func_150297_b(key, 10) ? this.tag.func_74775_l(key) : null;
	}

	public CompoundNBT func_190925_c(String key)
	{
		CompoundNBT child = this.func_179543_a(key);
		if (child == null)
		{
			child = new CompoundTag();
			this.func_77983_a(key, child);
		}
		return child;
	}

	public void func_77983_a(String key, INBT value)
	{
		this.func_196082_o().func_218657_a(key, value);
	}

	public int func_77952_i()
	{
		return this.getDamageValue();
	}

	public void func_196085_b(int damage)
	{
		this.setDamageValue(damage);
	}

	public int func_77958_k()
	{
		return this.isEmpty() ? 0 : this.getItem().getMaxDamage(this);
	}

	@Override
	public int getMaxDamage()
	{
		return this.func_77958_k();
	}

	/**
	 * The game also counts a stack whose tag has Unbreakable set as not damageable; this stub
	 * ignores that flag.
	 */
	public boolean func_77984_f()
	{
		return this.func_77958_k() > 0;
	}

	public boolean func_77951_h()
	{
		return this.func_77984_f() && this.getDamageValue() > 0;
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken)
	{
		// Unlike the game, this also damages stacks on the client side and in creative mode.
		if (!this.func_77984_f())
			return;
		// Forge lets the item take the damage first.
		this.setDamageValue(this.getDamageValue() + this.func_77973_b().damageItem(this, amount, entity, onBroken));
		if (this.getDamageValue() >= this.func_77958_k())
		{
			onBroken.accept(entity);
			this.func_190918_g(1);
			this.setDamageValue(0);
		}
	}

	public boolean func_150998_b(BlockState state)
	{
		return !this.isEmpty() && this.getItem().func_150897_b(state);
	}

	/**
	 * The game also adds the crafted amount to the player's statistics; here the amount is
	 * ignored.
	 */
	public void func_77980_a(World world, PlayerEntity player, int amount)
	{
		if (!this.isEmpty())
			this.getItem().func_77622_d(this, world, player);
	}

	/**
	 * The random source and player are ignored, so Unbreaking never lowers the amount as it does
	 * in the game.
	 */
	public boolean func_96631_a(int amount, Random random, @Nullable ServerPlayerEntity player)
	{
		if (!this.func_77984_f())
			return false;
		this.setDamageValue(this.getDamageValue() + amount);
		return this.getDamageValue() >= this.func_77958_k();
	}

	// The stack's own name is kept in its tag (display.Name, the name as JSON text), as the game keeps it, so a copy or a saved stack has it too; no name takes it away.
	public ItemStack func_200302_a(@Nullable ITextComponent name)
	{
		CompoundNBT display = this.func_190925_c("display");
		if (name == null)
			display.func_82580_o("Name");
		else
			display.func_74778_a("Name", net.minecraft.network.chat.Component.Serializer.toJson(net.minecraft.network.chat.MutableComponent.of(name)));
		return this;
	}

	public boolean func_77962_s()
	{
		return !this.isEmpty() && this.getItem().func_77636_d(this);
	}

	public boolean func_82837_s()
	{
		return this.customHoverName() != null;
	}

	// The name the stack was given, else its item's.
	@Nullable
	public ITextComponent func_200301_q()
	{
		return this.func_82837_s() ? this.customHoverName() : this.isEmpty() ? null : this.getItem().func_200295_i(this);
	}

	/**
	 * The game wraps this name in square brackets, with rarity colour and hover text; here it is
	 * the plain name.
	 */
	@Nullable
	public ITextComponent func_151000_E()
	{
		return this.func_200301_q();
	}

	@Nullable
	public ActionResultType func_111282_a_(PlayerEntity player, LivingEntity entity, Hand hand)
	{
		return this.isEmpty() ? null : this.getItem().func_111207_a(this, player, entity, hand);
	}

	public boolean hasContainerItem()
	{
		return !this.isEmpty() && this.getItem().hasContainerItem(this);
	}

	public ItemStack getContainerItem()
	{
		return this.isEmpty() ? field_190927_a : this.getItem().getContainerItem(this);
	}

	public boolean isShield(@Nullable LivingEntity entity)
	{
		return !this.isEmpty() && this.getItem().isShield(this, entity);
	}

	/**
	 * Has an empty body, while the game's method damages the stack.
	 */
	public void func_77972_a(int amount, net.minecraft.entity.EntityLivingBase entityIn) {}
	public ItemStack(net.minecraft.util.IItemProvider itemIn, int count, int meta) { this(itemIn, count); this.legacyMetadata = meta; }
	private int legacyMetadata;
	public int func_77960_j() { return this.legacyMetadata; }
	/**
	 * Ignores the name; the game stores it as the stack's display name.
	 */
	public ItemStack func_190924_f(String displayName) { return this; }
	/**
	 * Only Meta is written, and deserializeNBT reads only Meta, while Forge saves and loads the
	 * whole stack.
	 */
	public CompoundNBT serializeNBT() { CompoundNBT tag = new CompoundNBT(); tag.func_74768_a("Meta", this.legacyMetadata); return tag; }
	public void deserializeNBT(CompoundNBT nbt) { this.legacyMetadata = nbt.func_74762_e("Meta"); }
}
