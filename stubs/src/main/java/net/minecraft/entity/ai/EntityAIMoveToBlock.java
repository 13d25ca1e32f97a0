// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityAIMoveToBlock extends EntityAIBase
{
	protected final EntityCreature field_179495_c;
	public final double field_179492_d;
	protected int field_179496_a;
	protected BlockPos field_179494_b = BlockPos.field_177992_a;
	private final int searchLength;

	public EntityAIMoveToBlock(EntityCreature creature, double speedIn, int length)
	{
		this.field_179495_c = creature;
		this.field_179492_d = speedIn;
		this.searchLength = length;
	}

	public boolean func_75250_a()
	{
		if (this.field_179496_a > 0)
		{
			--this.field_179496_a;
			return false;
		}
		// Minecraft resets this delay to 200 plus up to 199 random ticks; the stub sets 0, so the
		// search reruns every call.
		this.field_179496_a = 0;
		return this.func_179489_g();
	}

	private boolean func_179489_g()
	{
		BlockPos blockpos = new BlockPos(this.field_179495_c);
		for (int y = 0; y <= 1; y = y > 0 ? -y : 1 - y)
		{
			for (int r = 0; r < this.searchLength; ++r)
			{
				for (int x = 0; x <= r; x = x > 0 ? -x : 1 - x)
				{
					for (int z = x < r && x > -r ? r : 0; z <= r; z = z > 0 ? -z : 1 - z)
					{
						BlockPos candidate = blockpos.func_177982_a(x, y - 1, z);
						if (this.func_179488_a(this.field_179495_c.field_70170_p, candidate))
						{
							this.field_179494_b = candidate;
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	protected abstract boolean func_179488_a(World worldIn, BlockPos pos);
}
