// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant.villager;

public abstract class AbstractVillagerEntity extends net.minecraft.world.entity.npc.AbstractVillager implements net.minecraft.entity.IMerchant
{
	protected AbstractVillagerEntity()
	{
	}

	protected AbstractVillagerEntity(net.minecraft.entity.EntityType<? extends AbstractVillagerEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractVillagerEntity(net.minecraft.world.entity.EntityType<? extends AbstractVillagerEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
