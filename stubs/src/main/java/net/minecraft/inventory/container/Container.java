// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.world.World;

public abstract class Container
{
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final List<IntReferenceHolder> trackedIntReferences = new ArrayList<>();
	private final ContainerType<?> containerType;
	public final int field_75152_c;

	protected Container(ContainerType<?> type, int id)
	{
		this.containerType = type;
		this.field_75152_c = id;
	}

	/**
	 * Still valid while the target block stands at the container's position and the player is
	 * within eight blocks of its centre (the reach SkyWorkbenchContainer names).
	 */
	protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity playerIn, Block targetBlock)
	{
		return worldPos.func_221484_a((world, pos) -> world.func_180495_p(pos).func_177230_c() == targetBlock && playerIn.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 8.0D * 8.0D).orElse(true);
	}

	protected Slot func_75146_a(Slot slotIn)
	{
		slotIn.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slotIn);
		return slotIn;
	}

	protected IntReferenceHolder func_216958_a(IntReferenceHolder intIn)
	{
		this.trackedIntReferences.add(intIn);
		return intIn;
	}

	protected void func_216961_a(IIntArray arrayIn)
	{
		for (int i = 0; i < arrayIn.func_221478_a(); ++i)
			this.func_216958_a(IntReferenceHolder.func_221493_a(arrayIn, i));
	}

	public void func_75142_b()
	{
	}

	public boolean func_75140_a(PlayerEntity playerIn, int id)
	{
		return false;
	}

	public Slot func_75139_a(int slotId)
	{
		return this.field_75151_b.get(slotId);
	}

	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		Slot slot = this.field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
	}

	public boolean func_94530_a(ItemStack stack, Slot slotIn)
	{
		return true;
	}

	public void func_75134_a(PlayerEntity playerIn)
	{
	}

	protected void func_193327_a(PlayerEntity playerIn, World worldIn, IInventory inventoryIn)
	{
	}

	public void func_75130_a(IInventory inventoryIn)
	{
		this.func_75142_b();
	}

	public abstract boolean func_75145_c(PlayerEntity playerIn);

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		return false;
	}
}
