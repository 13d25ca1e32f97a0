// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ItemCombinerMenu extends AbstractContainerMenu
{
	protected final ContainerLevelAccess f_39770_;
	protected final Player f_39771_;
	protected final Container f_39769_;
	protected final ResultContainer f_39768_ = new ResultContainer();

	public ItemCombinerMenu(MenuType<?> type, int containerId, Inventory playerInventory, ContainerLevelAccess access)
	{
		super(type, containerId);
		this.f_39770_ = access;
		this.f_39771_ = playerInventory.player;
		ItemCombinerMenuSlotDefinition definition = this.m_266183_();
		this.f_39769_ = new SimpleContainer(definition.getSlots().size())
		{
			@Override
			public void setChanged()
			{
				super.setChanged();
				ItemCombinerMenu.this.slotsChanged(this);
			}
		};
		for (int[] slot : definition.getSlots())
			this.addSlot(new Slot(this.f_39769_, slot[0], slot[1], slot[2]));
		int[] result = definition.getResultSlot();
		// A plain slot in this stub, so items can be placed in the result and taking one never
		// calls m_142365_, unlike the game's result slot.
		this.addSlot(new Slot(this.f_39768_, 0, result[1], result[2]));
	}

	protected abstract boolean m_6560_(Player player, boolean hasStack);

	protected abstract void m_142365_(Player player, ItemStack stack);

	protected abstract boolean m_8039_(BlockState state);

	public abstract void m_6640_();

	protected abstract ItemCombinerMenuSlotDefinition m_266183_();

	@Override
	public void slotsChanged(Container container)
	{
		super.slotsChanged(container);
		if (container == this.f_39769_)
			this.m_6640_();
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index)
	{
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player)
	{
		return true;
	}
}
