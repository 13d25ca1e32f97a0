/*
 * A hoe that tills two of the mod's grass and dirt pairs into their own farmland and hands every
 * other block to the vanilla hoe. The use method first runs the shared checks, then picks the
 * farmland from the clicked block; only the mod's blocks are handled here, with the sound, block
 * change and one point of wear.
 */
package com.zalrovia.blue_skies.items.tools;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A hoe of the mod's materials. Besides vanilla soil it tills the mod's grass and dirt into the
 * farmland of the same dimension.
 */
public class ItemSkyHoe extends ItemHoe
{
	public ItemSkyHoe(Item.ToolMaterial material)
	{
		super(material);
		this.func_77637_a(SkiesTabs.TAB_TOOLS);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Passes when the player may not edit the face, clicked the bottom face, or the block
		// above is not air, so a covered block is never tilled.
		if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack) || facing == EnumFacing.DOWN || !worldIn.func_175623_d(pos.func_177984_a()))
		{
			return EnumActionResult.PASS;
		}
		IBlockState state = worldIn.func_180495_p(pos);
		Block block = state == null ? null : state.func_177230_c();
		Block farmland = null;
		// Grass and dirt of one kind map to the same farmland; any other block leaves farmland
		// null.
		if (block == BlocksSkies.turquoise_grass || block == BlocksSkies.turquoise_dirt)
		{
			farmland = BlocksSkies.turquoise_farmland;
		}
		else if (block == BlocksSkies.lunar_grass || block == BlocksSkies.lunar_dirt)
		{
			farmland = BlocksSkies.lunar_farmland;
		}
		if (farmland == null)
		{
			// Any block not mapped above, vanilla soil included, is left to ItemHoe's own
			// handling.
			return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		}
		// Played before the field_72995_K check, so it runs in every world instance.
		worldIn.func_184133_a(player, pos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
		if (!worldIn.field_72995_K)
		{
			// Flag 11 (1 + 2 + 8) updates neighbours, sends the change to clients and asks for a
			// re-render at once.
			worldIn.func_180501_a(pos, farmland.func_176223_P(), 11);
			stack.func_77972_a(1, player);
		}
		return EnumActionResult.SUCCESS;
	}
}
