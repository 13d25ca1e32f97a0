// Stand-in for Minecraft 1.17+ (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

// The 1.16 TieredItem extends this one, so a 1.16 tool is a TieredItem under both eras' names.
public class TieredItem extends net.minecraft.item.Item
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
