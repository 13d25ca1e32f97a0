// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.state;

import java.util.Collection;
import com.google.common.collect.ImmutableMap;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Minecraft's interface gives these methods no bodies; here a class that doesn't override them
 * gets fixed answers: null, no properties, itself unchanged, a solid full cube and no light.
 */
public interface IBlockState
{
	default Block func_177230_c() { return null; }
	default Material func_185904_a() { return null; }
	default Collection<IProperty<?>> func_177227_a() { return java.util.Collections.emptyList(); }
	default ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return ImmutableMap.of(); }
	default <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return null; }
	default <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) { return this; }
	default <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) { return this; }
	default BlockFaceShape func_193401_d(IBlockAccess worldIn, BlockPos pos, EnumFacing facing) { return BlockFaceShape.SOLID; }
	// The hardness the block's properties were given.
	default float func_185887_b(World worldIn, BlockPos pos) { return this.func_177230_c() == null ? 0.0F : this.func_177230_c().field_235684_aB_.destroyTime; }
	default net.minecraft.util.math.AxisAlignedBB func_185890_d(IBlockAccess worldIn, BlockPos pos) { return new net.minecraft.util.math.AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D); }
	default net.minecraft.util.math.AxisAlignedBB func_185900_c(IBlockAccess worldIn, BlockPos pos) { return new net.minecraft.util.math.AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D); }
	default int getLightValue(IBlockAccess world, BlockPos pos) { return 0; }
	default int getLightOpacity(net.minecraft.world.IBlockAccess world, BlockPos pos) { return 0; }
	default boolean func_185915_l() { return true; }
}
