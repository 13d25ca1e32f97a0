/*
 * Stores 27 item stacks and hands them to the container code slot by slot, calling func_70296_d
 * after a split or a set. Opening the chest first runs fillWithLoot, which drops the loot table
 * reference so the fill happens at most once, and then counts the player. Closing uncounts the
 * player. The tick method moves lidAngle toward open or shut from that count. The name, the items
 * and any unused loot table are written to NBT and read back, so a chest that has never been
 * opened keeps its table across reloads.
 */
package com.zalrovia.blue_skies.tile_entities;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

/**
 * The chest of the mod's woods: 27 slots, an optional loot table that fills it the first time it
 * is opened, and a lid that the chest renderer swings while players have it open.
 */
public abstract class TileEntitySkyChest extends net.minecraft.tileentity.TileEntity implements IInventory, ITickable
{
	/**
	 * Sized to 27 to match func_70302_i_. Slots are only replaced, so indices 0 to 26 stay valid.
	 */
	private NonNullList<ItemStack> chestContents = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);
	protected ResourceLocation lootTable;
	/**
	 * Zero means fillWithLoot uses an unseeded Random.
	 */
	protected long lootTableSeed;
	public float lidAngle;
	public float prevLidAngle;
	/**
	 * Each open adds one and each close takes one away. The tick treats zero or below as closed.
	 */
	public int numPlayersUsing;
	/**
	 * Null until func_190575_a or NBT sets it. func_145818_k_ treats an empty string as no name,
	 * but func_70005_c_ here still returns it.
	 */
	private String customName;

	/**
	 * Sets the loot table the chest is filled from when it is first opened.
	 */
	public void func_189404_a(ResourceLocation lootTableIn, long seed)
	{
		this.lootTable = lootTableIn;
		this.lootTableSeed = seed;
	}

	/**
	 * Names the chest, as a dungeon boss names the chest it leaves behind.
	 */
	public void func_190575_a(String name)
	{
		this.customName = name;
	}

	@Override
	public String func_70005_c_()
	{
		return this.customName != null ? this.customName : "container.blue_skies.chest";
	}

	@Override
	public boolean func_145818_k_()
	{
		return this.customName != null && !this.customName.isEmpty();
	}

	@Override
	public int func_70302_i_()
	{
		return 27;
	}

	@Override
	public boolean func_191420_l()
	{
		// Returns false at the first slot that is not empty, and true only after every slot has
		// been checked.
		for (ItemStack stack : this.chestContents)
		{
			if (!stack.func_190926_b())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		// An index outside 0 to 26 throws from the list.
		return this.chestContents.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = this.chestContents.get(index);
		// An empty slot returns the empty stack and leaves the chest alone. Otherwise func_77979_a
		// yields the part taken and func_70296_d is called.
		if (stack.func_190926_b())
		{
			return ItemStack.field_190927_a;
		}
		ItemStack taken = stack.func_77979_a(count);
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = this.chestContents.get(index);
		// The slot is emptied and the stack it held is returned as it is.
		this.chestContents.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.chestContents.set(index, stack);
		this.func_70296_d();
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Passes only while a world is set, this tile entity is still the one at its position, and
		// the player is within 64 of the block centre. That value is a squared distance, so a
		// player 8 blocks away along x gives 8*8 = 64 and still passes.
		return this.field_145850_b != null && this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e((double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + 0.5D, (double) this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
		// Loot is filled before the count goes up, so the first player to open the chest already
		// sees the rolled items.
		this.fillWithLoot();
		++this.numPlayersUsing;
	}

	/**
	 * Fills the chest from its loot table once, on the server, and forgets the table.
	 */
	private void fillWithLoot()
	{
		// Chests without a table are skipped, and so are client worlds, so only the server rolls
		// loot.
		if (this.lootTable != null && this.field_145850_b instanceof WorldServer)
		{
			LootTable table = this.field_145850_b.func_184146_ak().func_186521_a(this.lootTable);
			// Cleared before the roll, so later opens and the next save no longer carry the table.
			this.lootTable = null;
			// Any nonzero seed repeats the same roll every time; zero gives a fresh roll.
			Random random = this.lootTableSeed == 0L ? new Random() : new Random(this.lootTableSeed);
			table.func_186460_a(this, random, new LootContext.Builder((WorldServer) this.field_145850_b).func_186471_a());
		}
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
		--this.numPlayersUsing;
	}

	@Override
	public void func_174888_l()
	{
		// Clears the items only; the name and the loot table stay.
		this.chestContents.clear();
	}

	/**
	 * Swings the lid a tenth of the way open each tick while someone has the chest open, and back
	 * shut otherwise.
	 */
	@Override
	public void func_73660_a()
	{
		// Last tick's angle is kept beside the new one.
		this.prevLidAngle = this.lidAngle;
		if (this.numPlayersUsing > 0 && this.lidAngle < 1.0F)
		{
			// From 0 the lid takes ten ticks to open fully. Math.min stops float drift, so 0.95 +
			// 0.1 becomes 1.0.
			this.lidAngle = Math.min(1.0F, this.lidAngle + 0.1F);
		}
		else if (this.numPlayersUsing <= 0 && this.lidAngle > 0.0F)
		{
			// Closing mirrors opening, with Math.max holding the angle at 0.
			this.lidAngle = Math.max(0.0F, this.lidAngle - 0.1F);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// Fills the existing 27-slot list rather than replacing it.
		ItemStackHelper.func_191283_b(compound, this.chestContents);
		if (compound.func_74764_b("CustomName"))
		{
			this.customName = compound.func_74779_i("CustomName");
		}
		// The seed is read only together with a table. Without LootTable, both fields keep their
		// current values.
		if (compound.func_74764_b("LootTable"))
		{
			this.lootTable = new ResourceLocation(compound.func_74779_i("LootTable"));
			this.lootTableSeed = compound.func_74763_f("LootTableSeed");
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		ItemStackHelper.func_191282_a(compound, this.chestContents);
		// An empty name is not written, so it comes back as null after a reload.
		if (this.func_145818_k_())
		{
			compound.func_74778_a("CustomName", this.customName);
		}
		// After fillWithLoot the table is null, so only a chest that has not been opened since the
		// table was set writes it.
		if (this.lootTable != null)
		{
			compound.func_74778_a("LootTable", this.lootTable.toString());
			compound.func_74772_a("LootTableSeed", this.lootTableSeed);
		}
		return compound;
	}
}
