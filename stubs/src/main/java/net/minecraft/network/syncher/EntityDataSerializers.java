// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.syncher;

/**
 * Each serializer is an empty object that can only make keys; unlike the game's, none writes,
 * reads or copies a value.
 */
public class EntityDataSerializers
{
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<Byte>() {};
	public static final EntityDataSerializer<Byte> BYTE = f_135027_;
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<Integer>() {};
	public static final EntityDataSerializer<Integer> INT = f_135028_;
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<Float>() {};
	public static final EntityDataSerializer<Float> FLOAT = f_135029_;
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<Boolean>() {};
	public static final EntityDataSerializer<Boolean> BOOLEAN = f_135035_;
	public static final EntityDataSerializer<java.util.Optional<java.util.UUID>> f_135041_ = new EntityDataSerializer<java.util.Optional<java.util.UUID>>() {};
	public static final EntityDataSerializer<java.util.Optional<java.util.UUID>> OPTIONAL_UUID = f_135041_;
	public static final EntityDataSerializer<net.minecraft.core.BlockPos> f_135038_ = new EntityDataSerializer<net.minecraft.core.BlockPos>() {};
	public static final EntityDataSerializer<net.minecraft.core.BlockPos> BLOCK_POS = f_135038_;
	public static final EntityDataSerializer<java.util.Optional<net.minecraft.core.BlockPos>> f_135039_ = new EntityDataSerializer<java.util.Optional<net.minecraft.core.BlockPos>>() {};
	public static final EntityDataSerializer<java.util.Optional<net.minecraft.core.BlockPos>> OPTIONAL_BLOCK_POS = f_135039_;
	public static final EntityDataSerializer<net.minecraft.world.item.ItemStack> f_135033_ = new EntityDataSerializer<net.minecraft.world.item.ItemStack>() {};
	public static final EntityDataSerializer<net.minecraft.world.item.ItemStack> ITEM_STACK = f_135033_;
}
