// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.damagesource;

// A level's damage sources: one source of each kind, the same each time it is asked for (the game's kinds, as the 1.16 sources name them).
public class DamageSources
{
	public DamageSource drown()
	{
		return net.minecraft.util.DamageSource.field_76369_e;
	}

	public DamageSource fellOutOfWorld()
	{
		return net.minecraft.util.DamageSource.field_76380_i;
	}
	// The out-of-world source under its SRG name (the one the boss cap lets through).
	public DamageSource m_269341_() { return this.fellOutOfWorld(); }
}
