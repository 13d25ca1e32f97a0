// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AbstractFireBlock extends net.minecraft.world.level.block.Block
{
	private final float fireDamage;

	public AbstractFireBlock(AbstractBlock.Properties properties, float fireDamage)
	{
		super(properties);
		this.fireDamage = fireDamage;
	}

	// An entity inside fire is set on fire for 8 seconds and hurt by the in-fire damage, the fire's damage.
	@Override
	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, net.minecraft.entity.Entity entityIn)
	{
		if (entityIn.func_230279_az_())
			return;
		entityIn.func_70015_d(8);
		entityIn.func_70097_a(net.minecraft.util.DamageSource.field_76372_a, this.fireDamage);
	}

	public static BlockState func_235326_a_(IBlockReader reader, BlockPos pos)
	{
		return Blocks.field_150480_ab.func_176223_P();
	}

	protected abstract boolean func_196446_i(BlockState state);

	// A fire lit inside a portal's frame lights that portal: here the portals of Structure Gel, the
	// library the mod's portals are built on.
	@Override
	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		if (oldState.func_177230_c() != state.func_177230_c())
			com.zalrovia.structure_gel.util.GelPortalSize.lightPortal(worldIn, pos);
	}
}
