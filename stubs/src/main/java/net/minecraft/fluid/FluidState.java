// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;

public class FluidState extends StateHolder<Fluid, FluidState>
{
	public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values)
	{
		super(fluid, values);
	}

	public net.minecraft.world.level.material.Fluid func_206886_c()
	{
		return (net.minecraft.world.level.material.Fluid) this.field_235892_c_;
	}

	public boolean func_206888_e()
	{
		return this.field_235892_c_ instanceof EmptyFluid;
	}

	public int func_206882_g()
	{
		// Any non-empty fluid gives 8, unlike Minecraft, where flowing fluid has lower levels.
		return this.func_206888_e() ? 0 : 8;
	}

	public boolean func_206884_a(ITag<Fluid> tag)
	{
		return tag != null && tag.func_230235_a_(this.field_235892_c_);
	}

	// The block state that holds this fluid: its fluid block's (air for no fluid).
	public net.minecraft.block.BlockState func_206883_i()
	{
		// Fluids other than water and lava give air here.
		for (net.minecraft.block.Block block : new net.minecraft.block.Block[] { net.minecraft.block.Blocks.field_150355_j, net.minecraft.block.Blocks.field_150353_l })
			if (((net.minecraft.block.FlowingFluidBlock) block).getFluid() == this.field_235892_c_)
				return block.func_176223_P();
		return net.minecraft.block.Blocks.field_150350_a.func_176223_P();
	}
}
