/*
 * A flower that, besides FlowerBlock's own soils, can stand on stone or f_13047_ blocks when
 * m_49936_ holds for that position. On the client, it gives off FROSE_SNOW particles at its offset
 * position.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesParticles;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.Tags;

public class FroseFlowerBlock extends FlowerBlock
{
	public FroseFlowerBlock(Supplier<MobEffect> stewEffect, int effectDuration, BlockBehaviour.Properties properties)
	{
		super(stewEffect, effectDuration, properties);
	}

	protected boolean m_6266_(BlockState state, BlockGetter worldIn, BlockPos pos)
	{
		// Because && binds tighter than ||, the stone and f_13047_ tags only count when m_49936_
		// also returns true. Super's soils are accepted without that check.
		return super.m_6266_(state, worldIn, pos) || Block.m_49936_(worldIn, pos) && (state.m_204336_(Tags.Blocks.STONE) || state.m_204336_(BlockTags.f_13047_));
	}

	@OnlyIn(Dist.CLIENT)
	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource rand)
	{
		// The state's offset vector moves the particles to match where the flower is drawn.
		Vec3 vec3d = state.m_60824_(level, pos);

		int count = rand.m_188503_(2);
		// The loop runs one more time than count, so a roll of 0 still spawns one particle.
		for (int i = 0; i <= count; ++i)
		{
			// Only x and z take the offset. The particle is always placed at half a block up with
			// zero velocity.
			level.m_7106_(SkiesParticles.FROSE_SNOW, pos.m_123341_() + 0.5D + vec3d.f_82479_, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D + vec3d.f_82481_, 0D, 0D, 0D);
		}
	}

}
