/*
 * Defines one dungeon stone block with ten variants from EnumStoneType, stored in the
 * dungeon_stone property and turned into and back from metadata and item damage by the enum's meta
 * numbers. func_176203_a turns a meta into a state through EnumStoneType.getType, and
 * func_176201_c and func_180651_a read the meta back. The creative list, the pick-block stack and
 * getMetaName therefore all go through the same numbers. Odd metas are the glowing variants, and
 * both getLightValue and the map color choice depend on that.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.util.ISkyMeta;
import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyDungeon extends Block implements ISkyMeta
{
	/**
	 * The single property holding the stone variant; every state of this block carries one
	 * EnumStoneType value, stored under the name given here.
	 */
	public static final PropertyEnum<EnumStoneType> dungeon_stone = PropertyEnum.func_177709_a("blue_skies_dungeon_stone", EnumStoneType.class);

	public BlockSkyDungeon()
	{
		super(Material.field_151576_e);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(0.5F);
		this.func_149647_a(SkiesTabs.TAB_DUNGEON);
		// The default state is Poison (meta 0), which is also what getType returns for metas it
		// does not recognise.
		this.func_180632_j(this.func_176223_P().func_177226_a(dungeon_stone, EnumStoneType.Poison));
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Light is 15 only for the glowing types, whose metas are the odd numbers 1 to 9; for
		// example Glowing_nature (meta 5) gives 15 while Nature (meta 4) gives 0. A state
		// belonging to another block is passed back to that state's own getLightValue.
		int meta = this.func_176201_c(state);

		if (state.func_177230_c() != this)
		{
			return state.getLightValue(world, pos);
		}
		else if ((meta == 1) || (meta == 3) || (meta == 5) || (meta == 7) || (meta == 9))
		{
			return 15;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public ItemStack getPickBlock(IBlockState stateIn, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		// Reads the state at pos instead of using stateIn; the returned stack is a dungeon_block
		// item whose damage is the variant's meta, so picking Glowing_life gives damage 7.
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		Block newBlock = BlocksSkies.dungeon_block.func_176223_P().func_177226_a(dungeon_stone, (EnumStoneType) state.func_177229_b(dungeon_stone)).func_177230_c();
		return new ItemStack(newBlock, 1, this.func_180651_a(state));
	}

	@Override
	public String getMetaName(ItemStack stack)
	{
		// Damage outside 0 to 9 falls back to Poison through getType, so an unknown damage still
		// yields "poison_stone".
		return func_176203_a(stack.func_77952_i()).func_177229_b(dungeon_stone).func_176610_l();
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return ((EnumStoneType) state.func_177229_b(dungeon_stone)).getMeta();
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// Adds one stack per variant in enum order, ten in all, with damage 0 through 9.
		for (int j = 0; j < EnumStoneType.values().length; ++j)
		{
			EnumStoneType type = EnumStoneType.values()[j];
			list.add(new ItemStack(this, 1, type.getMeta()));
		}
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(dungeon_stone, EnumStoneType.getType(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((EnumStoneType) state.func_177229_b(dungeon_stone)).getMeta();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[]
		{
				dungeon_stone
		});
	}

	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Variants are paired by meta: each plain type and its glowing type (0 and 1, 2 and 3, and
		// so on) share one map color, found by comparing state identity against dungeon_block's
		// states. Any other state gets the last color.
		return (state == BlocksSkies.dungeon_block.func_176203_a(0) || state == BlocksSkies.dungeon_block.func_176203_a(1) ? MapColor.field_151678_z : (state == BlocksSkies.dungeon_block.func_176203_a(2) || state == BlocksSkies.dungeon_block.func_176203_a(3) ? MapColor.field_151680_x : (state == BlocksSkies.dungeon_block.func_176203_a(4) || state == BlocksSkies.dungeon_block.func_176203_a(5) ? MapColor.field_151651_C : (state == BlocksSkies.dungeon_block.func_176203_a(6) || state == BlocksSkies.dungeon_block.func_176203_a(7) ? MapColor.field_151645_D : (state == BlocksSkies.dungeon_block.func_176203_a(8) || state == BlocksSkies.dungeon_block.func_176203_a(9) ? MapColor.field_151649_A : MapColor.field_151665_m)))));
	}
}
