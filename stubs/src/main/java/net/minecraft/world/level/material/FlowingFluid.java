// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends net.minecraft.fluid.FlowingFluid
{
	public FluidState m_76068_(boolean falling)
	{
		return this.m_76145_();
	}

	public FluidState getSource(boolean falling)
	{
		return this.m_76068_(falling);
	}
}
