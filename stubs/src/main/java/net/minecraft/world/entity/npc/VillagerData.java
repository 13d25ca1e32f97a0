// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.npc;

public class VillagerData
{
	private final VillagerProfession profession;
	private final int level;

	public VillagerData(VillagerProfession profession, int level)
	{
		this.profession = profession;
		this.level = level;
	}

	public VillagerProfession getProfession()
	{
		return this.profession;
	}

	/**
	 * Always plains in this stub; Minecraft keeps each villager's own type.
	 */
	public net.minecraft.world.entity.npc.VillagerType getType() { return net.minecraft.world.entity.npc.VillagerType.PLAINS; }
}
