// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.npc;

public final class VillagerType
{
	public static final VillagerType f_35821_ = new VillagerType("plains");
	public static final VillagerType PLAINS = f_35821_;
	private final String name;

	public VillagerType(String name)
	{
		this.name = name;
	}

	public String toString()
	{
		return this.name;
	}
}
