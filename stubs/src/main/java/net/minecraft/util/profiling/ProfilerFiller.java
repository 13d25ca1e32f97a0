// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.profiling;

// Records nothing: the sections pushed and popped are not timed.
public class ProfilerFiller
{
	public void m_6180_(String name)
	{
	}

	public void m_7238_()
	{
	}
}
