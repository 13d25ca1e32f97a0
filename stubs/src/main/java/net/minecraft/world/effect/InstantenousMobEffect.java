// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.effect;

public class InstantenousMobEffect extends MobEffect
{
	public InstantenousMobEffect(MobEffectCategory category, int color)
	{
		super(category, color);
	}

	public boolean m_8093_()
	{
		return true;
	}
}
