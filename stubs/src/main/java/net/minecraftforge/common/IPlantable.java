// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

public interface IPlantable
{
	/**
	 * Always plains; Forge's default gives crop for crop blocks.
	 */
	default PlantType getPlantType(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos)
	{
		return PlantType.PLAINS;
	}

	default net.minecraft.block.BlockState getPlant(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos)
	{
		return null;
	}
	default net.minecraftforge.common.EnumPlantType getPlantType(net.minecraft.world.IBlockAccess world, net.minecraft.util.math.BlockPos pos) { return net.minecraftforge.common.EnumPlantType.Plains; }
}
