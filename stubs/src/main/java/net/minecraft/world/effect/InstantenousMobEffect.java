// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.effect;

// An Effect, so an instant effect is one under both eras' names.
public class InstantenousMobEffect extends net.minecraft.potion.Effect
{
	public InstantenousMobEffect(MobEffectCategory category, int color)
	{
		super(net.minecraft.potion.EffectType.valueOf(category.name()), color);
	}

	public boolean m_8093_()
	{
		return true;
	}
}
