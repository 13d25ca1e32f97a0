/*
 * A berry bush block whose state is two properties, MATURE and TYPE. A random tick or m_214148_
 * turns an immature bush mature, and getGrownState picks the berry type from the block underneath.
 * Using a mature bush drops berries of its type, with getBerry setting the count from the soil,
 * then resets the bush to immature RED. Every immature state this class sets is RED, so the type
 * only has meaning once the bush is mature.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public class BrewberryBushBlock extends BushBlock implements BonemealableBlock
{
	/**
	 * A column inset 2 units on each horizontal side and spanning the full 0 to 16 height,
	 * returned for every state by m_5940_.
	 */
	private static final VoxelShape BUSH_SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
	public static final BooleanProperty MATURE = BooleanProperty.m_61465_("mature");
	public static final EnumProperty<Type> TYPE = EnumProperty.m_61587_("type", Type.class);

	public BrewberryBushBlock()
	{
		super(BlockBehaviour.Properties.m_284310_().m_280170_().m_278183_().m_278166_(PushReaction.DESTROY).m_60977_().m_60978_(0.2F).m_60910_().m_60918_(SoundType.f_56740_));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(MATURE, false).m_61124_(TYPE, Type.RED));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context)
	{
		return BUSH_SHAPE;
	}

	@Override
	public void m_7892_(BlockState state, Level worldIn, BlockPos pos, Entity entityIn)
	{
		// Every LivingEntity except the f_20452_ type is passed to m_7601_ with 0.9 on the
		// horizontal axes and 0.85 vertically. Non-living entities are ignored.
		if (entityIn instanceof LivingEntity && entityIn.m_6095_() != EntityType.f_20452_)
			entityIn.m_7601_(state, new Vec3(0.9D, 0.85D, 0.9D));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.m_61104_(MATURE).m_61104_(TYPE);
	}

	@Override
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand)
	{
		// Only immature bushes reach the growth roll, so a mature bush stays as it is until
		// picked.
		if (!level.f_46443_ && state.m_61143_(MATURE).booleanValue() == false)
			if (ForgeHooks.onCropsGrowPre(level, pos, state, rand.m_188503_(60) == 0))
			{
				level.m_46597_(pos, this.getGrownState(level, pos, rand));
				ForgeHooks.onCropsGrowPost(level, pos, state);
			}
	}

	private ItemStack getBerry(Level level, BlockState state, BlockPos pos)
	{
		Block soil = level.m_8055_(pos.m_7495_()).m_60734_();
		int count = level.f_46441_.m_188503_(2) + 1;

		if (soil instanceof FarmBlock || soil == Blocks.f_50599_)
			count += level.f_46441_.m_188503_(3);
		return new ItemStack(state.m_61143_(TYPE).getBerry(), count);
	}

	private BlockState getGrownState(Level level, BlockPos pos, RandomSource rand)
	{
		Type type = Type.RED;

		// The soil is only looked at when this coin roll passes. Otherwise the bush matures RED on
		// any soil, including f_50195_ and the comet grass blocks.
		if (rand.m_188499_())
		{
			Block soil = level.m_8055_(pos.m_7495_()).m_60734_();
			if (soil == Blocks.f_50195_)
				type = Type.BLACK;
			else if (soil == SkiesBlocks.turquoise_comet_grass_block || soil == SkiesBlocks.lunar_comet_grass_block)
				type = Type.PINK;
		}

		// Built from the default state, so any property not set here keeps its default.
		return this.m_49966_().m_61124_(MATURE, true).m_61124_(TYPE, type);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit)
	{
		if (state.m_61143_(MATURE).booleanValue())
		{
			// The berries drop at the horizontal centre of the block, at its bottom y.
			level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, this.getBerry(level, state, pos)));
			level.m_5594_((Player) null, pos, SoundEvents.f_11990_, SoundSource.BLOCKS, 1.0F, 1.0F);
			// Picking puts the bush back to the same immature RED state the constructor uses, so a
			// later regrowth rerolls the type from the soil.
			level.m_46597_(pos, state.m_61124_(MATURE, false).m_61124_(TYPE, Type.RED));

			return InteractionResult.SUCCESS;
		} else
		{
			// An immature bush does nothing and returns PASS.
			return InteractionResult.PASS;
		}
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter worldIn, BlockPos pos)
	{
		Block block = state.m_60734_();
		return super.m_6266_(state, worldIn, pos) || block instanceof FarmBlock || block == Blocks.f_50195_;
	}

	@Override
	public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		return state.m_61143_(MATURE).booleanValue() == false;
	}

	@Override
	public boolean m_214167_(Level worldIn, RandomSource rand, BlockPos pos, BlockState state)
	{
		return state.m_61143_(MATURE).booleanValue() == false;
	}

	@Override
	public void m_214148_(ServerLevel worldIn, RandomSource rand, BlockPos pos, BlockState state)
	{
		// Only on a passing m_188499_ roll does the bush jump straight to the grown state with
		// flag 3. Otherwise the call changes nothing.
		if (rand.m_188499_())
			worldIn.m_7731_(pos, this.getGrownState(worldIn, pos, rand), 3);
	}

	public static enum Type implements StringRepresentable
	{
		/**
		 * The lambdas read the SkiesItems fields only when getBerry runs, not when the enum
		 * constants are created.
		 */
		RED("red", () -> SkiesItems.brewberry), PINK("pink", () -> SkiesItems.pink_brewberry), BLACK("black", () -> SkiesItems.black_brewberry);

		private final String name;
		private final Supplier<Item> berry;

		private Type(String name, Supplier<Item> berry)
		{
			this.name = name;
			this.berry = berry;
		}

		public Item getBerry()
		{
			return this.berry.get();
		}

		@Override
		public String m_7912_()
		{
			// Returns the lowercase string given to each constant, which TYPE uses as the value's
			// name.
			return this.name;
		}
	}
}
