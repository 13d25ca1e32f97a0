// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.player;

public class StackedContents
{
	private final java.util.List<net.minecraft.world.item.ItemStack> stacks = new java.util.ArrayList<>();

	public void accountStack(net.minecraft.world.item.ItemStack stack)
	{
		this.stacks.add(stack);
	}

}
