// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class TieredItem extends Item
{
	private final Tier tier;

	public TieredItem(Tier tier, Item.Properties properties)
	{
		super(properties);
		this.tier = tier;
	}

	public Tier getTier()
	{
		return this.tier;
	}
}
