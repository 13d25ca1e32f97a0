// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public interface StringRepresentable
{
	default String m_7912_()
	{
		return this.getSerializedName();
	}

	default String getSerializedName()
	{
		return this.m_7912_();
	}
}
