/*
 * Flower pot variant with an OPEN flag that starts false. When an entity steps on it,
 * BanefulMushroomBlock.poisonTarget runs with the current state and the OPEN property. A scheduled
 * tick resets an open pot to the default closed state. While open, the client emits poison
 * particles.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.google.common.base.Supplier;
import com.zalrovia.blue_skies.blocks.natural.BanefulMushroomBlock;
import com.zalrovia.blue_skies.client.particle.data.PoisonData;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyBanefulPotBlock extends SkyFlowerPotBlock
{
	public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");

	public SkyBanefulPotBlock(Supplier<? extends Block> flower, Block.Properties properties)
	{
		super(flower, properties);
		// The default state is closed, which is also the state the scheduled tick restores.
		this.func_180632_j(this.func_176223_P().func_206870_a(OPEN, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(OPEN);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		if (state.func_177229_b(OPEN))
			world.func_180501_a(pos, this.func_176223_P(), 3);
	}

	@Override
	public void func_176199_a(World world, BlockPos pos, Entity entity)
	{
		// Reads the live state from the world, because this hook is given no state.
		BanefulMushroomBlock.poisonTarget(world.func_180495_p(pos), world, pos, entity, this, OPEN);
		super.func_176199_a(world, pos, entity);
	}

	@Override
	@OnlyIn(value = Dist.CLIENT)
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand)
	{
		if (state.func_177229_b(OPEN) && rand.nextBoolean())
		{
			// The bound is drawn again on every pass, so the loop stops once i reaches a new draw
			// in the range 3 to 6.
			for (int i = 0; i < rand.nextInt(4) + 3; ++i)
			{
				// Horizontal velocity falls between -1/14 and 1/14, and upward velocity between 0
				// and 0.1.
				float dx = (rand.nextFloat() - 0.5F) / 7;
				float dy = (rand.nextFloat() / 10);
				float dz = (rand.nextFloat() - 0.5F) / 7;

				world.func_195594_a(new PoisonData(false), pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.7D, pos.func_177952_p() + 0.5D, dx, dy, dz);
			}
		}
	}
}
