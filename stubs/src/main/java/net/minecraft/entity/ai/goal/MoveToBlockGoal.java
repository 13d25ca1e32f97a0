// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public abstract class MoveToBlockGoal extends Goal
{
	protected final net.minecraft.entity.CreatureEntity field_179495_c;
	public final double field_179492_d;
	protected int field_179496_a;
	protected net.minecraft.util.math.BlockPos field_179494_b = net.minecraft.util.math.BlockPos.field_177992_a;
	private final int field_179490_f;
	private final int field_203113_j;

	public MoveToBlockGoal(net.minecraft.entity.CreatureEntity creature, double speedIn, int length)
	{
		this(creature, speedIn, length, 1);
	}

	public MoveToBlockGoal(net.minecraft.entity.CreatureEntity creatureIn, double speed, int length, int yMax)
	{
		this.field_179495_c = creatureIn;
		this.field_179492_d = speed;
		this.field_179490_f = length;
		this.field_203113_j = yMax;
	}

	public boolean func_75250_a()
	{
		return false;
	}

	protected abstract boolean func_179488_a(net.minecraft.world.IWorldReader worldIn, net.minecraft.util.math.BlockPos pos);
	{
	}
	protected void func_220725_g()
	{
	}

	public double func_203110_f()
	{
		return 1.0D;
	}

	protected net.minecraft.util.math.BlockPos func_241846_j()
	{
		return this.field_179494_b.func_177984_a();
	}

}
