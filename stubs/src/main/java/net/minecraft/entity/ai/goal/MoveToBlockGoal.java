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
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.MOVE));
	}

	/** Once its run delay has run out, searches for a block and keeps the nearest one it accepts. */
	public boolean func_75250_a()
	{
		if (this.field_179496_a > 0)
		{
			--this.field_179496_a;
			return false;
		}
		net.minecraft.util.math.BlockPos origin = this.field_179495_c.func_233580_cy_(), found = null;
		for (int y = -this.field_203113_j; y <= this.field_203113_j; y++)
			for (int x = -this.field_179490_f; x <= this.field_179490_f; x++)
				for (int z = -this.field_179490_f; z <= this.field_179490_f; z++)
				{
					net.minecraft.util.math.BlockPos pos = origin.func_177982_a(x, y, z);
					if ((found == null || origin.func_177951_i(pos) < origin.func_177951_i(found)) && this.func_179488_a(this.field_179495_c.field_70170_p, pos))
						found = pos;
				}
		if (found != null)
			this.field_179494_b = found;
		return found != null;
	}

	/** Goes on while the block it keeps is still one it accepts. */
	public boolean func_75253_b()
	{
		// Has no give-up timer, unlike Minecraft, which also stops after about 1200 ticks of
		// trying.
		return this.func_179488_a(this.field_179495_c.field_70170_p, this.field_179494_b);
	}

	protected abstract boolean func_179488_a(net.minecraft.world.IWorldReader worldIn, net.minecraft.util.math.BlockPos pos);
	{
	}
	/**
	 * Does nothing here, unlike Minecraft, where it sends the mob's navigator to the block.
	 */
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
