// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.monster;

public abstract class Monster extends net.minecraft.entity.CreatureEntity implements net.minecraft.world.entity.monster.Enemy
{
	protected Monster()
	{
	}

	protected Monster(net.minecraft.entity.EntityType<? extends Monster> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected Monster(net.minecraft.world.entity.EntityType<? extends Monster> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_33035_() { return net.minecraft.world.entity.Mob.m_21552_().m_22266_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_); }
	public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createMonsterAttributes() { return m_33035_(); }
}
