// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable implements net.minecraft.entity.passive.IAnimals
{
	private int inLove;

	public EntityAnimal(World worldIn)
	{
		super(worldIn);
	}

	/**
	 * Always false here, where Minecraft's answers true for wheat.
	 */
	public boolean func_70877_b(ItemStack stack) { return false; }
	public boolean func_70880_s() { return this.inLove > 0; }
	public void func_146082_f(EntityPlayer player) { this.inLove = 1; }
	protected net.minecraft.block.Block field_175506_bl;
}
