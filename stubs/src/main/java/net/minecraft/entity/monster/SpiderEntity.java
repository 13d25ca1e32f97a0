// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public class SpiderEntity extends net.minecraft.entity.monster.MonsterEntity
{
	protected SpiderEntity()
	{
	}

	public SpiderEntity(net.minecraft.entity.EntityType<? extends SpiderEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public SpiderEntity(net.minecraft.world.entity.EntityType<? extends SpiderEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public static class GroupData implements net.minecraft.entity.ILivingEntityData
	{
	public net.minecraft.potion.Effect field_188478_a;
	
	/**
	 * Empty, so the effect stays null, whereas Minecraft may pick a random effect here.
	 */
	public void func_111104_a(java.util.Random rand)
	{
	}
	}
}
