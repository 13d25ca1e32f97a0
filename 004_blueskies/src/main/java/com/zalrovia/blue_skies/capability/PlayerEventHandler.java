/*
 * Forge event handlers that drive each player's SkiesPlayer and change vanilla interactions with
 * this mod's blocks. Ticks, cloning, login, dimension change, death and respawn are forwarded to
 * the SkiesPlayer found through CapabilityHandler.get or SkiesPlayer.get. A left-click removes sky
 * fire at the tested position. A right-click replaces bed use in the two configured dimensions,
 * converts the mod's dirt and grass with a non-sky hoe, and places the mod's crop blocks on its
 * farmland for six listed items. hoeDirt and plantSeed change the world only when
 * worldIn.field_72995_K is false.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.SkiesConfig;
import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.misc.BlockSkyFire;
import com.zalrovia.blue_skies.items.tools.ItemSkyHoe;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PlayerEventHandler
{

	@SubscribeEvent
	public void onCapabilityUpdate(LivingEvent.LivingUpdateEvent event)
	{
		if (event.getEntityLiving() instanceof EntityPlayer)
		{
			// This relies on CapabilityEventHandler having attached a SkiesPlayer to every player,
			// since get returns null otherwise.
			SkiesPlayer player = CapabilityHandler.get((EntityPlayer) event.getEntityLiving());
			player.onUpdate();
		}
	}

	@SubscribeEvent
	public void onPlayerCloned(PlayerEvent.Clone event)
	{
		// Copies SkiesPlayer state from the old player object to the new one through an NBT round
		// trip, using the same write and read methods as saving. If either side lacks the
		// capability, nothing is copied.
		SkiesPlayer original = CapabilityHandler.get(event.getOriginal());
		SkiesPlayer clone = CapabilityHandler.get(event.getEntityPlayer());

		NBTTagCompound compound = new NBTTagCompound();

		if (original == null || clone == null)
			return;

		original.writeEntityToNBT(compound);
		clone.readEntityFromNBT(compound);
	}

	@SubscribeEvent
	public void onPlayerLeftClickBlock(PlayerInteractEvent.LeftClickBlock event)
	{
		// With no hit vector the click goes on unchanged.
		if (event.getHitVec() == null)
			return;

		World world = event.getWorld();
		// The position is the block beside the clicked face, which can hold sky fire.
		BlockPos firePos = event.getFace() == null ? new BlockPos(event.getHitVec()) : event.getPos().func_177972_a(event.getFace());
		// When the tested block is sky fire, it is removed and the event is cancelled, so the
		// click does not reach the block that was hit.
		if (world.func_180495_p(firePos).func_177230_c() instanceof BlockSkyFire)
		{
			world.func_175718_b(1009, firePos, 0);
			world.func_175698_g(firePos);
			event.setCanceled(true);
			return;
		}
	}

	@SubscribeEvent
	public void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{
		World world = event.getWorld();
		BlockPos pos = event.getPos();
		IBlockState state = world.func_180495_p(pos);
		EntityPlayer player = event.getEntityPlayer();
		ItemStack stack = event.getItemStack();
		// The branches are exclusive and tested in order, so a bed in the everbright or everdawn
		// dimension wins over any hoe or seed check. There the bed use is cancelled and replaced
		// by a main-hand swing, a call to func_180473_a with the bed position, and the
		// tile.bed.set_spawnpoint message.
		if (state.func_177230_c() instanceof BlockBed && (world.field_73011_w.getDimension() == SkiesConfig.dimension.everbright_dimension_id || world.field_73011_w.getDimension() == SkiesConfig.dimension.everdawn_dimension_id))
		{
			event.setCanceled(true);
			player.func_184609_a(EnumHand.MAIN_HAND);
			player.func_180473_a(pos, false);
			player.func_146105_b(new TextComponentTranslation("tile.bed.set_spawnpoint"), true);
		}
		else if (stack.func_77973_b() instanceof ItemHoe && !(stack.func_77973_b() instanceof ItemSkyHoe) && world.func_175623_d(pos.func_177984_a()))
		{
			// Reached only for an ItemHoe that is not an ItemSkyHoe, when the func_175623_d check
			// on pos.func_177984_a() passes. Grass and dirt of either family become that family's
			// farmland, and coarse dirt becomes that family's plain dirt. Any other block is left
			// alone and the event is not cancelled.
			Block block = state.func_177230_c();

			if (block == BlocksSkies.turquoise_dirt || block == BlocksSkies.turquoise_grass || block == BlocksSkies.everbright_cherry_grass)
			{
				hoeDirt(stack, player, world, pos, BlocksSkies.turquoise_farmland.func_176223_P(), event);
			}
			else if (block == BlocksSkies.lunar_dirt || block == BlocksSkies.lunar_grass || block == BlocksSkies.everdawn_cherry_grass)
			{
				hoeDirt(stack, player, world, pos, BlocksSkies.lunar_farmland.func_176223_P(), event);
			}
			else if (block == BlocksSkies.coarse_turquoise_dirt)
			{
				hoeDirt(stack, player, world, pos, BlocksSkies.turquoise_dirt.func_176223_P(), event);
			}
			else if (block == BlocksSkies.coarse_turquoise_dirt)
			{
				hoeDirt(stack, player, world, pos, BlocksSkies.turquoise_dirt.func_176223_P(), event);
			}
			else if (block == BlocksSkies.coarse_lunar_dirt)
			{
				hoeDirt(stack, player, world, pos, BlocksSkies.lunar_dirt.func_176223_P(), event);
			}
		}
		else if (event.getFace() == EnumFacing.UP && (stack.func_77973_b() == Items.field_151014_N || stack.func_77973_b() == Items.field_151081_bc || stack.func_77973_b() == Items.field_151080_bb || stack.func_77973_b() == Items.field_185163_cU || stack.func_77973_b() == Items.field_151174_bG || stack.func_77973_b() == Items.field_151172_bF))
		{
			BlockPos seedPos = event.getPos().func_177984_a();
			// Planting happens only on top of the mod's two farmland blocks. The hand swings
			// before the matching crop is placed.
			if (world.func_180495_p(seedPos.func_177977_b()).func_177230_c() != Blocks.field_150458_ak && (world.func_180495_p(seedPos.func_177977_b()).func_177230_c() == BlocksSkies.turquoise_farmland || world.func_180495_p(seedPos.func_177977_b()).func_177230_c() == BlocksSkies.lunar_farmland))
			{
				player.func_184609_a(event.getHand());

				// Each item maps to one BlocksSkies crop state: field_151172_bF to carrots,
				// field_151174_bG to potatoes, field_151014_N to wheat, field_185163_cU to
				// beetroots, field_151080_bb to pumpkin_stem and field_151081_bc to melon_stem.
				if (stack.func_77973_b() == Items.field_151172_bF)
					plantSeed(stack, player, world, seedPos, BlocksSkies.carrots.func_176223_P());
				else if (stack.func_77973_b() == Items.field_151174_bG)
					plantSeed(stack, player, world, seedPos, BlocksSkies.potatoes.func_176223_P());
				else if (stack.func_77973_b() == Items.field_151014_N)
					plantSeed(stack, player, world, seedPos, BlocksSkies.wheat.func_176223_P());
				else if (stack.func_77973_b() == Items.field_185163_cU)
					plantSeed(stack, player, world, seedPos, BlocksSkies.beetroots.func_176223_P());
				else if (stack.func_77973_b() == Items.field_151080_bb)
					plantSeed(stack, player, world, seedPos, BlocksSkies.pumpkin_stem.func_176223_P());
				else if (stack.func_77973_b() == Items.field_151081_bc)
					plantSeed(stack, player, world, seedPos, BlocksSkies.melon_stem.func_176223_P());
			}
		}
	}
	
	/**
	 * The target state comes from the caller, so one method serves both the farmland and the dirt
	 * conversions. The sound and the hand swing run on both sides. The block change and one point
	 * of stack damage run only when field_72995_K is false.
	 */
	protected void hoeDirt(ItemStack stack, EntityPlayer player, World worldIn, BlockPos pos, IBlockState state, PlayerInteractEvent.RightClickBlock event)
	{
	    worldIn.func_184133_a(player, pos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
		if (!worldIn.field_72995_K)
		{
			worldIn.func_180501_a(pos, state, 11);
			stack.func_77972_a(1, player);
		}
		player.func_184609_a(event.getHand());
	}

	/**
	 * Only when field_72995_K is false, this places the crop state at pos. It shrinks the stack by
	 * one unless the player's field_75098_d flag is set. There is no swing here, because the
	 * caller swings first.
	 */
	protected void plantSeed(ItemStack stack, EntityPlayer player, World worldIn, BlockPos pos, IBlockState state)
	{
		if (!worldIn.field_72995_K)
		{
			worldIn.func_180501_a(pos, state, 11);

			if (!player.field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
		}
	}

	@SubscribeEvent
	public void onPlayerLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event)
	{
		// This and the other lifecycle handlers below do nothing when SkiesPlayer.get returns
		// null.
		SkiesPlayer skiesPlayer = SkiesPlayer.get(event.player);
		if (skiesPlayer != null)
		{
			skiesPlayer.getArcInventory().func_70296_d();
		}
	}

	@SubscribeEvent
	public void onChangedDimension(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event)
	{
		SkiesPlayer skiesPlayer = SkiesPlayer.get(event.player);
		if (skiesPlayer != null)
		{
			// The destination dimension is passed first, then the origin.
			skiesPlayer.onChangedDimension(event.toDim, event.fromDim);
		}
	}

	@SubscribeEvent
	public void onPlayerDeath(LivingDeathEvent event)
	{
		// LivingDeathEvent fires for every living entity, so only players are forwarded.
		if (event.getEntity() instanceof EntityPlayer)
		{
			SkiesPlayer player = SkiesPlayer.get((EntityPlayer) event.getEntity());
			if (player != null)
			{
				player.onPlayerDeath();
			}
		}
	}

	@SubscribeEvent
	public void onPlayerRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event)
	{
		SkiesPlayer skiesPlayer = SkiesPlayer.get(event.player);
		if (skiesPlayer != null)
		{
			skiesPlayer.onPlayerRespawn();
		}
	}

}
