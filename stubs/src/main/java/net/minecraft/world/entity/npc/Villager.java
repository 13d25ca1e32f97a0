// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.npc;

public class Villager extends net.minecraft.entity.merchant.villager.AbstractVillagerEntity
{
	protected Villager()
	{
	}

	public Villager(net.minecraft.entity.EntityType<? extends Villager> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public Villager(net.minecraft.world.entity.EntityType<? extends Villager> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private net.minecraft.world.entity.npc.VillagerData villagerData17 = new net.minecraft.world.entity.npc.VillagerData(net.minecraft.world.entity.npc.VillagerProfession.NONE, 1);
	public net.minecraft.world.entity.npc.VillagerData m_7141_() { return this.villagerData17; }
	public net.minecraft.world.entity.npc.VillagerData getVillagerData() { return this.m_7141_(); }
	/**
	 * Has no slots in this stub; Minecraft's villager inventory has eight.
	 */
	private final net.minecraft.world.SimpleContainer inventory = new net.minecraft.world.SimpleContainer(0);
	public net.minecraft.world.SimpleContainer getInventory() { return this.inventory; }
}
