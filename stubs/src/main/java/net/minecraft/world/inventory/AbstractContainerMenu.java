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

	/**
	 * Always true in this stub; the game also checks the block is still there and the player
	 * within eight blocks.
	 */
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

	/**
	 * Empty in this stub; the game sends changed slots and data values to its listeners.
	 */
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

	/** The menu as the 1.16 container a player has open: its window id, and its validity, button clicks, changes and closing (which leaves the player no menu under either name) are the menu's. */
	public net.minecraft.inventory.container.Container asContainer()
	{
		AbstractContainerMenu menu = this;
		return new net.minecraft.inventory.container.Container(null, this.containerId)
		{
			@Override public boolean func_75145_c(net.minecraft.entity.player.PlayerEntity player) { return menu.stillValid(player); }
			@Override public boolean func_75140_a(net.minecraft.entity.player.PlayerEntity player, int id) { return menu.clickMenuButton(player, id); }
			@Override public void func_75142_b() { menu.broadcastChanges(); }
			@Override public void func_75134_a(net.minecraft.entity.player.PlayerEntity player) { menu.removed(player); if (player.containerMenu == menu) player.containerMenu = null; }
		};
	}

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

	/**
	 * Moves nothing and gives false in this stub; the game merges the stack into the slots from
	 * startIndex up to endIndex.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		return false;
	}

	protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		return this.moveItemStackTo(stack, startIndex, endIndex, reverseDirection);
	}
}
