/*
 * Pickaxe whose func_179218_a looks up a furnace result for the broken block via FurnaceRecipes.
 * If a result exists, then on the server, and only when the state's func_185887_b value is above
 * zero, it spawns a single copy of that result at the block centre and calls func_175698_g on the
 * position. In every case where a result exists it spawns ten flame particles in the block. It
 * always returns the inherited func_179218_a result.
 */
package com.zalrovia.blue_skies.items.tools.abilities;

import com.zalrovia.blue_skies.items.tools.ItemSkyPickaxe;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSkyHorizonitePickaxe extends ItemSkyPickaxe
{

	public ItemSkyHorizonitePickaxe(Item.ToolMaterial material)
	{
		super(material);
	}

	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
	{
		// The lookup stack is built from the block alone, so the state's properties play no part
		// in which recipe is found.
		ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(state.func_177230_c()));

		// This is a reference comparison, so only that exact ItemStack.field_190927_a instance
		// counts as no result.
		if (itemstack != ItemStack.field_190927_a)
		{
			// work on a copy so the furnace recipe's own result stack stays untouched
			itemstack = itemstack.func_77946_l();

			// States whose func_185887_b value is zero or below get only the particles, and a
			// client-side call never spawns the item or touches the block.
			if ((state.func_185887_b(worldIn, pos) > 0.0F) && !worldIn.field_72995_K)
			{
				// Adding 0.5 centres the drop; for example, pos (10, 64, -3) gives (10.5, 64.5,
				// -2.5).
				EntityItem entityItem = new EntityItem(worldIn, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F);

				// A recipe result with a count of 4 still drops as a single item.
				if (itemstack.func_190916_E() > 1)
				{
					itemstack.func_190920_e(1);
				}

				if (entityItem.func_92059_d() != itemstack)
				{
					entityItem.func_92058_a(itemstack);
				}

				worldIn.func_72838_d(entityItem);
				worldIn.func_175698_g(pos);
			}

			// Each offset adds a value in [0, 1) to the block's corner coordinate, so all ten
			// particles land inside the block's unit cube with zero velocity.
			for (int count = 0; count < 10; ++count)
			{
				double xOffset = pos.func_177958_n() + worldIn.field_73012_v.nextDouble();
				double yOffset = pos.func_177956_o() + worldIn.field_73012_v.nextDouble();
				double zOffset = pos.func_177952_p() + worldIn.field_73012_v.nextDouble();

				worldIn.func_175688_a(EnumParticleTypes.FLAME, xOffset, yOffset, zOffset, 0, 0, 0, new int[0]);
			}
		}

		return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List lore, ITooltipFlag flag)
	{
		lore.add(String.format("%s", TextFormatting.GOLD + I18n.func_135052_a("gui.item.ability") + TextFormatting.WHITE + ": " + I18n.func_135052_a("gui.item.ability.smelt") + ""));
	}
}
