// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.damagesource;

public class DamageSources
{
	public DamageSource drown()
	{
		return null;
	}

	public DamageSource fellOutOfWorld()
	{
		return null;
	}
	public DamageSource m_269341_() { return null; }
}
