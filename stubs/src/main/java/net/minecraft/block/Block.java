// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.common.IPlantable;

public class Block extends AbstractBlock implements IItemProvider
{
	private static final Map<Object, Integer> STATE_IDS = new IdentityHashMap<>();
	protected static final Random RANDOM = new Random();
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Block(BlockBehaviour.Properties properties)
	{
		super(properties);
		StateDefinition.Builder builder = new StateDefinition.Builder(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_206893_a(b -> ((Block) b).func_176223_P(), (owner, values) -> new net.minecraft.world.level.block.state.BlockState((Block) owner, (com.google.common.collect.ImmutableMap) values));
		for (BlockState state : this.field_176227_L.func_177619_a())
			STATE_IDS.put(state, STATE_IDS.size());
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
	}

	public StateContainer<Block, BlockState> func_176194_O()
	{
		return this.field_176227_L;
	}

	protected final void func_180632_j(BlockState state)
	{
		this.defaultState = state;
	}

	public final BlockState func_176223_P()
	{
		return this.defaultState;
	}

	public net.minecraft.world.level.block.state.BlockState m_49966_()
	{
		return (net.minecraft.world.level.block.state.BlockState) this.defaultState;
	}

	public net.minecraft.world.level.block.state.BlockState defaultBlockState()
	{
		return this.m_49966_();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public StateDefinition<net.minecraft.world.level.block.Block, net.minecraft.world.level.block.state.BlockState> getStateDefinition()
	{
		return (StateDefinition) this.field_176227_L;
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return this.func_176223_P();
	}

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	public static BlockState func_196257_b(int id)
	{
		for (Map.Entry<Object, Integer> entry : STATE_IDS.entrySet())
			if (entry.getValue() == id)
				return (BlockState) entry.getKey();
		return Blocks.field_150350_a.func_176223_P();
	}

	// What the block drops where it is broken: its own drops, handed the place, breaker, tile, tool and state.
	public static java.util.List<ItemStack> func_220077_a(BlockState state, net.minecraft.world.server.ServerWorld world, BlockPos pos, @Nullable TileEntity tile, @Nullable Entity entity, ItemStack tool)
	{
		net.minecraft.loot.LootContext.Builder builder = new net.minecraft.loot.LootContext.Builder(world).func_216023_a(world.field_73012_v).func_216015_a(net.minecraft.loot.LootParameters.field_237457_g_, net.minecraft.util.math.vector.Vector3d.func_237489_a_(pos)).func_216015_a(net.minecraft.loot.LootParameters.field_216281_a, entity).func_216015_a(net.minecraft.loot.LootParameters.field_216288_h, tile).func_216015_a(net.minecraft.loot.LootParameters.field_216289_i, tool).func_216015_a(net.minecraft.loot.LootParameters.field_216287_g, state);
		return state.func_177230_c().func_220076_a(state, builder);
	}

	public static void func_220054_a(BlockState state, World world, BlockPos pos, @Nullable TileEntity tile, @Nullable Entity entity, ItemStack tool)
	{
		// Minecraft's version then also calls the state's additional-drops hook, which this stub
		// leaves out.
		if (world instanceof net.minecraft.world.server.ServerWorld server)
			func_220077_a(state, server, pos, tile, entity, tool).forEach(stack -> func_180635_a(world, pos, stack));
	}

	public static void func_220075_c(BlockState state, World world, BlockPos pos)
	{
		func_220054_a(state, world, pos, null, null, ItemStack.field_190927_a);
	}

	/**
	 * Returns the new state without first lifting the entities inside it, as Minecraft's version
	 * does.
	 */
	public static BlockState func_199601_a(BlockState oldState, BlockState newState, World world, BlockPos pos)
	{
		return newState;
	}

	/**
	 * Only the one full-cube instance counts here, while Minecraft compares shapes and accepts any
	 * that fills the cube.
	 */
	public static boolean func_208062_a(VoxelShape shape)
	{
		return shape == VoxelShapes.func_197868_b();
	}

	// A dropped stack becomes an item entity at the middle of the position.
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		// Unlike Minecraft, this stub ignores the tile-drops game rule and uses the exact centre,
		// with no random offset or pickup delay.
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_217376_c(new net.minecraft.entity.item.ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public static boolean func_220055_a(IWorldReader world, BlockPos pos, Direction direction)
	{
		return world.func_180495_p(pos).func_224755_d(world, pos, direction);
	}

	/**
	 * A null tag gives false in this stub; Minecraft's version would throw on it.
	 */
	public boolean func_203417_a(net.minecraft.tags.ITag<Block> tag)
	{
		return tag != null && tag.func_230235_a_(this);
	}

	public static int func_196246_j(@Nullable BlockState state)
	{
		if (state == null)
			return 0;
		Integer id = STATE_IDS.get(state);
		return id == null ? -1 : id;
	}

	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
	}

	/**
	 * Empty here; Minecraft's version plays the break effect and can anger piglins guarding the
	 * block.
	 */
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player)
	{
	}

	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack)
	{
	}

