// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.effect;

public class MobEffect
{
	private final MobEffectCategory category;
	private final int color;

	private static final java.util.List<MobEffect> BY_ID = new java.util.ArrayList<>();

	public MobEffect(MobEffectCategory category, int color)
	{
		this.category = category;
		this.color = color;
		BY_ID.add(this);
	}

	public static int getId(MobEffect effect)
	{
		return BY_ID.indexOf(effect);
	}

	public static MobEffect byId(int id)
	{
		return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
	}

	public int getColor()
	{
		return this.color;
	}

	public boolean m_8093_()
	{
		return false;
	}

	/**
	 * A fixed key here; the game's key comes from the effect's registry name.
	 */
	public String getDescriptionId()
	{
		return "effect.unregistered";
	}

	public net.minecraft.network.chat.Component getDisplayName()
	{
		return net.minecraft.network.chat.Component.translatable(this.getDescriptionId());
	}
}
