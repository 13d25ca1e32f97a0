/*
 * A poisonous mushroom that snaps open when a mob or player touches it. The touch poisons the
 * target for longer and harder on higher difficulties, opens the block and schedules a tick 100
 * ticks later that closes it again. While open, the client emits poison particles. The potted
 * form shares poisonTarget through SkyBanefulPotBlock.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.client.particle.data.PoisonData;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BanefulMushroomBlock extends BushBlock
{
	public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");

	public BanefulMushroomBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// A placed mushroom always starts closed, which is also the state the tick restores.
		this.func_180632_j(this.func_176223_P().func_206870_a(OPEN, false));
	}

	/**
	 * Mobs and players only. Both values grow with the difficulty id d: the poison lasts
	 * 20 * (d + 3) ticks at amplifier d / 2. The block opens on every contact, but a poison already
	 * running is neither refreshed nor stacked.
	 */
	public static void poisonTarget(BlockState state, World world, BlockPos pos, Entity entity, Block block, BooleanProperty openProperty)
	{
		if (world.field_72995_K || !(entity instanceof MobEntity || entity instanceof PlayerEntity) || !state.func_235901_b_(openProperty))
			return;

		LivingEntity living = (LivingEntity) entity;
		int difficulty = world.func_175659_aa().func_151525_a();

		world.func_175656_a(pos, state.func_206870_a(openProperty, true));
		if (!living.func_70644_a(Effects.field_76436_u))
			living.func_195064_c(new EffectInstance(Effects.field_76436_u, 20 * (difficulty + 3), difficulty / 2));
		world.func_205220_G_().func_205360_a(pos, block, 100);
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos)
	{
		// Grows only on earth or grass.
		return state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b;
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (state.func_177229_b(OPEN))
			world.func_180501_a(pos, state.func_206870_a(OPEN, false), 2);
	}

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
	{
		poisonTarget(state, world, pos, entity, this, OPEN);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand)
	{
		if (state.func_177229_b(OPEN))
		{
			for (int i = 0; i < rand.nextInt(4) + 3; ++i)
			{
				float dx = (rand.nextFloat() - 0.5F) / 7;
				float dy = rand.nextFloat() / 10;
				float dz = (rand.nextFloat() - 0.5F) / 7;
				world.func_195594_a(new PoisonData(false), pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, dx, dy, dz);
			}
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(OPEN);
	}
}
