// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.state.StateContainer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour
{
	public static final int UPDATE_NEIGHBORS = 1;
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;

	protected final StateDefinition<Block, BlockState> f_49792_;

	public Block(BlockBehaviour.Properties properties)
	{
		super(properties);
		this.f_49792_ = this.getStateDefinition();
	}

	public static boolean m_152463_(BlockState state)
	{
		return state.m_60734_() instanceof LeavesBlock;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void func_206840_a(StateContainer.Builder<net.minecraft.block.Block, net.minecraft.block.BlockState> builder)
	{
		this.m_7926_((StateDefinition.Builder) builder);
		this.createBlockStateDefinition((StateDefinition.Builder) builder);
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
	}

	protected final void m_49959_(BlockState state)
	{
		this.func_180632_j(state);
	}

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return Shapes.box(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	public static BlockState m_49803_(int id)
	{
		return (BlockState) net.minecraft.block.Block.func_196257_b(id);
	}

	public static int m_49956_(@Nullable net.minecraft.block.BlockState state)
	{
		return net.minecraft.block.Block.func_196246_j(state);
	}

	public static boolean m_49936_(BlockGetter level, BlockPos pos)
	{
		return false;
	}

	@Nullable
	public BlockState m_5573_(BlockPlaceContext context)
	{
		return this.m_49966_();
	}

	// One placement state under both eras' names: the 1.16 name asks the later one, handed the same
	// place (the level, the player, where the block goes and the way the player faces).
	@Nullable
	@Override
	public net.minecraft.block.BlockState func_196258_a(net.minecraft.item.BlockItemUseContext context)
	{
		net.minecraft.util.math.BlockPos pos = context.func_195995_a();
		if (!(context.func_195991_k() instanceof Level level))
			return super.func_196258_a(context);
		return this.m_5573_(new BlockPlaceContext(level, context.func_195999_j(), new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Direction.valueOf(context.func_195992_f().name())));
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return Shapes.m_83144_();
	}

	// One survival check under both eras' names: each name's part marks its own and hands on to the
	// name not yet run (the later one, then the 1.16 one), the last answering the game's own part (it
	// stands), so an override under either name answers whichever name is asked.
	private int survivalNames;

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
	{
		return this.survivalName(1, state, level, pos);
	}

	@Override
	public boolean func_196260_a(net.minecraft.block.BlockState state, net.minecraft.world.IWorldReader worldIn, net.minecraft.util.math.BlockPos pos)
	{
		return this.survivalName(2, state, worldIn, pos);
	}

	private boolean survivalName(int name, net.minecraft.block.BlockState state, Object level, net.minecraft.util.math.BlockPos pos)
	{
		int running = this.survivalNames;
		this.survivalNames |= name;
		try
		{
			if ((this.survivalNames & 1) == 0 && level instanceof LevelReader reader)
				return this.m_7898_((BlockState) state, reader, pos instanceof BlockPos at ? at : new BlockPos(pos));
			if ((this.survivalNames & 2) == 0 && level instanceof net.minecraft.world.IWorldReader reader)
				return this.func_196260_a(state, reader, pos);
			return super.func_196260_a(state, null, pos);
		}
		finally
		{
			this.survivalNames = running;
		}
	}

	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos)
	{
		return state;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		return InteractionResult.PASS;
	}

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity)
	{
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
	{
	}

	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random)
	{
	}

	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos)
	{
		return false;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation)
	{
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror)
	{
		return state;
	}

	public PushReaction getPistonPushReaction(BlockState state)
	{
		return this.field_235684_aB_.pushReaction;
	}

	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player)
	{
		return new ItemStack(this);
	}
}
