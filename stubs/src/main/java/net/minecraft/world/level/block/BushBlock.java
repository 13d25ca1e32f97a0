// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BushBlock extends Block implements net.minecraftforge.common.IPlantable
{
	protected BushBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}

	protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos)
	{
		return this.mayPlaceOn(state, level, pos);
	}

	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos)
	{
		// Besides what the block below answers through canSustainPlant, only grass, dirt and
		// farmland pass here, where the game's check takes the whole dirt tag, podzol and coarse
		// dirt included, plus farmland.
		return state.func_177230_c().canSustainPlant(state, (net.minecraft.world.IBlockReader) level, pos, net.minecraft.util.Direction.UP, this) || state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50093_);
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
	{
		BlockPos below = pos.m_7495_();
		return this.m_6266_(level.m_8055_(below), level, below);
	}
}
