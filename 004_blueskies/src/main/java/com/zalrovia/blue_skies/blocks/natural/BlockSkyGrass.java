/*
 * Grass block shared by turquoise, lunar, everbright cherry and everdawn cherry grass; most
 * behaviour is chosen by comparing this instance to the BlocksSkies fields. The random tick turns
 * the grass back into its matching dirt when the spot above is dark and opaque. When that spot is
 * bright, the tick instead tries to convert nearby matching dirt into grass. The growth method
 * walks random paths across connected BlockSkyGrass to place flowers or tall grass. The state
 * carries field_176498_a, derived from the block above, and HOME_DIM, which func_176221_a always
 * sets true; drops, map colour and colour handlers also depend on the variant.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.util.ISkyColoredBlock;
import com.zalrovia.blue_skies.blocks.util.SkyBlockColoring;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyGrass extends BlockGrass implements ISkyColoredBlock
{
    public static final PropertyBool HOME_DIM = PropertyBool.func_177716_a("home_dim");
    
	public BlockSkyGrass()
	{
		this.func_149711_c(0.6F);
		this.func_149675_a(true);
		// Harvesting is tied to the shovel at level 0, so any shovel tier qualifies.
		this.setHarvestLevel("shovel", 0);
		this.func_149672_a(SoundType.field_185850_c);
	}

	@Override
	public IProperty[] getNonRenderingProperties() {
		return null;
	}

    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        Block block = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
        // Neither property is stored through this method; both are recomputed from the world on
        // each call. field_176498_a is true only when the block above is one of the two fixed
        // blocks, and HOME_DIM is forced to true whatever the stored value was.
        return state.func_177226_a(field_176498_a, Boolean.valueOf(block == Blocks.field_150433_aE || block == Blocks.field_150431_aC)).func_177226_a(HOME_DIM, true);
    }
    
    @SideOnly(Side.CLIENT)
    public IBlockColor getBlockColor() 
    {
    	return this != BlocksSkies.everbright_cherry_grass && this != BlocksSkies.everdawn_cherry_grass ? this == BlocksSkies.lunar_grass ? SkyBlockColoring.GRASS_COLORING : SkyBlockColoring.GRASS_COLORING : null;
    }

	@Override
    @SideOnly(Side.CLIENT)
	public IItemColor getItemColor() 
	{
		// Both cherry grasses get a null item colour handler; every other variant shares
		// BLOCK_ITEM_COLORING.
		return this != BlocksSkies.everbright_cherry_grass && this != BlocksSkies.everdawn_cherry_grass ? SkyBlockColoring.BLOCK_ITEM_COLORING : null;
	}
    
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
       // Turquoise and everbright cherry drop turquoise_dirt; lunar and everdawn cherry drop
       // lunar_dirt; any other instance drops the item of Blocks.field_150346_d.
       return this != BlocksSkies.turquoise_grass && this != BlocksSkies.everbright_cherry_grass ? this != BlocksSkies.lunar_grass && this != BlocksSkies.everdawn_cherry_grass ? Item.func_150898_a(Blocks.field_150346_d) : Item.func_150898_a(BlocksSkies.lunar_dirt) : Item.func_150898_a(BlocksSkies.turquoise_dirt);
    }
	
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	Block dirtBlock = null;
    	Block dirtBlock2 = null;
    	Block grassBlock = null;
    	Block grassBlock2 = null;
    	
    	if (this == BlocksSkies.turquoise_grass)
    	{
    	   dirtBlock = BlocksSkies.turquoise_dirt;
    	   grassBlock = BlocksSkies.turquoise_grass;
    	}
    	if (this == BlocksSkies.lunar_grass)
    	{
    	   dirtBlock = BlocksSkies.lunar_dirt;
    	   grassBlock = BlocksSkies.lunar_grass;
    	}
    	
    	if (this == BlocksSkies.everbright_cherry_grass)
        {
    	   dirtBlock = BlocksSkies.turquoise_dirt;
    	   dirtBlock2 = BlocksSkies.lunar_dirt;
    	   grassBlock = BlocksSkies.everbright_cherry_grass;
    	   grassBlock2 = BlocksSkies.everdawn_cherry_grass;
        }
    	
    	if (this == BlocksSkies.everdawn_cherry_grass)
        {
    	   dirtBlock = BlocksSkies.lunar_dirt;
    	   dirtBlock2 = BlocksSkies.turquoise_dirt;
    	   grassBlock = BlocksSkies.everdawn_cherry_grass;
    	   grassBlock2 = BlocksSkies.everbright_cherry_grass;
        }
    	
        // All world changes below run only when field_72995_K is false.
        if (!worldIn.field_72995_K)
        {
            // The dark-and-opaque test on the block above takes priority, so reverting to dirt
            // excludes spreading in the same tick.
            if (worldIn.func_175671_l(pos.func_177984_a()) < 4 && worldIn.func_180495_p(pos.func_177984_a()).getLightOpacity(worldIn, pos.func_177984_a()) > 2)
            {
                worldIn.func_175656_a(pos, dirtBlock.func_176223_P());
            }
            else
            {
                // Spreading needs a light value of at least 9 above, while converted targets need
                // only 4 above themselves.
                if (worldIn.func_175671_l(pos.func_177984_a()) >= 9)
                {
                    for (int i = 0; i < 4; ++i)
                    {
                        // Four attempts, each offset by -1..1 on x and z and -3..1 on y, so
                        // spreading reaches up to three blocks down but only one up.
                        BlockPos blockpos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(5) - 3, rand.nextInt(3) - 1);

                        // The first sampled position inside heights 0 to 255 that func_175667_e
                        // rejects ends the whole tick. Positions outside that height range skip
                        // this stop and are still examined.
                        if (blockpos.func_177956_o() >= 0 && blockpos.func_177956_o() < 256 && !worldIn.func_175667_e(blockpos))
                        {
                            return;
                        }
                        
                        IBlockState aboveState = worldIn.func_180495_p(blockpos.func_177984_a());
                        IBlockState blockState = worldIn.func_180495_p(blockpos);

                        if (blockState.func_177230_c() == dirtBlock && worldIn.func_175671_l(blockpos.func_177984_a()) >= 4 && aboveState.getLightOpacity(worldIn, pos.func_177984_a()) <= 2)
                        {
                            worldIn.func_175656_a(blockpos, grassBlock.func_176223_P());
                        }
                        
                        // Runs independently of the first pair, but a block matches at most one
                        // dirt type, so each position changes at most once.
                        if (dirtBlock2 != null)
                        if (blockState.func_177230_c() == dirtBlock2 && worldIn.func_175671_l(blockpos.func_177984_a()) >= 4 && aboveState.getLightOpacity(worldIn, pos.func_177984_a()) <= 2)
                        {
                            worldIn.func_175656_a(blockpos, grassBlock2.func_176223_P());
                        }
                    }
                }
            }
        }
    }
	
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer getBlockLayer()
    {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }
    
    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable)
    {
        EnumPlantType plantType = plantable.getPlantType(world, pos.func_177972_a(direction));

        switch (plantType)
        {
            // Plains plants are always accepted. Beach plants need at least one of the four
            // adjacent positions queried to have material field_151586_h. Every other plant type
            // falls through to the parent rule.
            case Plains: return true;
            case Beach:
                boolean hasWater = (world.func_180495_p(pos.func_177974_f()).func_185904_a() == Material.field_151586_h ||
                                    world.func_180495_p(pos.func_177976_e()).func_185904_a() == Material.field_151586_h ||
                                    world.func_180495_p(pos.func_177978_c()).func_185904_a() == Material.field_151586_h ||
                                    world.func_180495_p(pos.func_177968_d()).func_185904_a() == Material.field_151586_h);
                
                return hasWater;
        }

        return super.canSustainPlant(state, world, pos, direction, plantable);
    }
    
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {field_176498_a, HOME_DIM});
    }
    
    @Override
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
    	return this == BlocksSkies.turquoise_grass ? MapColor.field_151657_g : (this == BlocksSkies.lunar_grass ? MapColor.field_151675_r : (this != BlocksSkies.everbright_cherry_grass && this != BlocksSkies.everdawn_cherry_grass ? MapColor.field_151665_m : MapColor.field_151671_v));
    }

    /**
     * Returns true for every position and state.
     */
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        return true;
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        return true;
    }

    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        BlockPos blockpos = pos.func_177984_a();

        // Attempt i walks i/16 steps before placing, so the first 16 attempts place directly above
        // this block and the last 16 wander seven steps; for example, i = 40 gives 2 steps.
        for (int i = 0; i < 128; ++i)
        {
            BlockPos blockpos1 = blockpos;
            int j = 0;

            while (true)
            {
                if (j >= i / 16)
                {
                    // Only a position for which func_175623_d holds receives a plant; otherwise
                    // the attempt ends with nothing placed.
                    if (worldIn.func_175623_d(blockpos1))
                    {
                        // One attempt in eight places a flower, picked 50/50 from the variant's
                        // two kinds. Cherry grasses place nothing on this branch.
                        if (rand.nextInt(8) == 0)
                        {
                        	if (this == BlocksSkies.turquoise_grass)
    	                       {
        	                      if (rand.nextInt(2) == 0)
        	                      {
        	                    	  worldIn.func_180501_a(blockpos1, BlocksSkies.hot_pink_flower.func_176223_P(), 3);
        	                      }
        	                      else
        	                      {
        	                    	  worldIn.func_180501_a(blockpos1, BlocksSkies.snowbloom.func_176223_P(), 3);
        	                      }
    	                       }
        	                   else if (this == BlocksSkies.lunar_grass)
    	                       {
        	                      if (rand.nextInt(2) == 0)
        	                      {
        	                    	  worldIn.func_180501_a(blockpos1, BlocksSkies.moonlit_flower.func_176223_P(), 3);
        	                      }
        	                      else
        	                      {
        	                    	  worldIn.func_180501_a(blockpos1, BlocksSkies.crystal_flower.func_176223_P(), 3);
        	                      }
    	                       }
                        }
                        else
                        {
                            IBlockState iblockstate1 = this == BlocksSkies.turquoise_grass ? BlocksSkies.turquoise_tallgrass.func_176223_P() : (this == BlocksSkies.lunar_grass ? BlocksSkies.lunar_tallgrass.func_176223_P() : BlocksSkies.cherry_tallgrass.func_176223_P());

                            // Placement is always checked through turquoise_tallgrass, even when
                            // the lunar or cherry tall grass state is the one placed.
                            if (BlocksSkies.turquoise_tallgrass.func_176196_c(worldIn, blockpos1))
                            {
                                worldIn.func_180501_a(blockpos1, iblockstate1, 3);
                            }
                        }
                    }

                    break;
                }

                // The y step is (nextInt(3) - 1) * nextInt(3) / 2 with integer division. Only a
                // second roll of 2 moves it: (-1*2)/2 = -1 and (1*2)/2 = 1, while a roll of 1
                // gives -1/2 = 0 and 1/2 = 0.
                blockpos1 = blockpos1.func_177982_a(rand.nextInt(3) - 1, (rand.nextInt(3) - 1) * rand.nextInt(3) / 2, rand.nextInt(3) - 1);

                // The walk stops, and the attempt is dropped, as soon as it leaves ground made of
                // BlockSkyGrass or reaches a position whose state makes func_185915_l true.
                if (!(worldIn.func_180495_p(blockpos1.func_177977_b()).func_177230_c() instanceof BlockSkyGrass) || worldIn.func_180495_p(blockpos1).func_185915_l())
                {
                    break;
                }

                ++j;
            }
        }
    }
}
