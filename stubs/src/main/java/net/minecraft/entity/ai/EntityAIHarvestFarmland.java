// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityVillager;

public class EntityAIHarvestFarmland extends EntityAIMoveToBlock
{
	public EntityAIHarvestFarmland(EntityVillager villagerIn, double speedIn) { super(villagerIn, speedIn, 0); }
	protected boolean func_179488_a(net.minecraft.world.World worldIn, net.minecraft.util.math.BlockPos pos) { return false; }
}
