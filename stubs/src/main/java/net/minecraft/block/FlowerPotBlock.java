// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class FlowerPotBlock extends net.minecraft.world.level.block.Block
{
	private final Map<net.minecraft.util.ResourceLocation, Supplier<? extends Block>> fullPots;
	private final Supplier<FlowerPotBlock> emptyPot;
	private final Supplier<? extends Block> flower;

	public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> flower, AbstractBlock.Properties properties)
	{
		super(properties);
		this.flower = flower;
		if (emptyPot == null)
		{
			this.fullPots = new java.util.HashMap<>();
			this.emptyPot = null;
		}
		else
		{
			this.fullPots = java.util.Collections.emptyMap();
			this.emptyPot = emptyPot;
		}
	}

	public void addPlant(net.minecraft.util.ResourceLocation flower, Supplier<? extends Block> fullPot)
	{
		if (this.getEmptyPot() != this)
			throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
		this.fullPots.put(flower, fullPot);
	}

	public FlowerPotBlock getEmptyPot()
	{
		return this.emptyPot == null ? this : this.emptyPot.get();
	}

	// The plant the pot holds (air in the empty pot).
	public Block getFlower()
	{
		return this.flower.get();
	}

	/**
	 * On the server: the empty pot used with the item of a plant it knows becomes that plant's full
	 * pot and takes one of the item (none from a creative player); a full pot used gives its plant's
	 * item back (into the empty hand, else the inventory, else dropped at the player) and becomes
	 * the empty pot. Any other item leaves the pot and the stack as they are.
	 */
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		if (worldIn.field_72995_K)
			return ActionResultType.SUCCESS;
		ItemStack held = player.func_184586_b(handIn);
		if (this.getEmptyPot() == this)
		{
			Supplier<? extends Block> fullPot = held.func_77973_b() instanceof BlockItem item ? this.fullPots.get(item.func_179223_d().getRegistryName()) : null;
			if (fullPot == null)
				return ActionResultType.CONSUME;
			worldIn.func_180501_a(pos, fullPot.get().func_176223_P(), 3);
			if (!player.func_184812_l_())
				held.func_190918_g(1);
		}
		else
		{
			ItemStack plant = new ItemStack(this.getFlower());
			if (held.func_190926_b())
				player.func_184611_a(handIn, plant);
			else if (!player.field_71071_by.func_70441_a(plant))
				player.func_71019_a(plant, false);
			worldIn.func_180501_a(pos, this.getEmptyPot().func_176223_P(), 3);
		}
		return ActionResultType.CONSUME;
	}
}
