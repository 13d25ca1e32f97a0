// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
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
			// Traced from m_7898_: survivalNames becomes 1, so this test fails and the next one
			// calls func_196260_a, which sets it to 3 and so reaches super; each finally then puts
			// back the bits its caller saw, so the next outside call starts again from 0, a
			// dispatch the game's Block, with one name per era, does not have.
			if ((this.survivalNames & 1) == 0 && level instanceof LevelReader reader)
				return this.m_7898_((BlockState) state, reader, pos instanceof BlockPos at ? at : new BlockPos(pos));
			if ((this.survivalNames & 2) == 0 && level instanceof net.minecraft.world.IWorldReader reader)
				return this.func_196260_a(state, reader, pos);
			// The 1.16 base part is handed a null level here, whatever level came in, unlike the
			// game, where the base check receives the caller's level.
			return super.func_196260_a(state, null, pos);
		}
		finally
		{
			this.survivalNames = running;
		}
	}

	// A shape update, a random tick and an entity inside are each one hook under both eras' names, as
	// the survival check: each name's part marks its own and hands on to the name not yet run (the
	// later one, then the 1.16 one), the last doing the game's part; a name that cannot take what was
	// handed (a level of the other era only) is passed over by marking it.
	private static final int SHAPE = 1, SHAPE16 = 2, RANDOM_TICK = 4, RANDOM_TICK16 = 8, INSIDE = 16, INSIDE16 = 32;
	private int hookNames;

	private <R> R hook(int name, int later, Supplier<R> toLater, int legacy, Supplier<R> toLegacy, Supplier<R> game)
	{
		int running = this.hookNames;
		this.hookNames |= name;
		try
		{
			// Traced for a shape update under the 1.16 name: hookNames becomes SHAPE16 (2), SHAPE
			// is still clear, so toLater runs m_7417_, which sets it to 3, finds both names marked
			// and ends in the game's func_196271_a.
			return (this.hookNames & later) == 0 ? toLater.get() : (this.hookNames & legacy) == 0 ? toLegacy.get() : game.get();
		}
		finally
		{
			this.hookNames = running;
		}
	}

	private static BlockPos at(net.minecraft.util.math.BlockPos pos)
	{
		return pos instanceof BlockPos at ? at : new BlockPos(pos);
	}

	private static Object run(Runnable call)
	{
		call.run();
		return null;
	}

	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos)
	{
		return (BlockState) this.shapeName(SHAPE, state, net.minecraft.util.Direction.valueOf(facing.name()), facingState, level, currentPos, facingPos);
	}

	@Override
	public net.minecraft.block.BlockState func_196271_a(net.minecraft.block.BlockState state, net.minecraft.util.Direction facing, net.minecraft.block.BlockState facingState, net.minecraft.world.IWorld level, net.minecraft.util.math.BlockPos currentPos, net.minecraft.util.math.BlockPos facingPos)
	{
		return this.shapeName(SHAPE16, state, facing, facingState, level, currentPos, facingPos);
	}

	private net.minecraft.block.BlockState shapeName(int name, net.minecraft.block.BlockState state, net.minecraft.util.Direction facing, net.minecraft.block.BlockState facingState, Object level, net.minecraft.util.math.BlockPos currentPos, net.minecraft.util.math.BlockPos facingPos)
	{
		return this.hook(name, SHAPE, () -> level instanceof LevelAccessor later ? this.m_7417_((BlockState) state, Direction.valueOf(facing.name()), (BlockState) facingState, later, at(currentPos), at(facingPos)) : this.shapeName(SHAPE, state, facing, facingState, level, currentPos, facingPos),
			SHAPE16, () -> level instanceof net.minecraft.world.IWorld world ? this.func_196271_a(state, facing, facingState, world, currentPos, facingPos) : this.shapeName(SHAPE16, state, facing, facingState, level, currentPos, facingPos),
			() -> super.func_196271_a(state, facing, facingState, level instanceof net.minecraft.world.IWorld world ? world : null, currentPos, facingPos));
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		return InteractionResult.PASS;
	}

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity)
	{
		this.insideName(INSIDE, state, level, pos, entity);
	}

	@Override
	public void func_196262_a(net.minecraft.block.BlockState state, net.minecraft.world.World level, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.Entity entity)
	{
		this.insideName(INSIDE16, state, level, pos, entity);
	}

	private void insideName(int name, net.minecraft.block.BlockState state, net.minecraft.world.World level, net.minecraft.util.math.BlockPos pos, Entity entity)
	{
		this.hook(name, INSIDE, () -> level instanceof Level later ? run(() -> this.m_7892_((BlockState) state, later, at(pos), entity)) : run(() -> this.insideName(INSIDE, state, level, pos, entity)),
			INSIDE16, () -> run(entity instanceof net.minecraft.entity.Entity entity16 ? () -> this.func_196262_a(state, level, pos, entity16) : () -> this.insideName(INSIDE16, state, level, pos, entity)),
			() -> run(() -> super.func_196262_a(state, level, pos, entity instanceof net.minecraft.entity.Entity entity16 ? entity16 : null)));
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random)
	{
		java.util.Random random16 = new java.util.Random()
		{
			@Override
			protected int next(int bits)
			{
				// The 1.16 code draws from this java.util.Random, whose next(bits) takes the top
				// bits of one nextInt of the handed RandomSource, so both eras' hooks draw on that
				// one source; with bits 31 the shift of 1 keeps the top 31 bits.
				return random.nextInt() >>> (32 - bits);
			}
		};
		this.randomTickName(RANDOM_TICK, state, level, pos, random, random16);
	}

	@Override
	public void func_225542_b_(net.minecraft.block.BlockState state, net.minecraft.world.server.ServerWorld level, net.minecraft.util.math.BlockPos pos, java.util.Random random)
	{
		this.randomTickName(RANDOM_TICK16, state, level, pos, new Entity.JavaRandomSource(random), random);
	}

	// The one random handed in, under each era's kind.
	private void randomTickName(int name, net.minecraft.block.BlockState state, ServerLevel level, net.minecraft.util.math.BlockPos pos, RandomSource random, java.util.Random random16)
	{
		this.hook(name, RANDOM_TICK, () -> run(() -> this.m_213898_((BlockState) state, level, at(pos), random)),
			RANDOM_TICK16, () -> run(level instanceof net.minecraft.world.server.ServerWorld world ? () -> this.func_225542_b_(state, world, pos, random16) : () -> this.randomTickName(RANDOM_TICK16, state, level, pos, random, random16)),
			() -> run(() -> { if (level instanceof net.minecraft.world.server.ServerWorld world) super.func_225542_b_(state, world, pos, random16); }));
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
