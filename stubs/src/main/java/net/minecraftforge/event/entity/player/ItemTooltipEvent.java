// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.entity.player.Player;

public class ItemTooltipEvent extends PlayerEvent
{
	private final ItemStack itemStack;
	private final List<ITextComponent> toolTip;

	/**
	 * Forge's constructor also takes the tooltip flags; this stub has none.
	 */
	public ItemTooltipEvent(ItemStack itemStack, Player player, List<ITextComponent> toolTip)
	{
		super(player);
		this.itemStack = itemStack;
		this.toolTip = toolTip;
	}

	public ItemStack getItemStack()
	{
		return this.itemStack;
	}

	public List<ITextComponent> getToolTip()
	{
		return this.toolTip;
	}
}
