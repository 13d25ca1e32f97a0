/*
 * A trophy block for a given boss comes in four tiers, faces one of the horizontal directions and
 * can hold water, keeping a label in its tile entity. One outline per horizontal direction is made
 * once in the constructor by rotating the given shape, and the current FACING picks among them.
 * Each tier's item stack carries that tier in a BlockStateTag, so the creative list and
 * middle-click give stacks whose tier is applied on placement. When placed, the tile entity is
 * labelled with the stack's custom name or, failing that, the boss entity type's name.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.tile_entity.TrophyTileEntity;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TrophyBlock extends ContainerBlock implements IWaterLoggable
{
    public static final EnumProperty<TrophyBlock.Tier> TIER = EnumProperty.func_177709_a("tier", TrophyBlock.Tier.class);
    public static final EnumProperty<Direction> FACING = BlockStateProperties.field_208157_J;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Filled only for DirectionUtil.HORIZONTAL; each instance holds its own rotated copies of the
     * shape passed to the constructor.
     */
    private final Map<Direction, VoxelShape> shapes = new HashMap<>();
    /**
     * A supplier, so the entity type is only resolved when a trophy is placed, not when the block
     * is built.
     */
    private final Supplier<EntityType<?>> boss;

    public TrophyBlock(AbstractBlock.Properties builder, Supplier<EntityType<?>> boss, VoxelShape shape)
    {
        super(builder);
        this.boss = boss;
        for (Direction dir : DirectionUtil.HORIZONTAL)
            this.shapes.put(dir, VoxelShapeUtil.rotate(shape, dir));
        // Defaults are bronze, north-facing and dry; these apply whenever a stack carries no tier
        // tag.
        this.func_180632_j((this.field_176227_L.func_177621_b()).func_206870_a(TIER, Tier.BRONZE).func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
    {
        return this.shapes.get(state.func_177229_b(FACING));
    }

    @Override
    public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items)
    {
        // Adds four stacks in declaration order: bronze, silver, gold, platinum.
        for (TrophyBlock.Tier tier : TrophyBlock.Tier.values())
        {
            items.add(tier.getItem(this));
        }
    }

    @Override
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
    {
    	// Gives a stack of the clicked block's own tier, so a picked platinum trophy stays
    	// platinum.
    	return state.func_177229_b(TIER).getItem(this);
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world)
    {
        // Every trophy gets its own new tile entity, which holds the label set in func_180633_a.
        return new TrophyTileEntity();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public float func_220080_a(BlockState state, IBlockReader world, BlockPos pos)
    {
        return 1.0F;
    }

    @Override
    public boolean func_220074_n(BlockState state)
    {
        return true;
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos)
    {
        return true;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TrophyTileEntity)
            ((TrophyTileEntity) tile).setLabel(stack.func_82837_s() ? stack.func_200301_q() : this.boss.get().func_212546_e());
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
    	// FACING is the context's func_195992_f direction passed through func_176734_d.
    	Direction facing = context.func_195992_f().func_176734_d();
        // Waterlogged is true only when the fluid at the placement position is exactly
        // Fluids.field_204546_a; any other fluid or none gives false.
        boolean waterlogged = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
        return this.func_176223_P().func_206870_a(FACING, facing).func_206870_a(WATERLOGGED, waterlogged);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
    {
        // While waterlogged, each neighbour change schedules a tick for the water at this
        // position, with the delay from func_205569_a; the state itself is always returned
        // unchanged.
        if (state.func_177229_b(WATERLOGGED))
            world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));

        return state;
    }

    @Override
    public FluidState func_204507_t(BlockState state)
    {
        // Ties the reported fluid to WATERLOGGED: the field_204546_a fluid state when true,
        // field_204541_a's default when false.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(TIER, FACING, WATERLOGGED);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state)
    {
        return BlockRenderType.MODEL;
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot)
    {
        // Only FACING changes; tier and water stay as they were.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror)
    {
        // The mirror is turned into a rotation of the current FACING, which func_185907_a then
        // applies to the whole state.
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * Each constant's name is both its serialised property value and the text stored in item tags,
     * so renaming one would break matching in from and in saved stacks.
     */
    public static enum Tier implements IStringSerializable
    {
        BRONZE("bronze"), SILVER("silver"), GOLD("gold"), PLATINUM("platinum");

        public final String name;

        Tier(String name)
        {
            this.name = name;
        }

		@Override
		public String func_176610_l()
		{
			return this.name;
		}
		
	    public ItemStack getItem(TrophyBlock trophy)
	    {
	    	ItemStack stack = new ItemStack(trophy);
	        // func_196082_o gives the stack's root tag, into which the tier compound is placed.
	        CompoundNBT nbt = stack.func_196082_o();
	        CompoundNBT states = new CompoundNBT();
	        states.func_74778_a("tier", this.func_176610_l());
	        // For GOLD this yields {BlockStateTag:{tier:"gold"}}, the tag block items read to set
	        // properties on the placed state.
	        nbt.func_218657_a("BlockStateTag", states);
	        return stack;
	    }

        /**
         * A linear, case-sensitive match on name; "Gold", an unknown string or null all fall
         * through to BRONZE.
         */
        public static TrophyBlock.Tier from(String name)
        {
            for (TrophyBlock.Tier t : TrophyBlock.Tier.values())
            {
                if (t.name.equals(name))
                {
                    return t;
                }
            }

            return BRONZE;
        }
    }
}
