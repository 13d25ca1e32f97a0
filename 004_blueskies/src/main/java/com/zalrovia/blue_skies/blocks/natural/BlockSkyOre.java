/*
 * Defines stone ore blocks whose drops, experience and map color all depend on which BlocksSkies
 * instance this is, compared by identity. The dropped item comes from func_180660_a and the base
 * count from func_149745_a. func_149679_a scales that count by fortune only when the dropped item
 * differs from the block's own item, and charoite ores are kept out of that scaling. Everbright
 * and everdawn variants share drop rules but split into two map colors.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.items.ItemsSkies;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;

public class BlockSkyOre extends Block
{
    public BlockSkyOre()
    {
    	super(Material.field_151576_e);
    	this.func_149711_c(3.0F);
    	this.func_149752_b(5.0F);
    }
    
    @Override
    public int func_149745_a(Random rand)
    {
    	// Moonstone ores take their count from 2 + rand.nextInt(1); every other ore returns 1.
    	if (this == BlocksSkies.everbright_moonstone_ore || this == BlocksSkies.everdawn_moonstone_ore)
    		return 2 + rand.nextInt(1);
    	
    	return 1;	}
    
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune)
    {
        // Gem ores (diopside, pyrope, turquoise) draw experience through MathHelper.func_76136_a
        // with bounds 2 and 4, and moonstone ores with 0 and 2; any other ore yields 0. A fresh
        // Random is made on each call rather than taken from the world.
        if (this == BlocksSkies.everbright_diopside_ore || this == BlocksSkies.everdawn_diopside_ore || this == BlocksSkies.everbright_pyrope_ore || this == BlocksSkies.everdawn_pyrope_ore || this == BlocksSkies.everbright_turquoise_ore || this == BlocksSkies.everdawn_turquoise_ore)
        	return MathHelper.func_76136_a(new Random(), 2, 4);
        
    	if (this == BlocksSkies.everbright_moonstone_ore || this == BlocksSkies.everdawn_moonstone_ore)
    		return MathHelper.func_76136_a(new Random(), 0, 2);
    	
    	return 0;
    }
    
    @Override
    public int func_149679_a(int fortune, Random rand)
    {
    	// The outer if has no braces, so the inner if/else is its whole body and the last else
    	// belongs to it. Scaling therefore needs fortune above zero and a dropped item unlike the
    	// block's own; every other case returns the plain base count.
    	if (fortune > 0 && Item.func_150898_a(this) != this.func_180660_a((IBlockState)this.func_176194_O().func_177619_a().iterator().next(), rand, fortune))
    	
    	if (this == BlocksSkies.everbright_charoite_ore || this == BlocksSkies.everdawn_charoite_ore)
    		return this.func_149745_a(rand);
    	else
        {
            // With fortune 2, rand.nextInt(4) gives 0 to 3, minus 1 gives -1 to 2, and the clamp
            // lifts -1 to 0, so the base count is multiplied by 1, 2 or 3.
            int i = rand.nextInt(fortune + 2) - 1;
    
            if (i < 0)
            {
                i = 0;
            }
    
            return this.func_149745_a(rand) * (i + 1);
        }
    	else
    	return this.func_149745_a(rand);
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Checked in order: diopside, pyrope, turquoise and moonstone ores drop ItemsSkies items,
        // emerald ores drop Items.field_151166_bC, and charoite, ventium, falsite and horizonite
        // drop themselves. Any unlisted instance drops the item of turquoise_cobblestone.
        if (this == BlocksSkies.everbright_diopside_ore || this == BlocksSkies.everdawn_diopside_ore)
        	return ItemsSkies.diopside_gem;
        if (this == BlocksSkies.everbright_pyrope_ore || this == BlocksSkies.everdawn_pyrope_ore)
        	return ItemsSkies.pyrope_gem;
        if (this == BlocksSkies.everbright_turquoise_ore || this == BlocksSkies.everdawn_turquoise_ore)
        	return ItemsSkies.turquoise_gem;
        if (this == BlocksSkies.everbright_charoite_ore || this == BlocksSkies.everdawn_charoite_ore)
        	return Item.func_150898_a(this);
        if (this == BlocksSkies.everbright_moonstone_ore || this == BlocksSkies.everdawn_moonstone_ore)
        	return ItemsSkies.moonstone_shard;
        if (this == BlocksSkies.everbright_emerald_ore || this == BlocksSkies.everdawn_emerald_ore)
    		return Items.field_151166_bC;
        if (this == BlocksSkies.ventium_ore)
    		return Item.func_150898_a(this);
        if (this == BlocksSkies.falsite_ore)
    		return Item.func_150898_a(this);
        if (this == BlocksSkies.horizonite_ore)
    		return Item.func_150898_a(this);
        
        	return Item.func_150898_a(BlocksSkies.turquoise_cobblestone);
    }
    
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // Everbright ores plus ventium and falsite share one color, and everdawn ores plus
        // horizonite share another; the emerald ores appear in neither list and fall to
        // MapColor.field_151665_m.
        if (this == BlocksSkies.everbright_turquoise_ore || this == BlocksSkies.everbright_pyrope_ore || this == BlocksSkies.everbright_diopside_ore || this == BlocksSkies.everbright_charoite_ore || this == BlocksSkies.everbright_moonstone_ore || this == BlocksSkies.ventium_ore || this == BlocksSkies.falsite_ore)
        	return MapColor.field_151679_y;
        
        if (this == BlocksSkies.everdawn_turquoise_ore || this == BlocksSkies.everdawn_pyrope_ore || this == BlocksSkies.everdawn_diopside_ore || this == BlocksSkies.everdawn_charoite_ore || this == BlocksSkies.everdawn_moonstone_ore || this == BlocksSkies.horizonite_ore)
        	return MapColor.field_151646_E;
        
        	return MapColor.field_151665_m;
    }
}
