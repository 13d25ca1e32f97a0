// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.block.Block;

public abstract class AbstractContainerMenu
{
	public final NonNullList<Slot> slots = NonNullList.create();
	public final NonNullList<Slot> f_38839_ = this.slots;
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId)
	{
		this.menuType = menuType;
		this.containerId = containerId;
	}

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block targetBlock)
	{
		return true;
	}

	protected Slot addSlot(Slot slot)
	{
		slot.index = this.slots.size();
		slot.f_40219_ = slot.index;
		this.slots.add(slot);
		return slot;
	}

	protected Slot m_38897_(Slot slot)
	{
		return this.addSlot(slot);
	}

	protected DataSlot addDataSlot(DataSlot dataSlot)
	{
		this.dataSlots.add(dataSlot);
		return dataSlot;
	}

	protected void addDataSlots(ContainerData data)
	{
		for (int i = 0; i < data.getCount(); ++i)
			this.addDataSlot(DataSlot.forContainer(data, i));
	}

	public Slot getSlot(int index)
	{
		return this.slots.get(index);
	}

	public Slot m_38853_(int index)
	{
		return this.getSlot(index);
	}

	public void broadcastChanges()
	{
	}

	public void m_38946_()
	{
		this.broadcastChanges();
	}

	public boolean clickMenuButton(Player player, int id)
	{
		return false;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public ItemStack m_7648_(Player player, int index)
	{
		return this.quickMoveStack(player, index);
	}

	public abstract boolean stillValid(Player player);

	public boolean canTakeItemForPickAll(ItemStack stack, Slot slot)
	{
		return true;
	}

	public boolean m_5882_(ItemStack stack, Slot slot)
	{
		return this.canTakeItemForPickAll(stack, slot);
	}

	public void removed(Player player)
	{
	}

	protected void clearContainer(Player player, Container container)
	{
	}

	public void slotsChanged(Container container)
	{
		this.broadcastChanges();
	}

	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		return false;
	}

	protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		return this.moveItemStackTo(stack, startIndex, endIndex, reverseDirection);
	}
}
