// Stand-in for Minecraft: the menu a villager's trading screen opens, plain bodies.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffers;

/**
 * A merchant's menu, holding the offers it was opened with.
 */
public class MerchantMenu extends AbstractContainerMenu
{
	private final MerchantOffers offers;

	public MerchantMenu(int containerId, Inventory playerInventory, MerchantOffers offers)
	{
		super(null, containerId);
		this.offers = offers;
	}

	public MerchantOffers getOffers()
	{
		return this.offers;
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
