// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ToolItem extends TieredItem
{
	private final Set<Block> field_150914_c;
	protected final float field_150915_a;
	private final float field_77865_bY;
	private final float attackSpeed;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties)
	{
		super(tier, properties);
		this.field_150914_c = effectiveBlocks;
		this.field_150915_a = tier.func_200928_b();
		this.field_77865_bY = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	public float func_234675_d_()
	{
		return this.field_77865_bY;
	}

	// A tool wears by 2 for each hit.
	@Override
	public boolean func_77644_a(ItemStack stack, net.minecraft.entity.LivingEntity target, net.minecraft.entity.LivingEntity attacker)
	{
		wear(stack, 2, attacker);
		return true;
	}

	// A tool that breaks a block whose hardness is not 0 wears by 1.
	@Override
	public boolean func_179218_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.block.BlockState state, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.LivingEntity entity)
	{
		if (state.func_185887_b(world, pos) != 0.0F)
			wear(stack, 1, entity);
		return true;
	}

	// A tool harvests a block whose harvest tool is its own kind (a pickaxe's, an axe's, a shovel's or
	// a hoe's) at a harvest level its tier reaches.
	@Override
	public boolean func_150897_b(net.minecraft.block.BlockState state)
	{
		net.minecraft.block.AbstractBlock.Properties block = state.func_177230_c().field_235684_aB_;
		net.minecraftforge.common.ToolType kind = this instanceof PickaxeItem ? net.minecraftforge.common.ToolType.PICKAXE : this instanceof AxeItem ? net.minecraftforge.common.ToolType.AXE : this instanceof ShovelItem ? net.minecraftforge.common.ToolType.SHOVEL : this instanceof HoeItem ? net.minecraftforge.common.ToolType.HOE : null;
		return kind != null && block.harvestTool == kind && block.harvestLevel <= this.func_200891_e().func_200925_d();
	}

	/** A use that turns the block used on into the state given (an axe's strip, a hoe's till), wearing the tool by one. */
	protected net.minecraft.util.ActionResultType turnInto(ItemUseContext context, net.minecraft.block.BlockState state)
	{
		net.minecraft.world.World world = context.func_195991_k();
		world.func_180501_a(context.func_195995_a(), state, 11);
		net.minecraft.entity.player.PlayerEntity player = context.func_195999_j();
		if (player != null)
			context.func_195996_i().func_222118_a(1, player, p -> p.func_213334_d(context.func_221531_n()));
		return net.minecraft.util.ActionResultType.func_233537_a_(world.field_72995_K);
	}
}
