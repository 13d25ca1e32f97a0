// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class SwordItem extends TieredItem
{
	private final float field_150934_a;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
	{
		super(tier, properties);
		this.field_150934_a = attackDamage + tier.func_200929_c();
	}

	public float func_200894_d()
	{
		return this.field_150934_a;
	}

	// A sword harvests the game's cobweb.
	@Override
	public boolean func_150897_b(net.minecraft.block.BlockState state)
	{
		return state.func_177230_c() == net.minecraft.block.Blocks.field_196553_aF;
	}

	// A sword wears by 1 for each hit.
	@Override
	public boolean func_77644_a(ItemStack stack, net.minecraft.entity.LivingEntity target, net.minecraft.entity.LivingEntity attacker)
	{
		wear(stack, 1, attacker);
		return true;
	}

	// A sword that breaks a block whose hardness is not 0 wears by 2.
	@Override
	public boolean func_179218_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.block.BlockState state, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.LivingEntity entity)
	{
		if (state.func_185887_b(world, pos) != 0.0F)
			wear(stack, 2, entity);
		return true;
	}
}