	/**
	 * Empty here; Minecraft's version hands the fall to the entity so it takes fall damage.
	 */
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance)
	{
	}

	/**
	 * Empty here; Minecraft's version stops the entity's vertical motion when it lands.
	 */
	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn)
	{
	}

	public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state)
	{
		return new ItemStack(this);
	}

	public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		items.add(new ItemStack(this));
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
	{
		return false;
	}

	public String func_149739_a()
	{
		return this.getRegistryName() == null ? "block.unregistered" : "block." + this.getRegistryName().toString().replace(':', '.').replace('/', '.');
	}

	public String getDescriptionId()
	{
		return this.func_149739_a();
	}

	public net.minecraft.network.chat.MutableComponent m_49954_()
	{
		return net.minecraft.network.chat.Component.translatable(this.func_149739_a());
	}

	public String m_7705_()
	{
		return this.func_149739_a();
	}

	@Override
	public Item func_199767_j()
	{
		return Item.func_150898_a(this);
	}

	public net.minecraft.util.ResourceLocation func_220068_i()
	{
		net.minecraft.util.ResourceLocation name = this.getRegistryName();
		return name == null || this.field_235684_aB_.noDrops ? net.minecraft.loot.LootTables.field_186419_a : new net.minecraft.util.ResourceLocation(name.func_110624_b(), "blocks/" + name.func_110623_a());
	}

	// Forge additions

	public boolean hasTileEntity(BlockState state)
	{
		return this instanceof ITileEntityProvider || this instanceof net.minecraft.world.level.block.EntityBlock;
	}

	// A block of the later classes makes its block entity at the origin; the level then places it.
	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		if (this instanceof ITileEntityProvider provider)
			return provider.func_196283_a_(world);
		return this instanceof net.minecraft.world.level.block.EntityBlock block ? block.newBlockEntity(net.minecraft.core.BlockPos.ZERO, (net.minecraft.world.level.block.state.BlockState) state) : null;
	}

	/**
	 * Always false in this stub, while Forge's version accepts many pairs of soil and plant type.
	 */
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable)
	{
		return false;
	}

	/**
	 * Always false here; Forge counts farmland as fertile while it holds moisture.
	 */
	public boolean isFertile(BlockState state, IBlockReader world, BlockPos pos)
	{
		return false;
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		return this.func_185473_a(world, pos, state);
	}

	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos)
	{
		return state.func_185906_d();
	}

	@Nullable
	public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world, BlockPos pos, BlockPos beaconPos)
	{
		return null;
	}

	public boolean canBeReplacedByLeaves(BlockState state, IWorldReader world, BlockPos pos)
	{
		return state.func_185904_a() != null && state.func_185904_a().func_76222_j();
	}

	public boolean canBeReplacedByLogs(BlockState state, IWorldReader world, BlockPos pos)
	{
		return this.canBeReplacedByLeaves(state, world, pos);
	}

	public int getHarvestLevel(BlockState state)
	{
		return this.field_235684_aB_.harvestLevel;
	}

	@Override
	public String toString()
	{
		return "Block{" + this.getRegistryName() + "}";
	}
	public Block(net.minecraft.block.material.Material materialIn) { this(AbstractBlock.Properties.func_200949_a(materialIn, (net.minecraft.block.material.MaterialColor) null)); }
	public Block(net.minecraft.block.material.Material materialIn, net.minecraft.block.material.MapColor mapColorIn) { this(materialIn); }
	protected final void func_180632_j(net.minecraft.block.state.IBlockState state) { if (state instanceof BlockState) { this.func_180632_j((BlockState) state); } }
	protected net.minecraft.block.state.BlockStateContainer func_180661_e() { return new net.minecraft.block.state.BlockStateContainer(this); }
	/**
	 * This and the chained setters below return the block but store nothing, where Minecraft 1.12
	 * records hardness, resistance, sound, light and the rest.
	 */
	public Block func_149711_c(float hardness) { return this; }
	public float func_176195_g(net.minecraft.block.state.IBlockState blockState, World worldIn, BlockPos pos) { return this.field_235684_aB_.destroyTime; }
	public Block func_149752_b(float resistance) { return this; }
	public Block func_149722_s() { return this; }
	public Block func_149672_a(SoundType sound) { return this; }
	public Block func_149715_a(float value) { return this; }
	public Block func_149713_g(int opacity) { return this; }
	public Block func_149675_a(boolean shouldTick) { return this; }
	public Block func_149663_c(String name) { return this; }
	public Block func_149647_a(net.minecraft.creativetab.CreativeTabs tab) { return this; }
	/**
	 * Forge keeps the tool and level; this stub drops them.
	 */
	public void setHarvestLevel(String toolClass, int level) {}
	public net.minecraft.block.state.IBlockState func_176203_a(int meta) { return this.func_176223_P(); }
	public int func_176201_c(net.minecraft.block.state.IBlockState state) { return 0; }
	public static int func_176210_f(net.minecraft.block.state.IBlockState state) { return 0; }
	/**
	 * A non-block item gives null here; Minecraft 1.12 gives air.
	 */
	public static Block func_149634_a(net.minecraft.item.Item itemIn) { return itemIn instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) itemIn).func_179223_d() : null; }
	/**
	 * Only air passes here; Minecraft 1.12 accepts any replaceable block.
	 */
	public boolean func_176196_c(World worldIn, BlockPos pos) { return worldIn.func_175623_d(pos); }
	public boolean func_176198_a(World worldIn, BlockPos pos, net.minecraft.util.EnumFacing side) { return this.func_176196_c(worldIn, pos); }
	public boolean func_149662_c(net.minecraft.block.state.IBlockState state) { return true; }
	public boolean func_149686_d(net.minecraft.block.state.IBlockState state) { return true; }
	public void func_149666_a(net.minecraft.creativetab.CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
	public int func_149745_a(Random random) { return 1; }
	public int func_149679_a(int fortune, Random random) { return this.func_149745_a(random); }
	public int func_180651_a(net.minecraft.block.state.IBlockState state) { return 0; }
	public Item func_180660_a(net.minecraft.block.state.IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public net.minecraft.block.state.IBlockState func_180642_a(World worldIn, BlockPos pos, net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ, int meta, net.minecraft.entity.EntityLivingBase placer) { return this.func_176203_a(meta); }
	public void func_180650_b(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state, Random rand) {}
	public net.minecraft.block.material.MapColor func_180659_g(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess worldIn, BlockPos pos) { return net.minecraft.block.material.MapColor.field_151660_b; }
	public net.minecraft.util.math.AxisAlignedBB func_185496_a(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess source, BlockPos pos) { return new net.minecraft.util.math.AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D); }
	public net.minecraft.util.math.AxisAlignedBB func_180646_a(net.minecraft.block.state.IBlockState blockState, net.minecraft.world.IBlockAccess worldIn, BlockPos pos) { return this.func_185496_a(blockState, worldIn, pos); }
	public void func_189540_a(net.minecraft.block.state.IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {}
	public net.minecraft.block.state.BlockFaceShape func_193383_a(net.minecraft.world.IBlockAccess worldIn, net.minecraft.block.state.IBlockState state, BlockPos pos, net.minecraft.util.EnumFacing face) { return net.minecraft.block.state.BlockFaceShape.SOLID; }
	public float getEnchantPowerBonus(World world, BlockPos pos) { return 0.0F; }
	/**
	 * Always 0 here, whereas Forge 1.12 reads the light from the state.
	 */
	public int getLightValue(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return 0; }
	public ItemStack getPickBlock(net.minecraft.block.state.IBlockState state, RayTraceResult target, World world, BlockPos pos, net.minecraft.entity.player.EntityPlayer player) { return new ItemStack(this); }
	public net.minecraft.util.EnumBlockRenderType func_149645_b(net.minecraft.block.state.IBlockState state) { return net.minecraft.util.EnumBlockRenderType.MODEL; }
	public boolean func_180639_a(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state, net.minecraft.entity.player.EntityPlayer playerIn, net.minecraft.util.EnumHand hand, net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
	public void func_180634_a(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state, net.minecraft.entity.Entity entityIn) {}
	public boolean func_176225_a(net.minecraft.block.state.IBlockState blockState, net.minecraft.world.IBlockAccess blockAccess, BlockPos pos, net.minecraft.util.EnumFacing side) { return true; }
	public net.minecraft.util.BlockRenderLayer func_180664_k() { return net.minecraft.util.BlockRenderLayer.SOLID; }
	public void func_176208_a(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state, net.minecraft.entity.player.EntityPlayer player) {}
	public void func_180663_b(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state) {}
	public void func_176213_c(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state) {}
	public void func_180633_a(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state, net.minecraft.entity.EntityLivingBase placer, ItemStack stack) {}
	public net.minecraft.block.state.IBlockState func_176221_a(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess worldIn, BlockPos pos) { return state; }
	public net.minecraft.block.state.IBlockState func_185499_a(net.minecraft.block.state.IBlockState state, net.minecraft.util.Rotation rot) { return state; }
	public void func_180655_c(net.minecraft.block.state.IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {}
	public boolean func_176200_f(net.minecraft.world.IBlockAccess worldIn, BlockPos pos) { return false; }
	public net.minecraft.block.material.Material func_149688_o(net.minecraft.block.state.IBlockState state) { return this.field_149764_J; }
	/**
	 * Never true here, even for air; Forge 1.12 checks for the air material.
	 */
	public boolean isAir(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
	public boolean isLeaves(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
	public boolean canSustainLeaves(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos) { return false; }
	public boolean canSustainPlant(net.minecraft.block.state.IBlockState state, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.util.EnumFacing direction, net.minecraftforge.common.IPlantable plantable) { return false; }
	/**
	 * Adds nothing; Forge 1.12 fills the list with the item and count the block would drop.
	 */
	public void getDrops(NonNullList<ItemStack> drops, net.minecraft.world.IBlockAccess world, BlockPos pos, net.minecraft.block.state.IBlockState state, int fortune) {}
	public static enum EnumOffsetType { NONE, XZ, XYZ; }
	public boolean func_176205_b(net.minecraft.world.IBlockAccess worldIn, BlockPos pos) { return true; }
	public void onPlantGrow(net.minecraft.block.state.IBlockState state, World world, BlockPos pos, BlockPos source) {}
	protected static final net.minecraft.util.math.AxisAlignedBB field_185505_j = new net.minecraft.util.math.AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	public static final net.minecraft.util.math.AxisAlignedBB field_185506_k = null;
	/**
	 * Drops nothing here; Minecraft 1.12 drops the block's items with full chance.
	 */
	public final void func_176226_b(World worldIn, BlockPos pos, net.minecraft.block.state.IBlockState state, int fortune) {}
	public void func_180657_a(World worldIn, net.minecraft.entity.player.EntityPlayer player, BlockPos pos, net.minecraft.block.state.IBlockState state, TileEntity te, ItemStack stack) {}
	public void beginLeavesDecay(net.minecraft.block.state.IBlockState state, World world, BlockPos pos) {}
	public static net.minecraft.block.state.IBlockState func_176220_d(int id) { return null; }
}
