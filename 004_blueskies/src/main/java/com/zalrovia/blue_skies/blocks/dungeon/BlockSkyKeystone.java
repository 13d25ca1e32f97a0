/*
 * Provides the keystone block for five dungeons, each variant an EnumKeystone stored in the
 * DUNGEON property, with a TileEntityKeystone built for each block from its meta. A right-click
 * either opens GUI 3, when the player's field_75098_d flag and func_70093_af() both hold, or runs
 * the entry logic. In the entry logic the tile entity's keysRequired flag decides whether four
 * dungeon keys are taken and the boss spawned before the player is moved by the tile entity's
 * destination offset. Once a keystone has been unlocked, later uses only move the player.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.util.ISkyMeta;
import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;
import com.zalrovia.blue_skies.items.ItemsSkies;
import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class BlockSkyKeystone extends BlockContainer implements ISkyMeta
{
	/**
	 * The variant property; its values are the five EnumKeystone constants with metas 0 to 4.
	 */
	public static final PropertyEnum<EnumKeystone> DUNGEON = PropertyEnum.func_177709_a("dungeon", EnumKeystone.class);

	public BlockSkyKeystone()
	{
		super(Material.field_175972_I);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(0.5F);
		this.func_149722_s();
		this.func_149752_b(6000000.0F);
		this.func_149647_a(SkiesTabs.TAB_DUNGEON);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metas above 4 or below 0 become POISON through getType.
		return this.func_176223_P().func_177226_a(DUNGEON, EnumKeystone.getType(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return EnumKeystone.getMeta((EnumKeystone) state.func_177229_b(DUNGEON));
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[]
		{
				DUNGEON
		});
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// This branch is checked first, so a player who passes both checks gets the GUI even while
		// holding keys.
		if (playerIn.field_71075_bZ.field_75098_d && playerIn.func_70093_af())
		{
			// Only the server side sends the tile entity's func_189518_D_() result over the
			// player's connection, casting the player to EntityPlayerMP.
			if (!worldIn.field_72995_K)
			{
				((EntityPlayerMP) playerIn).field_71135_a.func_147359_a(worldIn.func_175625_s(pos).func_189518_D_());
			}

			playerIn.openGui(BlueSkies.instance, 3, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		else
		{
			TileEntity tileentity = worldIn.func_175625_s(pos);
			// Casts the tile entity at pos to TileEntityKeystone, the type func_149915_a creates
			// for every keystone block.
			boolean keysRequired = ((TileEntityKeystone) tileentity).getKeysRequired();

			// All entry logic runs on the server only; on the client the method just returns true.
			if (!worldIn.field_72995_K)
			{
				// Unlocking needs at least four dungeon_key items in the used hand while keys are
				// still required; keysRequired is then cleared, so later clicks take the
				// teleport-only branch.
				if ((playerIn.func_184586_b(hand).func_77973_b() == ItemsSkies.dungeon_key) && (playerIn.func_184586_b(hand).func_190916_E() >= 4) && keysRequired)
				{
					((TileEntityKeystone) tileentity).spawnBoss();
					((TileEntityKeystone) tileentity).setKeysRequired(false);
					BlockPos offset = ((TileEntityKeystone) tileentity).getDestination();
					// The destination is an offset from the player's current position, not from
					// the block: a player at x 10 with an offset x of 5 lands at x 15.
					playerIn.func_70634_a(playerIn.field_70165_t + offset.func_177958_n(), playerIn.field_70163_u + offset.func_177956_o(), playerIn.field_70161_v + offset.func_177952_p());

					// Four keys are removed unless the player's field_75098_d flag is set.
					if (!playerIn.field_71075_bZ.field_75098_d)
					{
						playerIn.func_184586_b(hand).func_190918_g(4);
					}
				}
				else if (!keysRequired)
				{
					BlockPos offset = ((TileEntityKeystone) tileentity).getDestination();
					playerIn.func_70634_a(playerIn.field_70165_t + offset.func_177958_n(), playerIn.field_70163_u + offset.func_177956_o(), playerIn.field_70161_v + offset.func_177952_p());
				}
				else
				{
					// Keys are still required but the hand lacks four dungeon keys, so the player
					// only gets the translated missing-keys message.
					playerIn.func_146105_b(new TextComponentTranslation("tile.keystone.keys.missing"), true);
				}
			}
		}

		// Returns true in every branch, on client and server alike.
		return true;
	}

	@Override
	public ItemStack getPickBlock(IBlockState stateIn, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		IBlockState state = world.func_180495_p(pos);
		// The stack's block is BlocksSkies.keystone and its damage is the variant's meta from
		// func_176201_c.
		Block newBlock = BlocksSkies.keystone.func_176223_P().func_177226_a(DUNGEON, (EnumKeystone) state.func_177229_b(DUNGEON)).func_177230_c();
		return new ItemStack(newBlock, 1, this.func_176201_c(state));
	}

	@Override
	public String getMetaName(ItemStack stack)
	{
		// Names end in "_keystone": damage 2 gives "nature_keystone", and unknown damage gives
		// "poison_keystone".
		return func_176203_a(stack.func_77952_i()).func_177229_b(DUNGEON).getRegistryName();
	}

	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		for (int j = 0; j < EnumKeystone.values().length; ++j)
		{
			EnumKeystone type = EnumKeystone.values()[j];
			list.add(new ItemStack(this, 1, type.getMeta()));
		}
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// The tile entity receives the variant decoded from meta, with the same POISON fallback as
		// func_176203_a.
		return new TileEntityKeystone(EnumKeystone.getType(meta));
	}

	public static enum EnumKeystone implements IStringSerializable
	{
		POISON(0, "poison"),
		SILVER(1, "silver"),
		NATURE(2, "nature"),
		LIFE(3, "life"),
		AQUATIC(4, "aquatic");

		private final int meta;
		private final String name;

		private EnumKeystone(int meta, String name)
		{
			this.meta = meta;
			this.name = name;
		}

		public static EnumKeystone getType(int meta)
		{
			// Maps each meta explicitly, giving the same result as matching on the meta field; any
			// value outside 0 to 4 returns POISON.
			return meta == 0 ? POISON : (meta == 1 ? SILVER : (meta == 2 ? NATURE : (meta == 3 ? LIFE : (meta == 4 ? AQUATIC : POISON))));
		}

		public static int getMeta(EnumKeystone type)
		{
			// Mirrors getType; a null type matches no constant and returns 0.
			return type == POISON ? 0 : (type == SILVER ? 1 : (type == NATURE ? 2 : (type == LIFE ? 3 : (type == AQUATIC ? 4 : 0))));
		}

		public int getMeta()
		{
			return this.meta;
		}

		@Override
		public String func_176610_l()
		{
			return this.name;
		}

		public String getRegistryName()
		{
			// Builds names such as "aquatic_keystone", which getMetaName returns.
			return this.name + "_keystone";
		}
	}
}
