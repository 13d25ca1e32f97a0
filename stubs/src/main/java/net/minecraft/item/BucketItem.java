// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BucketItem extends Item
{
	private final Supplier<? extends Fluid> fluidSupplier;

	public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties properties)
	{
		super(properties);
		this.fluidSupplier = supplier;
	}

	public Fluid getFluid()
	{
		return this.fluidSupplier.get();
	}

	protected ItemStack func_203790_a(ItemStack stack, PlayerEntity player)
	{
		return stack;
	}

	public void func_203792_a(World world, ItemStack stack, BlockPos pos)
	{
	}

	// Emptying places the fluid's source (its fluid block as it comes) where the use led, if only air or a fluid stands there; it answers whether it could.
	public boolean func_180616_a(@Nullable PlayerEntity player, World world, BlockPos pos, @Nullable BlockRayTraceResult rayTrace)
	{
		if (!world.func_175623_d(pos) && !(world.func_180495_p(pos).func_177230_c() instanceof net.minecraft.block.FlowingFluidBlock))
			return false;
		for (net.minecraft.block.Block block : net.minecraftforge.registries.ForgeRegistries.BLOCKS)
			if (block instanceof net.minecraft.block.FlowingFluidBlock fluidBlock && fluidBlock.getFluid() == this.getFluid())
				return world.func_180501_a(pos, block.func_176223_P(), 11);
		return false;
	}
}
