/*
 * Defines a log block whose single axis property, stored in metadata, follows the face it is
 * placed against and swaps between X and Z on quarter turns. A matching pair of methods rebuilds
 * the axis from metadata and reduces it back. Breaking it asks every leaves block within four
 * blocks to begin decaying. Several behaviors branch on which instance this is, compared by
 * identity against BlocksSkies fields, so one class serves cherry, bluebright, starlit, lunar,
 * dusk and any other log.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.BlockLog;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyLog extends BlockLog
{
	/**
	 * Shared by every instance and the only property in the container built by func_180661_e, so
	 * every state this class reads or writes carries it.
	 */
	public static PropertyEnum<EnumAxis> PROPERTY_LOG_AXIS = PropertyEnum.<EnumAxis>func_177709_a("axis", BlockLog.EnumAxis.class);

    public BlockSkyLog()
    {
    	// Each new instance passes itself to Blocks.field_150480_ab.func_180686_a with the values
    	// 5 and 5 before the default state is set.
    	Blocks.field_150480_ab.func_180686_a(this, 5, 5);
    	
    	func_149711_c(2.0F);
    	func_149672_a(SoundType.field_185848_a);
    	// The default state carries axis Y, which func_176201_c turns into metadata 1.
    	func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(PROPERTY_LOG_AXIS, EnumAxis.Y));
    }

    public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos)
    {
        // Only the cherry_log instance overrides this value, with 3.0F; every other instance keeps
        // what the parent class returns.
        if (this == BlocksSkies.cherry_log)
            return 3.0F;
        return super.func_176195_g(blockState, worldIn, pos);
    }

	@Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Starts from the state decoded from meta and replaces its axis with the one matching the
        // clicked face's axis, so the log lines up with the face it was placed against.
        return this.func_176203_a(meta).func_177226_a(PROPERTY_LOG_AXIS, BlockLog.EnumAxis.func_176870_a(facing.func_176740_k()));
    }
	
	@Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        // Only quarter turns in either direction matter: they swap X and Z while Y and NONE stay
        // put, and any other rotation returns the state unchanged.
        switch (rot)
        {
            case COUNTERCLOCKWISE_90:
            case CLOCKWISE_90:

                switch ((EnumAxis)state.func_177229_b(PROPERTY_LOG_AXIS))
                {
                    case X:
                        return state.func_177226_a(PROPERTY_LOG_AXIS, EnumAxis.Z);
                    case Z:
                        return state.func_177226_a(PROPERTY_LOG_AXIS, EnumAxis.X);
                    default:
                        return state;
                }

            default:
                return state;
        }
    }
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        // The scan covers a cube 9 blocks on a side (radius 4 each way, 729 positions), but the
        // guard tests a cube of range 5, one block wider on each side, and skips the whole scan if
        // world.func_175707_a rejects it.
        byte radius = 4;
        int range = radius + 1;

        if (world.func_175707_a(pos.func_177982_a(-range, -range, -range), pos.func_177982_a(range, range, range)))
        {
            for (BlockPos neighborPos : BlockPos.func_177980_a(pos.func_177982_a(-radius, -radius, -radius), pos.func_177982_a(radius, radius, radius)))
            {	
                IBlockState neighborState = world.func_180495_p(neighborPos);
                	
                // Each neighbor decides through its own isLeaves whether it counts, so leaves of
                // any kind within the cube are asked to decay.
                if (neighborState.func_177230_c().isLeaves(neighborState, world, neighborPos))
                {
                	neighborState.func_177230_c().beginLeavesDecay(neighborState, world, neighborPos);
                }
            }
        }
    }
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
        IBlockState state = this.func_176223_P();
        EnumAxis axis = BlockLog.EnumAxis.NONE;
        // Only the low three bits count, so meta 10 becomes 2 and decodes to X; 0 and 4 to 7 leave
        // the axis NONE.
        meta = meta & 7;

        switch (meta)
        {
        case 0:
        	break;
        case 1:
        	axis = BlockLog.EnumAxis.Y;
        	break;
        case 2:
        	axis = BlockLog.EnumAxis.X;
        	break;
        case 3:
        	axis = BlockLog.EnumAxis.Z;
        	break;
            
        }

        return state.func_177226_a(PROPERTY_LOG_AXIS, axis);
    }
	
    public int func_176201_c(IBlockState state)
    {
        // Inverse of func_176203_a: Y gives 1, X gives 2, Z gives 3 and NONE keeps 0, so each axis
        // survives a round trip through metadata.
        int meta = 0;

        switch ((EnumAxis)state.func_177229_b(PROPERTY_LOG_AXIS))
        {
        case X:
        	meta = meta | 2;
        	break;
        case Z:
        	meta = meta | 3;
        	break;
        case Y:
        	meta = meta | 1;
        	break;
        default:
        	break;
        }

        return meta;
    }
    
    @Override
    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Returns true for every state and position, as does isWood below.
        return true;
    }

    public boolean isWood(IBlockAccess world, BlockPos pos)
    {
        return true;
    }
    
    @Override
    public int func_180651_a(IBlockState state)
    {
        // Every state returns 0 here, whatever its axis.
        return 0;
    }
    
    protected BlockStateContainer func_180661_e()
    {
        // Lists only PROPERTY_LOG_AXIS, so states from this container hold no other property.
        return new BlockStateContainer(this, new IProperty[] {PROPERTY_LOG_AXIS});
    }
    
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // Compares this instance against five BlocksSkies logs in turn; an instance matching none
        // of them gets MapColor.field_151665_m.
        if (this == BlocksSkies.bluebright_log)
        	return MapColor.field_193572_X;

        if (this == BlocksSkies.starlit_log)
        	return MapColor.field_151667_k;
        
        if (this == BlocksSkies.lunar_log)
        	return MapColor.field_151678_z;
        
        if (this == BlocksSkies.dusk_log)
        	return MapColor.field_151680_x;
        
        if (this == BlocksSkies.cherry_log)
        	return MapColor.field_193568_T;
        
        	return MapColor.field_151665_m;
    }
}
