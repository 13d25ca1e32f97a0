// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block>
{
	protected final Material field_149764_J;
	protected final boolean field_149790_m;
	protected final boolean field_149789_z;
	protected SoundType field_149762_H;
	public final AbstractBlock.Properties field_235684_aB_;

	public AbstractBlock(AbstractBlock.Properties properties)
	{
		this.field_235684_aB_ = properties;
		this.field_149764_J = properties.material;
		this.field_149790_m = properties.hasCollision;
		this.field_149789_z = properties.isRandomlyTicking;
		this.field_149762_H = properties.soundType;
	}

	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		return stateIn;
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return VoxelShapes.func_197868_b();
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return this.field_149790_m ? this.func_220053_a(state, worldIn, pos, context) : VoxelShapes.func_197880_a();
	}

	public VoxelShape func_230335_e_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		return VoxelShapes.func_197880_a();
	}

	/**
	 * Minecraft's AbstractBlock returns PASS here; this stub instead hands the use to the block's
	 * later-era m_6227_ when both the block and the world are of those classes, mapping
	 * CONSUME_PARTIAL to CONSUME and other results by name.
	 */
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		// A block of the later classes is used through its later name.
		if (!(this instanceof net.minecraft.world.level.block.Block block) || !(worldIn instanceof net.minecraft.world.level.Level level))
			return ActionResultType.PASS;
		net.minecraft.core.BlockPos at = new net.minecraft.core.BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		net.minecraft.world.phys.BlockHitResult hitResult = hit == null ? null : new net.minecraft.world.phys.BlockHitResult(new net.minecraft.world.phys.Vec3(hit.func_216347_e().field_72450_a, hit.func_216347_e().field_72448_b, hit.func_216347_e().field_72449_c), net.minecraft.core.Direction.valueOf(hit.func_216354_b().name()), at, false);
		net.minecraft.world.InteractionResult result = block.m_6227_((net.minecraft.world.level.block.state.BlockState) state, level, at, player, net.minecraft.world.InteractionHand.valueOf(handIn.name()), hitResult);
		return result == net.minecraft.world.InteractionResult.CONSUME_PARTIAL ? ActionResultType.CONSUME : ActionResultType.valueOf(result.name());
	}

	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		return true;
	}

	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand)
	{
	}

	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		this.func_225534_a_(state, worldIn, pos, random);
	}

	public boolean func_149653_t(BlockState state)
	{
		return this.field_149789_z;
	}

	public FluidState func_204507_t(BlockState state)
	{
		return Fluids.field_204541_a.func_207188_f();
	}

	public BlockState func_185499_a(BlockState state, Rotation rot)
	{
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		return state;
	}

	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}

	public PushReaction func_149656_h(BlockState state)
	{
		return this.field_149764_J == null ? PushReaction.NORMAL : this.field_149764_J.func_186274_m();
	}

	/**
	 * The block's drops: its loot table in the data, rolled as the later loot tables are (a level
	 * the host gave no server reads the tables from the data itself).
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		// Minecraft adds the state as the BLOCK_STATE loot parameter before building the context;
		// this stub leaves the state argument unused, so tables get only what the caller's builder
		// holds.
		net.minecraft.util.ResourceLocation id = ((Block) this).func_220068_i();
		if (id == net.minecraft.loot.LootTables.field_186419_a)
			return Collections.emptyList();
		LootContext context = builder.func_216022_a(net.minecraft.loot.LootParameterSets.field_216267_h);
		net.minecraft.server.MinecraftServer server = context.func_202879_g().func_73046_m();
		net.minecraft.world.level.storage.loot.LootDataManager tables = net.minecraft.world.level.storage.loot.LootDataManager.of(server);
		return tables.getLootTable(new net.minecraft.resources.ResourceLocation(id.func_110624_b(), id.func_110623_a())).func_216113_a(context);
	}

	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos)
	{
		return null;
	}

	public boolean func_220074_n(BlockState state)
	{
		return false;
	}

	public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		// Fixed at 1.0 here; Minecraft gives 0.2 for states whose collision shape is a full block.
		return 1.0F;
	}

	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
	{
	}

	/**
	 * Empty here; in Minecraft it removes the block's tile entity when the block is replaced.
	 */
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving)
	{
	}

	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn)
	{
	}

	public boolean func_196253_a(BlockState state, BlockItemUseContext useContext)
	{
		// Minecraft also refuses replacement when the held item is this block's own item; this
		// stub checks only the material.
		return this.field_149764_J != null && this.field_149764_J.func_76222_j();
	}

	public boolean func_149740_M(BlockState state)
	{
		return false;
	}

	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos)
	{
		return 0;
	}

	// The same name in both eras: 1.16 blocks give an OffsetType, 1.12 blocks a Block.EnumOffsetType.
	public Enum<?> func_176218_Q()
	{
		return AbstractBlock.OffsetType.NONE;
	}

	public enum OffsetType
	{
		NONE,
		XZ,
		XYZ;
	}

	public interface IPositionPredicate
	{
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	public interface IExtendedPositionPredicate<A>
	{
		boolean test(BlockState state, IBlockReader reader, BlockPos pos, A value);
	}

	// The block properties of both eras: the later BlockBehaviour.Properties is this class, inherited.
	public static class Properties
	{
		public Material material = Material.field_151579_a;
		public Function<net.minecraft.block.BlockState, MaterialColor> field_235800_b_ = state -> MaterialColor.field_151660_b;
		public net.minecraft.block.SoundType soundType = net.minecraft.block.SoundType.field_185851_d;
		public boolean hasCollision = true;
		public boolean canOcclude = true;
		/**
		 * Left at 0 here, where Minecraft's default friction is 0.6.
		 */
		public float friction;
		public ToIntFunction<net.minecraft.block.BlockState> lightEmission = state -> 0;
		public float destroyTime;
		public float explosionResistance;
		public boolean isRandomlyTicking;
		public boolean noDrops;
		public boolean requiresCorrectToolForDrops;
		public boolean isAir;
		public boolean replaceable;
		public boolean ignitedByLava;
		public net.minecraft.world.level.material.PushReaction pushReaction = net.minecraft.world.level.material.PushReaction.NORMAL;
		public AbstractBlock.OffsetType offsetType = AbstractBlock.OffsetType.NONE;
		/**
		 * These predicates stay null until set, where Minecraft starts each with a default rule.
		 */
		public AbstractBlock.IExtendedPositionPredicate<EntityType<?>> isValidSpawn;
		public AbstractBlock.IPositionPredicate isViewBlocking;
		public AbstractBlock.IPositionPredicate isRedstoneConductor;
		public AbstractBlock.IPositionPredicate isSuffocating;
		public AbstractBlock.IPositionPredicate hasPostProcess;
		public AbstractBlock.IPositionPredicate emissiveRendering;
		public ToolType harvestTool;
		public int harvestLevel = -1;

		protected Properties(Material material, Function<BlockState, MaterialColor> color)
		{
			this.material = material;
			this.field_235800_b_ = color;
		}

		protected Properties()
		{
		}

		protected void copyFrom(AbstractBlock.Properties other)
		{
			this.material = other.material;
			this.field_235800_b_ = other.field_235800_b_;
			this.soundType = other.soundType;
			this.hasCollision = other.hasCollision;
			this.canOcclude = other.canOcclude;
			this.friction = other.friction;
			this.lightEmission = other.lightEmission;
			this.destroyTime = other.destroyTime;
			this.explosionResistance = other.explosionResistance;
			this.isRandomlyTicking = other.isRandomlyTicking;
			this.noDrops = other.noDrops;
			this.requiresCorrectToolForDrops = other.requiresCorrectToolForDrops;
			this.isAir = other.isAir;
			this.replaceable = other.replaceable;
			this.ignitedByLava = other.ignitedByLava;
			this.pushReaction = other.pushReaction;
			this.offsetType = other.offsetType;
			this.isValidSpawn = other.isValidSpawn;
			this.isViewBlocking = other.isViewBlocking;
			this.isRedstoneConductor = other.isRedstoneConductor;
			this.isSuffocating = other.isSuffocating;
			this.hasPostProcess = other.hasPostProcess;
			this.emissiveRendering = other.emissiveRendering;
			this.harvestTool = other.harvestTool;
			this.harvestLevel = other.harvestLevel;
		}

		public static AbstractBlock.Properties m_284310_()
		{
			return new AbstractBlock.Properties();
		}

		public AbstractBlock.Properties m_60910_()
		{
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public AbstractBlock.Properties m_60918_(net.minecraft.block.SoundType soundType)
		{
			this.soundType = soundType;
			return this;
		}

		public AbstractBlock.Properties m_60913_(float destroyTime, float explosionResistance)
		{
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public AbstractBlock.Properties m_60978_(float strength)
		{
			return this.m_60913_(strength, strength);
		}

		public AbstractBlock.Properties m_60977_()
		{
			this.isRandomlyTicking = true;
			return this;
		}

		public AbstractBlock.Properties m_280170_()
		{
			this.replaceable = true;
			return this;
		}

		public AbstractBlock.Properties m_278183_()
		{
			this.ignitedByLava = true;
			return this;
		}

		public AbstractBlock.Properties m_278166_(net.minecraft.world.level.material.PushReaction pushReaction)
		{
			this.pushReaction = pushReaction;
			return this;
		}

		public AbstractBlock.Properties m_222979_(AbstractBlock.OffsetType offsetType)
		{
			this.offsetType = offsetType;
			return this;
		}

		public static AbstractBlock.Properties func_200945_a(Material material)
		{
			return func_200949_a(material, material.func_151565_r());
		}

		public static AbstractBlock.Properties func_200949_a(Material material, MaterialColor color)
		{
			return new AbstractBlock.Properties(material, state -> color);
		}

		public static AbstractBlock.Properties func_200950_a(AbstractBlock block)
		{
			AbstractBlock.Properties copy = new AbstractBlock.Properties(block.field_235684_aB_.material, block.field_235684_aB_.field_235800_b_);
			copy.copyFrom(block.field_235684_aB_);
			return copy;
		}

		public AbstractBlock.Properties func_200942_a()
		{
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public AbstractBlock.Properties func_226896_b_()
		{
			this.canOcclude = false;
			return this;
		}

		public AbstractBlock.Properties func_200947_a(SoundType soundType)
		{
			this.soundType = soundType;
			return this;
		}

		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel)
		{
			this.lightEmission = lightLevel;
			return this;
		}

		public AbstractBlock.Properties func_200948_a(float hardness, float resistance)
		{
			this.destroyTime = hardness;
			this.explosionResistance = Math.max(0.0F, resistance);
			return this;
		}

		public AbstractBlock.Properties func_200946_b()
		{
			return this.func_200943_b(0.0F);
		}

		public AbstractBlock.Properties func_200943_b(float hardness)
		{
			return this.func_200948_a(hardness, hardness);
		}

		public AbstractBlock.Properties func_200944_c()
		{
			this.isRandomlyTicking = true;
			return this;
		}

		public AbstractBlock.Properties func_222380_e()
		{
			this.noDrops = true;
			return this;
		}

		public AbstractBlock.Properties func_235861_h_()
		{
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public AbstractBlock.Properties func_235827_a_(AbstractBlock.IExtendedPositionPredicate<EntityType<?>> allowsSpawn)
		{
			this.isValidSpawn = allowsSpawn;
			return this;
		}

		public AbstractBlock.Properties func_235847_c_(AbstractBlock.IPositionPredicate blocksVision)
		{
			this.isViewBlocking = blocksVision;
			return this;
		}

		public AbstractBlock.Properties func_235828_a_(AbstractBlock.IPositionPredicate opaque)
		{
			this.isRedstoneConductor = opaque;
			return this;
		}

		public AbstractBlock.Properties func_235842_b_(AbstractBlock.IPositionPredicate suffocates)
		{
			this.isSuffocating = suffocates;
			return this;
		}

		public AbstractBlock.Properties func_235856_e_(AbstractBlock.IPositionPredicate emissive)
		{
			this.emissiveRendering = emissive;
			return this;
		}

		public AbstractBlock.Properties harvestTool(ToolType harvestTool)
		{
			this.harvestTool = harvestTool;
			return this;
		}

		public AbstractBlock.Properties harvestLevel(int harvestLevel)
		{
			this.harvestLevel = harvestLevel;
			return this;
		}
	}

	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState>
	{
		// The state's map colour, which mods may overwrite by reflection; null until set.
		protected MaterialColor field_235704_h_;

		protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values)
		{
			super(block, values);
		}

		public Block func_177230_c()
		{
			return this.field_235892_c_;
		}

		// The seed a block's model offsets and variants are drawn from: a hash of the position.
		public long func_209533_a(net.minecraft.util.math.BlockPos pos)
		{
			// Minecraft draws this seed with MathHelper.getSeed from the coordinates, so seeds
			// here differ from the game's.
			return pos.hashCode();
		}

		public Material func_185904_a()
		{
			return this.field_235892_c_.field_149764_J;
		}

		public boolean func_203425_a(Block block)
		{
			return this.field_235892_c_ == block;
		}

		public boolean func_196955_c(IWorldReader worldIn, BlockPos pos)
		{
			return this.field_235892_c_.func_196260_a(this.asState(), worldIn, pos);
		}

		public Vector3d func_191059_e(IBlockReader worldIn, BlockPos pos)
		{
			// Always the zero vector here; Minecraft offsets the model by the block's offset type.
			return Vector3d.field_186680_a;
		}

		public FluidState func_204520_s()
		{
			return this.field_235892_c_.func_204507_t(this.asState());
		}

		public INamedContainerProvider func_215699_b(World worldIn, BlockPos pos)
		{
			return this.field_235892_c_.func_220052_b(this.asState(), worldIn, pos);
		}

		public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction direction)
		{
			// Minecraft tests the shape of the given face; this stub answers with the block's
			// collision flag alone.
			return this.field_235892_c_.field_149790_m;
		}

		public BlockRenderType func_185901_i()
		{
			return this.field_235892_c_.func_149645_b(this.asState());
		}

		public int func_185906_d()
		{
			return this.field_235892_c_.field_235684_aB_.lightEmission.applyAsInt(this.asState());
		}

		public int func_200016_a(IBlockReader worldIn, BlockPos pos)
		{
			return this.func_200132_m() ? 15 : 0;
		}

		public boolean func_200132_m()
		{
			return this.field_235892_c_.field_235684_aB_.canOcclude && this.field_235892_c_.field_149790_m;
		}

		public boolean func_196958_f()
		{
			return this.field_235892_c_.field_235684_aB_.isAir;
		}

		public VoxelShape func_196954_c(IBlockReader worldIn, BlockPos pos)
		{
			// Passes a null selection context where Minecraft passes an empty one; the collision
			// shape below does the same.
			return this.field_235892_c_.func_220053_a(this.asState(), worldIn, pos, null);
		}

		public BlockState func_185907_a(net.minecraft.util.Rotation rotation)
		{
			return this.field_235892_c_.func_185499_a(this.asState(), rotation);
		}

		public boolean func_235714_a_(net.minecraft.tags.ITag<Block> tag)
		{
			return this.field_235892_c_.func_203417_a(tag);
		}

		public VoxelShape func_196952_d(IBlockReader worldIn, BlockPos pos)
		{
			return this.field_235892_c_.func_220071_b(this.asState(), worldIn, pos, null);
		}

		public boolean func_196953_a(BlockItemUseContext useContext)
		{
			return this.field_235892_c_.func_196253_a(this.asState(), useContext);
		}

		/**
		 * Empty here; Minecraft hands the hit to the block's projectile-hit method.
		 */
		public void func_215690_a(World worldIn, BlockState state, BlockRayTraceResult hit, net.minecraft.entity.projectile.ProjectileEntity projectile)
		{
		}

		public boolean func_215688_a(IBlockReader worldIn, BlockPos pos, EntityType<?> type)
		{
			// Minecraft asks the properties' spawn predicate; this stub asks whether the top face
			// is sturdy.
			return this.func_224755_d(worldIn, pos, Direction.UP);
		}

		public BlockState func_196956_a(Direction face, BlockState queried, IWorld worldIn, BlockPos currentPos, BlockPos offsetPos)
		{
			return this.field_235892_c_.func_196271_a(this.asState(), face, queried, worldIn, currentPos, offsetPos);
		}

		public float getSlipperiness(IWorldReader world, BlockPos pos, @javax.annotation.Nullable Entity entity)
		{
			return this.field_235892_c_.field_235684_aB_.friction;
		}

		protected abstract BlockState asState();
	}
}
