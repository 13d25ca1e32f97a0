// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SignBlock extends Block implements EntityBlock
{
	private final net.minecraft.world.level.block.state.properties.WoodType type;

	protected SignBlock(BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.WoodType type)
	{
		super(properties);
		this.type = type;
	}

	@Override
	public net.minecraft.world.level.block.entity.BlockEntity newBlockEntity(BlockPos pos, BlockState state)
	{
		return new net.minecraft.world.level.block.entity.SignBlockEntity(pos, state);
	}
}
