// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.datasync;

public class DataSerializers
{
	public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {};
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {};
	public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
	public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() {};
	public static final IDataSerializer<net.minecraft.item.ItemStack> field_187196_f = new IDataSerializer<net.minecraft.item.ItemStack>() {};
	public static final IDataSerializer<java.util.Optional<net.minecraft.block.BlockState>> field_187197_g = new IDataSerializer<java.util.Optional<net.minecraft.block.BlockState>>() {};
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
	public static final IDataSerializer<net.minecraft.util.math.BlockPos> field_187200_j = new IDataSerializer<net.minecraft.util.math.BlockPos>() {};
	public static final IDataSerializer<java.util.Optional<net.minecraft.util.math.BlockPos>> field_187201_k = new IDataSerializer<java.util.Optional<net.minecraft.util.math.BlockPos>>() {};
	public static final IDataSerializer<net.minecraft.util.Direction> field_187202_l = new IDataSerializer<net.minecraft.util.Direction>() {};
	public static final IDataSerializer<java.util.Optional<java.util.UUID>> field_187203_m = new IDataSerializer<java.util.Optional<java.util.UUID>>() {};
	public static final IDataSerializer<net.minecraft.nbt.CompoundNBT> field_192734_n = new IDataSerializer<net.minecraft.nbt.CompoundNBT>() {};
	public static final IDataSerializer<net.minecraft.entity.Pose> field_208565_a = new IDataSerializer<net.minecraft.entity.Pose>() {};
}
