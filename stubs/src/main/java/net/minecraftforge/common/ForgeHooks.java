// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

public class ForgeHooks
{
	public static boolean onCropsGrowPre(net.minecraft.world.World worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState state, boolean def) { return def; }
	public static void onCropsGrowPost(net.minecraft.world.World worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState state, net.minecraft.block.state.IBlockState blockState) {}
	public static boolean onCropsGrowPre(net.minecraft.world.World worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState state, boolean def) { return def; }
	public static void onCropsGrowPost(net.minecraft.world.World worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState state) {}
	/**
	 * Whether the entity tramples the farmland: only a living entity falling more than half a block
	 * does; no listener stops it here.
	 */
	public static boolean onFarmlandTrample(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState state, float fallDistance, net.minecraft.entity.Entity entity)
	{
		return entity instanceof net.minecraft.entity.LivingEntity && fallDistance > 0.5F;
	}
}
