// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.village.poi;

public class PoiManager
{
	public int sectionsToVillage(net.minecraft.core.SectionPos pos)
	{
		return 6;
	}

	public int m_27098_(net.minecraft.core.SectionPos pos)
	{
		return this.sectionsToVillage(pos);
	}

	public void m_27177_(net.minecraft.core.GlobalPos pos)
	{
	}

	public boolean m_27154_(net.minecraft.core.BlockPos pos)
	{
		return true;
	}
}
