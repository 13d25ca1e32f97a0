// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

/**
 * All default to nothing or null; the game's are abstract.
 */
public interface IMerchant
{
	default void func_70932_a_(net.minecraft.entity.player.EntityPlayer player)
	{
	}
	default net.minecraft.entity.player.EntityPlayer func_70931_l_()
	{
		return null;
	}
	default net.minecraft.village.MerchantRecipeList func_70934_b(net.minecraft.entity.player.EntityPlayer player)
	{
		return null;
	}
	default void func_70930_a(net.minecraft.village.MerchantRecipeList recipeList)
	{
	}
	default void func_70933_a(net.minecraft.village.MerchantRecipe recipe)
	{
	}
	default void func_110297_a_(net.minecraft.item.ItemStack stack)
	{
	}
	default net.minecraft.world.World func_190670_t_()
	{
		return null;
	}
	default net.minecraft.util.math.BlockPos func_190671_u_()
	{
		return null;
	}
}
