/*
 * Implements a bucket whose damage value selects its contents through EnumFluids: 0 is empty, 1
 * water, 2 lava, 3 milk. Using it with func_77659_a does one of three things: it starts drinking
 * milk, it scoops a source liquid into a filled stack, or it places the held liquid through
 * tryPlaceContainedLiquid. Cauldrons are handled separately in func_180614_a, and cows fill an
 * empty bucket with milk in func_111207_a. Drinking finishes through func_77654_b and
 * onBucketUsed. FluidVentiumBucketWrapper exposes the same water and lava states to Forge fluid
 * handlers by reading and rewriting the stack's metadata.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class ItemSkyBucket extends Item
{

	public ItemSkyBucket()
	{
		this.func_77627_a(true);
		func_77642_a(this);
		func_77637_a(SkiesTabs.TAB_TOOLS);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems)
	{

		// Adds one stack per EnumFluids constant, using the loop index as metadata; this only
		// lines up because the constants' meta values run 0 to 3 in declaration order.
		if (this.func_194125_a(tab))
		{
			for (int meta = 0; meta < EnumFluids.values().length; ++meta)
			{
				subItems.add(new ItemStack(this, 1, meta));
			}
		}
	}

	@Override
	public int getItemStackLimit(ItemStack stack)
	{
		// Only the empty bucket (meta 0) stacks, up to 16; filled buckets hold one each, which is
		// why the fill paths split one empty off a larger stack.
		return stack.func_77952_i() == 0 ? 16 : 1;
	}

	@Override
	public String func_77667_c(ItemStack itemstack)
	{
		// Example: meta 1 gives "item.ventium_water_bucket" and meta 0 gives
		// "item.ventium_bucket", since getName wraps the constant's fragment in "ventium" and
		// "bucket".
		return "item." + EnumFluids.getType(itemstack.func_77952_i()).getName();
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack heldItem = player.func_184586_b(hand);
		int meta = heldItem.func_77952_i();

		// Milk is never placed: setting the active hand starts the drink, which completes later in
		// func_77654_b.
		if (EnumFluids.getType(meta) == EnumFluids.MILK)
		{
			player.func_184598_c(hand);
			return new ActionResult(EnumActionResult.PASS, heldItem);
		}
		else
		{
			boolean isEmpty = EnumFluids.getType(meta) == EnumFluids.AIR;
			// The isEmpty flag goes to the ray trace so an empty bucket can target liquid blocks,
			// while a filled one targets the surface it will place against.
			RayTraceResult movingobjectposition = this.func_77621_a(world, player, isEmpty);

			// A non-null result from the Forge bucket event means a listener handled the use, so
			// it is returned before any of the logic below runs.
			ActionResult<ItemStack> ret = ForgeEventFactory.onBucketUse(player, world, heldItem, movingobjectposition);
			if (ret != null)
			{
				return ret;
			}

			if (movingobjectposition == null)
			{
				return new ActionResult(EnumActionResult.PASS, heldItem);
			}
			else if (movingobjectposition.field_72313_a != RayTraceResult.Type.BLOCK)
			{
				return new ActionResult(EnumActionResult.PASS, heldItem);
			}
			else
			{
				BlockPos blockpos = movingobjectposition.func_178782_a();

				// Both the clicked block and, further down, the adjacent or placement position
				// must pass the player's edit checks; failing either returns FAIL without changing
				// the world.
				if (!world.func_175660_a(player, blockpos))
				{
					return new ActionResult(EnumActionResult.FAIL, heldItem);
				}
				else if (isEmpty)
				{
					if (!player.func_175151_a(blockpos.func_177972_a(movingobjectposition.field_178784_b), movingobjectposition.field_178784_b, heldItem))
					{
						return new ActionResult(EnumActionResult.FAIL, heldItem);
					}
					else
					{
						IBlockState iblockstate = world.func_180495_p(blockpos);
						Material material = iblockstate.func_185904_a();

						// Only a source block, whose BlockLiquid level is 0, can be scooped;
						// flowing liquid falls to the FAIL branch. This material yields the meta 1
						// (water) bucket and the next one the meta 2 (lava) bucket.
						if (material == Material.field_151586_h && ((Integer) iblockstate.func_177229_b(BlockLiquid.field_176367_b)).intValue() == 0)
						{
							world.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 11);
							player.func_71029_a(StatList.func_188057_b(this));
							player.func_184185_a(SoundEvents.field_187630_M, 1.0F, 1.0F);
							// fillBucket decides what ends up in hand: either the full bucket, or
							// the shrunken empty stack with the full one sent to the inventory.
							return new ActionResult(EnumActionResult.SUCCESS, this.fillBucket(heldItem, player, new ItemStack(ItemsSkies.ventium_bucket, 1, 1)));
						}
						else if (material == Material.field_151587_i && ((Integer) iblockstate.func_177229_b(BlockLiquid.field_176367_b)).intValue() == 0)
						{
							world.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 11);
							player.func_71029_a(StatList.func_188057_b(this));
							player.func_184185_a(SoundEvents.field_187633_N, 1.0F, 1.0F);
							return new ActionResult(EnumActionResult.SUCCESS, this.fillBucket(heldItem, player, new ItemStack(ItemsSkies.ventium_bucket, 1, 2)));
						}
						else
						{
							return new ActionResult(EnumActionResult.FAIL, heldItem);
						}
					}
				}
				else
				{
					boolean canReplace = world.func_180495_p(blockpos).func_177230_c().func_176200_f(world, blockpos);
					// Example: clicking the top face of a replaceable block places the liquid in
					// that block's own position, while clicking the side of a solid block places
					// it in the neighbouring position on that face.
					BlockPos placePos = canReplace && movingobjectposition.field_178784_b == EnumFacing.UP ? blockpos : blockpos.func_177972_a(movingobjectposition.field_178784_b);

					if (!player.func_175151_a(placePos, movingobjectposition.field_178784_b, heldItem))
					{
						return new ActionResult(EnumActionResult.FAIL, heldItem);
					}
					else if (this.tryPlaceContainedLiquid(player, world, heldItem, placePos))
					{
						player.func_71029_a(StatList.func_188057_b(this));
						// Outside creative the held stack is replaced by a single empty ventium
						// bucket; filled buckets stack to 1, so the held stack holds only this
						// one.
						return !player.field_71075_bZ.field_75098_d ? new ActionResult(EnumActionResult.SUCCESS, new ItemStack(ItemsSkies.ventium_bucket)) : new ActionResult(EnumActionResult.SUCCESS, heldItem);
					}
					else
					{
						return new ActionResult(EnumActionResult.FAIL, heldItem);
					}

				}
			}

		}
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// if clicking a cauldron
		if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150383_bp)
		{
			IBlockState cauldron = worldIn.func_180495_p(pos);
			// if water bucket
			if (playerIn.func_184586_b(hand).func_77952_i() == 1)
			{
				// A water bucket raises any cauldron below level 3 straight to 3; a cauldron
				// already at 3 falls through to FAIL and the bucket is kept.
				if (((Integer) cauldron.func_177229_b(BlockCauldron.field_176591_a)).intValue() < 3)
				{
					if (!playerIn.field_71075_bZ.field_75098_d)
					{
						playerIn.func_184611_a(hand, new ItemStack(ItemsSkies.ventium_bucket));
					}

					playerIn.func_71029_a(StatList.field_188077_K);
					worldIn.func_175656_a(pos, cauldron.func_177226_a(BlockCauldron.field_176591_a, Integer.valueOf(3)));
					worldIn.func_184133_a((EntityPlayer) null, pos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
					return EnumActionResult.SUCCESS;
				}
			}
			else
			{
				// Only an empty bucket (meta 0) may drain a cauldron, and only one at level 3;
				// lava and milk buckets fail at once.
				if (playerIn.func_184586_b(hand).func_77952_i() != 0)
					return EnumActionResult.FAIL;

				if (((Integer) cauldron.func_177229_b(BlockCauldron.field_176591_a)).intValue() == 3)
				{
					if (!playerIn.field_71075_bZ.field_75098_d)
					{
						ItemStack emptyBuckets = playerIn.func_184586_b(hand);
						ItemStack fullBucket = new ItemStack(ItemsSkies.ventium_bucket, 1, 1);

						// Same split as fillBucket: for example, 4 empties leave 3 in hand and a
						// water bucket in the inventory, or on the ground when the inventory is
						// full.
						emptyBuckets.func_190918_g(1);

						if (emptyBuckets.func_190916_E() <= 0)
						{
							playerIn.func_184611_a(hand, fullBucket);
						}
						else if (!playerIn.field_71071_by.func_70441_a(fullBucket))
						{
							playerIn.func_71019_a(fullBucket, false);
						}
					}

					playerIn.func_71029_a(StatList.field_188078_L);
					// The cauldron is emptied to level 0 even in creative, where the held stack is
					// left as it was.
					worldIn.func_175656_a(pos, cauldron.func_177226_a(BlockCauldron.field_176591_a, Integer.valueOf(0)));
					worldIn.func_184133_a((EntityPlayer) null, pos, SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);
					return EnumActionResult.SUCCESS;
				}
			}
		}
		return EnumActionResult.FAIL;
	}

	/**
	 * Returns the stack that should be in the player's hand after filling. Creative players keep
	 * the empty stack and receive nothing. Otherwise one empty is consumed: if none remain, the
	 * full bucket takes its place; if some remain, the full bucket goes to the inventory or is
	 * dropped at the player.
	 */
	private ItemStack fillBucket(ItemStack emptyBuckets, EntityPlayer player, ItemStack fullBucket)
	{
		if (player.field_71075_bZ.field_75098_d)
		{
			return emptyBuckets;
		}
		else
		{
			emptyBuckets.func_190918_g(1);

			if (emptyBuckets.func_190916_E() <= 0)
			{
				return fullBucket;
			}
			else
			{
				if (!player.field_71071_by.func_70441_a(fullBucket))
				{
					player.func_71019_a(fullBucket, false);
				}

				return emptyBuckets;
			}
		}
	}

	/**
	 * Places the bucket's liquid block at pos and reports whether the bucket counts as emptied.
	 * Because getType maps any meta other than 0, 1 and 2 to MILK, only metas 1 and 2 get past the
	 * first check.
	 */
	public boolean tryPlaceContainedLiquid(EntityPlayer player, World world, ItemStack stack, BlockPos pos)
	{
		if (!(EnumFluids.getType(stack.func_77952_i()) == EnumFluids.AIR) && !(EnumFluids.getType(stack.func_77952_i()) == EnumFluids.MILK))
		{
			Material material = world.func_180495_p(pos).func_185904_a();
			boolean replaceable = !material.func_76220_a();

			// The target must be air or a non-solid material; solid blocks reject placement.
			if (!world.func_175623_d(pos) && !replaceable)
			{
				return false;
			}
			else
			{
				// When the provider's func_177500_n flag is set, water is not placed. Only a sound
				// and eight large-smoke particles at random points inside the block appear, with
				// pitch 2.6 plus 0.8 times the difference of two random floats, so between 1.8 and
				// 3.4. True is still returned, so the caller empties the bucket.
				if (world.field_73011_w.func_177500_n() && EnumFluids.getType(stack.func_77952_i()) == EnumFluids.WATER)
				{
					world.func_184133_a(player, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);

					for (int i = 0; i < 8; ++i)
					{
						world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, (double) pos.func_177958_n() + Math.random(), (double) pos.func_177956_o() + Math.random(), (double) pos.func_177952_p() + Math.random(), 0.0D, 0.0D, 0.0D, new int[0]);
					}
				}
				else
				{
					// Server side only, and only for a replaceable non-liquid block: the existing
					// block is destroyed with its drops before it is overwritten.
					if (!world.field_72995_K && replaceable && !material.func_76224_d())
					{
						world.func_175655_b(pos, true);
					}

					// The sound depends on LAVA versus anything else; the block comes from
					// EnumFluids.getFluid on the stack's damage, so meta 1 places WATER's block
					// and meta 2 LAVA's.
					player.func_184185_a(EnumFluids.getType(stack.func_77952_i()) == EnumFluids.LAVA ? SoundEvents.field_187627_L : SoundEvents.field_187624_K, 1.0F, 1.0F);
					world.func_180501_a(pos, EnumFluids.getFluid(this.getDamage(stack)).func_176223_P(), 11);
				}

				return true;
			}
		}
		else
		{
			return false;
		}
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
		// Only players go through onBucketUsed; other living entities get the inherited behaviour.
		return entityLiving instanceof EntityPlayer ? this.onBucketUsed(stack, worldIn, (EntityPlayer) entityLiving) : super.func_77654_b(stack, worldIn, entityLiving);
	}

	/**
	 * Consumes one bucket outside creative, and for milk clears on the server the potion effects
	 * that list that item as a cure. When the stack runs out, it returns a fresh empty bucket of
	 * this item (meta 0) rather than an empty stack.
	 */
	public ItemStack onBucketUsed(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		int meta = itemstack.func_77952_i();

		if (!entityplayer.field_71075_bZ.field_75098_d)
		{
			itemstack.func_190918_g(1);
		}

		if (EnumFluids.getType(meta) == EnumFluids.MILK)
		{
			if (!world.field_72995_K)
			{
				entityplayer.curePotionEffects(new ItemStack(Items.field_151117_aB));
			}
		}

		if (itemstack.func_190916_E() <= 0)
		{
			return new ItemStack(this, 1, 0);
		}

		return itemstack;
	}

	@Override
	public int func_77626_a(ItemStack itemstack)
	{
		int meta = itemstack.func_77952_i();
		// 32 is the use duration for milk; other contents report 0.
		if (EnumFluids.getType(meta) == EnumFluids.MILK)
			return 32;
		else
			return 0;
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack)
	{
		int meta = itemstack.func_77952_i();
		if (EnumFluids.getType(meta) == EnumFluids.MILK)
			return EnumAction.DRINK;
		else
			return EnumAction.NONE;
	}

	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand)
	{
		String name = EntityList.func_75621_b(target);
		// A target counts as a cow when it is an EntityCow whose func_70631_g_ is false, or when
		// its entity name contains "cow" in any letter case.
		if (name != null && ((target instanceof EntityCow && !target.func_70631_g_()) || name.toLowerCase().contains("cow")))
		{
			// On the client only the sound plays and false is returned; the bucket itself is
			// changed on the server side.
			if (target.field_70170_p.field_72995_K)
			{
				playerIn.func_184185_a(SoundEvents.field_187564_an, 1.0F, 1.0F);
				return false;
			}

			// Milking needs an empty bucket (meta 0), a non-creative player and a target whose
			// func_70631_g_ is false, which covers the name-matched entities too.
			if (!(EnumFluids.getType(stack.func_77952_i()) == EnumFluids.AIR) || playerIn.field_71075_bZ.field_75098_d || target.func_70631_g_())
				return false;

			// A single empty bucket is swapped in hand for a milk bucket (meta 3). From a larger
			// stack, one is taken and the milk bucket goes to the inventory or is dropped. The
			// second test reads the old stack, whose count of 1 keeps it from also running.
			if (stack.func_190916_E() == 1)
				playerIn.func_184611_a(hand, new ItemStack(ItemsSkies.ventium_bucket, 1, 3));

			if (stack.func_190916_E() > 1)
			{
				stack.func_190918_g(1);
				if (!playerIn.field_71071_by.func_70441_a(new ItemStack(ItemsSkies.ventium_bucket, 1, 3)))
					playerIn.func_71019_a(new ItemStack(ItemsSkies.ventium_bucket, 1, 3), false);
			}

			return true;
		}

		return false;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt)
	{
		// Each stack gets its own wrapper bound to it, so fluid-handler reads and writes go
		// through that stack's metadata.
		return new FluidVentiumBucketWrapper(stack);
	}

	/**
	 * Forge bucket wrapper mapping meta 1 and 2 to 1000 mB of FluidRegistry water and lava; as an
	 * inner class each instance also holds its ItemSkyBucket.
	 */
	public class FluidVentiumBucketWrapper extends FluidBucketWrapper
	{

		public FluidVentiumBucketWrapper(ItemStack container)
		{
			super(container);
		}

		@Override
		public boolean canFillFluidType(FluidStack fluid)
		{
			// Only water and lava can be filled in; any other fluid is refused.
			if (fluid.getFluid() != FluidRegistry.WATER && fluid.getFluid() != FluidRegistry.LAVA)
			{
				return false;
			}
			else
			{
				return true;
			}
		}

		@Override
		@Nullable
		public FluidStack getFluid()
		{
			Item item = container.func_77973_b();
			int meta = container.func_77952_i();

			// Empty (meta 0), milk (meta 3) and stacks of any other item all report no fluid, so
			// milk cannot be drained through the capability.
			if (item == ItemsSkies.ventium_bucket && meta == 1)
			{
				return new FluidStack(FluidRegistry.WATER, 1000);
			}
			else if (item == ItemsSkies.ventium_bucket && meta == 2)
			{
				return new FluidStack(FluidRegistry.LAVA, 1000);
			}
			else return null;
		}

		@Override
		protected void setFluid(Fluid fluid)
		{
			if (fluid == null)
			{
				// Rewriting the container from a fresh ventium_bucket stack's NBT changes its
				// metadata in place: null empties it to meta 0, water gives meta 1 and lava meta
				// 2. Any other fluid leaves the stack unchanged.
				container.deserializeNBT(new ItemStack(ItemsSkies.ventium_bucket).serializeNBT());
			}

			else if (fluid == FluidRegistry.WATER)
			{
				container.deserializeNBT(new ItemStack(ItemsSkies.ventium_bucket, 1, 1).serializeNBT());
			}

			else if (fluid == FluidRegistry.LAVA)
			{
				container.deserializeNBT(new ItemStack(ItemsSkies.ventium_bucket, 1, 2).serializeNBT());
			}
		}
	}

	/**
	 * Maps bucket metadata to a name fragment and the block that gets placed. AIR and MILK use the
	 * two-argument constructor and so share Blocks.field_150350_a, the same block written where a
	 * liquid is scooped up.
	 */
	public enum EnumFluids
	{
		AIR(0, "_"), WATER(1, Blocks.field_150358_i, "_water_"), LAVA(2, Blocks.field_150356_k, "_lava_"), MILK(3, "_milk_");

		Block fluid;
		int	meta;
		String name;

		EnumFluids(int metaIn, Block fluidIn, String nameIn)
		{
			this.meta = metaIn;
			this.fluid = fluidIn;
			this.name = nameIn;
		}

		EnumFluids(int metaIn, String nameIn)
		{
			this.meta = metaIn;
			this.name = nameIn;
			this.fluid = Blocks.field_150350_a;
		}

		public int getMeta()
		{
			return meta;
		}

		public Block getFluid()
		{
			return fluid;
		}

		public static Block getFluid(int meta)
		{
			// Example: 0 and 3 give AIR's block and 1 gives WATER's; every other value, including
			// out-of-range ones, gives LAVA's.
			return meta == 0 || meta == 3 ? AIR.getFluid() : meta == 1 ? WATER.getFluid() : LAVA.getFluid();
		}

		public String getName()
		{
			return "ventium" + this.name + "bucket";
		}

		public static EnumFluids getType(int meta)
		{
			// Any value outside 0 to 2, such as 7 or -1, becomes MILK, so callers comparing
			// against MILK also match unknown metadata.
			return meta == 0 ? AIR : meta == 1 ? WATER : meta == 2 ? LAVA : MILK;
		}
	}
}
