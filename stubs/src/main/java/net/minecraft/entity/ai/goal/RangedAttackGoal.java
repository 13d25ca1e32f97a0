// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class RangedAttackGoal extends Goal
{
	private final net.minecraft.entity.IRangedAttackMob field_82641_b;

	public RangedAttackGoal(net.minecraft.entity.IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn)
	{
		this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
	}

	public RangedAttackGoal(net.minecraft.entity.IRangedAttackMob attacker, double movespeed, int p_i1650_4_, int maxAttackTime, float maxAttackDistanceIn)
	{
		this.field_82641_b = attacker;
	}

	public boolean func_75250_a()
	{
		return false;
	}
}
