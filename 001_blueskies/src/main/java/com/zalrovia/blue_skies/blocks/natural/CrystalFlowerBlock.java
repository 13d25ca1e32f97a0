/*
 * A flower block that can also stand on blocks in the f_13029_ tag. When grown, it may replace
 * itself with the GROWN_CRYSTALIZED_TREE configured feature, passing first through Forge's
 * grow-feature event.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesConfiguredFeatures;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.level.SaplingGrowTreeEvent;
import net.minecraftforge.eventbus.api.Event;

public class CrystalFlowerBlock extends FlowerBlock implements BonemealableBlock
{
	public CrystalFlowerBlock(Supplier<MobEffect> stewEffect, int effectDuration, BlockBehaviour.Properties properties)
	{
		super(stewEffect, effectDuration, properties);
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter worldIn, BlockPos pos)
	{
		// Keeps every soil FlowerBlock accepts and adds the f_13029_ tag. CrystallizedGrassBlock,
		// by contrast, accepts that tag alone.
		return super.m_6266_(state, worldIn, pos) || state.m_204336_(BlockTags.f_13029_);
	}

	@Override
	public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		return true;
	}

	@Override
	public boolean m_214167_(Level worldIn, RandomSource rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public void m_214148_(ServerLevel level, RandomSource rand, BlockPos pos, BlockState state)
	{
		// Three quarters of calls go on to the tree attempt. The rest do nothing.
		if (rand.m_188501_() < 0.75D)
		{
			// If the registry has no entry for the key, nothing happens and the flower stays.
			Optional<Holder.Reference<ConfiguredFeature<?, ?>>> treeFeature = level.m_9598_().m_175515_(Registries.f_256911_).m_203636_(SkiesConfiguredFeatures.GROWN_CRYSTALIZED_TREE);
			if (treeFeature.isPresent())
			{
				SaplingGrowTreeEvent event = ForgeEventFactory.blockGrowFeature(level, rand, pos, treeFeature.get());
				if (event.getResult().equals(Event.Result.DENY))
					return;

				// Remove the flower first; put it back if the tree fails to generate
				level.m_7471_(pos, false);
				// On a false result the original flower state is written back with flag 3.
				if (!event.getFeature().m_203334_().m_224953_(level, level.m_7726_().m_8481_(), rand, pos))
					level.m_7731_(pos, state, 3);
			}
		}
	}
}
