// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies. The later
// PlaceOnWaterBlockItem is this item under its later name (it extends this one).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.World;

public class LilyPadItem extends net.minecraft.world.item.BlockItem
{
	public LilyPadItem(Block block, net.minecraft.world.item.Item.Properties properties)
	{
		super(block, properties);
	}

	// It is placed on water only: used on a block it does nothing.
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		return ActionResultType.PASS;
	}

	/**
	 * Used, it looks for the water source block the player looks at and places its block on the
	 * block above it, as a block item places; looking at anything else it does nothing.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		BlockRayTraceResult look = func_219968_a(world, player, RayTraceContext.FluidMode.SOURCE_ONLY);
		BlockPos water = look.func_216350_a();
		if (world.func_204610_c(water).func_206886_c() != Fluids.field_204546_a)
			return ActionResult.func_226250_c_(stack);
		BlockRayTraceResult above = new BlockRayTraceResult(look.func_216347_e(), Direction.UP, water.func_177984_a(), false);
		return new ActionResult<>(super.func_195939_a(new ItemUseContext(world, player, hand, stack, above)), stack);
	}
}
