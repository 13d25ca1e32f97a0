/*
 * The fire of a sky portal. It burns like vanilla fire, but only stands on a solid top face, and
 * living things inside it receive the fire's own effect. The effect supplier builds a new instance
 * on every call. portalBlock names the portal this fire lights, which the zeal lighter checks.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.blocks.SkyPortalBlock;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class SkyFireBlock extends AbstractFireBlock
{
	protected final Supplier<EffectInstance> effect;
	public final Supplier<SkyPortalBlock> portalBlock;

	public SkyFireBlock(Supplier<EffectInstance> effect, Supplier<SkyPortalBlock> portalBlock)
	{
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150480_ab).func_235838_a_(state -> 15), 1.0F);
		this.effect = effect;
		this.portalBlock = portalBlock;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		BlockPos below = pos.func_177977_b();
		return world.func_180495_p(below).func_224755_d(world, below, Direction.UP);
	}

	/**
	 * Sky fire needs nothing flammable: it keeps burning on whatever block func_196260_a lets it
	 * stand on.
	 */
	@Override
	protected boolean func_196446_i(BlockState state)
	{
		return true;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		return this.func_196260_a(state, world, currentPos) ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
	{
		super.func_196262_a(state, world, pos, entity);
		applyEffect(entity, this.effect);
	}

	/**
	 * Living entities get a fresh instance of the effect; other entities are left alone.
	 */
	public static void applyEffect(Entity entity, Supplier<EffectInstance> effect)
	{
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(effect.get());
	}
}
