// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.material;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.LevelReader;

public abstract class Fluid extends net.minecraft.fluid.Fluid
{
	@Override
	protected net.minecraft.fluid.FluidState createState()
	{
		return new FluidState(this, ImmutableMap.of());
	}

	public FluidState m_76145_()
	{
		return (FluidState) this.func_207188_f();
	}

	public FluidState defaultFluidState()
	{
		return this.m_76145_();
	}

	/**
	 * Every fluid waits one tick here; each of Minecraft's fluids sets its own delay.
	 */
	public int m_6718_(LevelReader level)
	{
		return 1;
	}

	public int getTickDelay(LevelReader level)
	{
		return this.m_6718_(level);
	}

	public java.util.Optional<net.minecraft.sounds.SoundEvent> getPickupSound()
	{
		return java.util.Optional.empty();
	}

	public Item m_6859_()
	{
		return null;
	}

	public Item getBucket()
	{
		return this.m_6859_();
	}
}
