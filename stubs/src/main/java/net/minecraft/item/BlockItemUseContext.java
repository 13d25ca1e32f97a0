// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext
{
	// Where a block goes: the clicked block when it can be replaced, else the one beside the clicked face.
	private final BlockPos placePos;

	public BlockItemUseContext(ItemUseContext context)
	{
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
		BlockPos clicked = context.func_195995_a();
		boolean replaceable = context.func_195991_k() != null && context.func_195991_k().func_180495_p(clicked).func_196953_a(this);
		this.placePos = replaceable ? clicked : clicked.func_177972_a(context.func_196000_l());
	}

	@Override
	public BlockPos func_195995_a()
	{
		return this.placePos == null ? super.func_195995_a() : this.placePos;
	}

	public Direction func_196010_d()
	{
		return this.func_196009_e()[0];
	}

	/**
	 * The six directions, those the player looks along most first, from its yaw and pitch; with
	 * no player, looking into the clicked face.
	 */
	public Direction[] func_196009_e()
	{
		PlayerEntity player = this.func_195999_j();
		double x, y, z;
		if (player == null)
		{
			Direction into = this.func_196000_l().func_176734_d();
			x = into.func_82601_c();
			y = into.func_96559_d();
			z = into.func_82599_e();
		}
		else
		{
			double[] look = net.minecraft.world.entity.Entity.lookAlong(player.field_70177_z, player.field_70125_A);
			x = look[0];
			y = look[1];
			z = look[2];
		}
		return Direction.alongFirst(x, y, z);
	}
}
