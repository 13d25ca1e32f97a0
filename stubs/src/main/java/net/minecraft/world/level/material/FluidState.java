// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.material;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.state.Property;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;

public class FluidState extends net.minecraft.fluid.FluidState
{
	public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values)
	{
		super(fluid, values);
	}

	public Fluid m_76152_()
	{
		return this.func_206886_c();
	}

	public Fluid getType()
	{
		return this.m_76152_();
	}

	public boolean m_76178_()
	{
		return this.func_206888_e();
	}

	public boolean isEmpty()
	{
		return this.func_206888_e();
	}

	// A key is the fluid tag of its name.
	public boolean m_205070_(TagKey<Fluid> tag)
	{
		return this.func_206884_a(net.minecraft.tags.TagCollectionManager.func_242178_a().func_241837_c().func_199910_a(tag.location()));
	}

	public boolean is(TagKey<Fluid> tag)
	{
		return this.m_205070_(tag);
	}

	/**
	 * Always 0 here; Minecraft gives the fluid's height at that position.
	 */
	public float m_76155_(BlockGetter level, BlockPos pos)
	{
		return 0.0F;
	}
}
