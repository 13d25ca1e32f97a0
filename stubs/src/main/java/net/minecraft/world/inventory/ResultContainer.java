// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ResultContainer extends SimpleContainer
{
	public ResultContainer()
	{
		super(1);
	}

	public void m_58395_(Player player, List<ItemStack> items)
	{
	}
}
