/*
 * Builds the same tower layout as the Everbright dungeon, but on crystal sand or lunar grass and
 * with Everdawn templates, then fills it in through data markers. The generation method finds the
 * surface, centres the origin using the base template, and places the base, four segments, a
 * segment top, the tower top and four bridge-and-small-tower pairs. handleDataMarker turns marker
 * strings into mobs, an armor stand, chest loot, a Nycto Bug spawner or a keystone. This version
 * has no mushroom branch, so a mushroom marker matches no keyword and changes nothing.
 */
package com.zalrovia.blue_skies.world.structures.dungeons;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.dungeon.BlockSkyKeystone;
import com.zalrovia.blue_skies.entities.hostile.EntityNyctoBug;
import com.zalrovia.blue_skies.items.ItemsSkies;
import com.zalrovia.blue_skies.tile_entities.TileEntityDuskChest;
import com.zalrovia.blue_skies.tile_entities.TileEntityKeystone;
import com.zalrovia.blue_skies.tile_entities.TileEntityLunarChest;
import com.zalrovia.blue_skies.variables.SkiesLootTables;
import com.zalrovia.blue_skies.world.structures.StructurePlacer;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlindingEverdawnDungeonGenerator extends StructurePlacer
{
	/**
	 * A new pieces object is built on each call, and the method returns false whether or not the
	 * dungeon was placed.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos pos)
	{
		pos = worldIn.func_175725_q(pos); // move to surface
		BlindingEverdawnDungeonPieces dungeon = new BlindingEverdawnDungeonPieces(worldIn, rand);
        // Integer division truncates toward zero, so a component of 25 or 24 gives an offset of
        // -12. The -1 in the middle moves the position the filter tests away from the surface
        // position.
        pos = pos.func_177982_a(dungeon.base.func_186259_a().func_177958_n() / -2, -1, dungeon.base.func_186259_a().func_177952_p() / -2);
        
        // The block at the adjusted origin is read twice: once for crystal sand, and once more for
        // lunar grass if it wasn't sand. Any other block skips all placement.
        if (worldIn.func_180495_p(pos).func_177230_c() == BlocksSkies.crystal_sand || worldIn.func_180495_p(pos).func_177230_c() == BlocksSkies.lunar_grass) // biome filter
		{
			System.out.println("Everdawn Blinding Dungeon at: (" + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p() + ")");
			System.out.println("If you noticed cascading worldgen lag, IGNORE IT. We will fix this issue at a later date.");
			
			// place base
			placeStructure(worldIn, dungeon.base, pos, Rotation.NONE);
	     
	        // place segments
			placeStructure(worldIn, dungeon.segment, pos.func_177981_b(8), Rotation.NONE);
			placeStructure(worldIn, dungeon.segment, pos.func_177981_b(16), Rotation.NONE);
			placeStructure(worldIn, dungeon.segment, pos.func_177981_b(24), Rotation.NONE);
			placeStructure(worldIn, dungeon.segment, pos.func_177981_b(32), Rotation.NONE);
			
			// place segment top
			placeStructure(worldIn, dungeon.segment_top, pos.func_177981_b(40), Rotation.NONE);
			
			// place tower top
			placeStructure(worldIn, dungeon.top, pos.func_177982_a(-6, 48, -6), Rotation.NONE);
			
			// place small towers and bridges
			int i = rand.nextInt(3) + 2;
			// Here i is 2 to 4, so (i * 9) - 2 - i = 8 * i - 2 puts the bridge at 14, 22 or 30.
			placeStructure(worldIn, dungeon.bridge, pos.func_177982_a(11, (i * 9) - 2 - i, 18), Rotation.CLOCKWISE_90);
			// The tower sits at 8 * i - 5, always 3 below its bridge. Its outer offsets differ
			// from the bridge's by 5 each, with signs that follow the shared rotation.
			placeStructure(worldIn, dungeon.library, pos.func_177982_a(16, (i * 9) - 5 - i, 23), Rotation.CLOCKWISE_90);
			
			// The remaining pairs draw i from 1 to 4, giving bridge offsets 6 to 30 and tower
			// offsets 3 to 27 in steps of 8. Each draw is independent, so towers may share a
			// level.
			i = rand.nextInt(4) + 1;
			placeStructure(worldIn, dungeon.bridge, pos.func_177982_a(0, (i * 9) - 2 - i, 11), Rotation.CLOCKWISE_180);
			placeStructure(worldIn, dungeon.witch, pos.func_177982_a(-5, (i * 9) - 5 - i, 16), Rotation.CLOCKWISE_180);
			
			i = rand.nextInt(4) + 1;
			placeStructure(worldIn, dungeon.bridge, pos.func_177982_a(7, (i * 9) - 2 - i, 0), Rotation.COUNTERCLOCKWISE_90);
			placeStructure(worldIn, dungeon.prison, pos.func_177982_a(2, (i * 9) - 5 - i, -5), Rotation.COUNTERCLOCKWISE_90);
	          
			i = rand.nextInt(4) + 1;
			placeStructure(worldIn, dungeon.bridge, pos.func_177982_a(18, (i * 9) - 2 - i, 7), Rotation.NONE);
			placeStructure(worldIn, dungeon.study, pos.func_177982_a(23, (i * 9) - 5 - i, 2), Rotation.NONE);
		}

		return false;
	}

    /**
     * The first keyword found anywhere in function decides the branch, and a string with none is
     * ignored. Entity branches centre the entity with +0.5, spawn it, and then call func_175698_g
     * on the marker.
     */
    @Override
    public void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand) 
	{
	    if (function.contains("villager"))
	    {
	    	EntityVillager entity = new EntityVillager(worldIn);
	    	entity.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D);
			// rand.nextInt(10) passes 0 to 9.
			entity.func_70938_b(rand.nextInt(10));
			worldIn.func_72838_d(entity);
	        worldIn.func_175698_g(pos);
	    }
	    else if (function.contains("vindicator"))
	    {
	    	EntityVindicator entity = new EntityVindicator(worldIn);
	    	entity.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D);
			// The vindicator's axe is the Everdawn one; the rest of this branch matches the
			// Everbright generator.
			entity.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsSkies.everdawn_turquoise_axe));
			entity.func_110163_bv();
			worldIn.func_72838_d(entity);
	        worldIn.func_175698_g(pos);
	    }
	    	else if (function.contains("witch"))
	    {
	    	EntityWitch entity = new EntityWitch(worldIn);
	    	entity.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D);
			entity.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ItemsSkies.dungeon_key));
			entity.func_184642_a(EntityEquipmentSlot.OFFHAND, 1.0F);
			entity.func_110163_bv();
			worldIn.func_72838_d(entity);
	        worldIn.func_175698_g(pos);
	    }
	    	else if (function.contains("armor_stand"))
	    {
	    	EntityArmorStand entity = new EntityArmorStand(worldIn);
	    	// The armor stand alone uses func_70012_b, with -90 and 0 passed after its centred
	    	// coordinates.
	    	entity.func_70012_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, -90, 0);
			entity.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsSkies.pyrope_chestplate));
			worldIn.func_72838_d(entity);
	        worldIn.func_175698_g(pos);
	    }
	    	else if (function.contains("cat"))
	    {
	    	EntityOcelot entity = new EntityOcelot(worldIn);
	    	// The cat's middle coordinate uses -0.5, one unit below the other entities, and its
	    	// variant on the next lines is 0 to 3.
	    	entity.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + -0.5D, (double)pos.func_177952_p() + 0.5D);
	    	entity.func_70903_f(true);
			entity.func_70912_b(rand.nextInt(4));
	    	entity.func_70904_g(true);
	    	entity.func_184754_b(UUID.fromString("8ab9311e-6b8d-4633-80d5-e1798b1c6a96"));
	    	entity.func_110163_bv();
			worldIn.func_72838_d(entity);
	        worldIn.func_175698_g(pos);
	    }
	    else if (function.contains("library_chest_key"))
	    {
	    	// Set the loot table of the chest below the marker
	        BlockPos blockpos = pos.func_177977_b();
	        // library_chest_key has to be tested before library_chest, because any string
	        // containing the first also contains the second.
	        TileEntity tileentity = worldIn.func_175625_s(blockpos);

	        // Loot is set only on a Lunar chest below the marker, seeded from rand.nextLong().
	        // func_175698_g runs on the marker either way.
	        if (tileentity instanceof TileEntityLunarChest)
	        {
	            ((TileEntityLunarChest)tileentity).func_189404_a(SkiesLootTables.silver_library_key, rand.nextLong());
	        }
	        
	        worldIn.func_175698_g(pos);
	    }
		else if (function.contains("library_chest"))
	    {
	    	// Set the loot table of the chest below the marker
	        BlockPos blockpos = pos.func_177977_b();
	        TileEntity tileentity = worldIn.func_175625_s(blockpos);

	        if (tileentity instanceof TileEntityLunarChest)
	        {
	            ((TileEntityLunarChest)tileentity).func_189404_a(SkiesLootTables.silver_library, rand.nextLong());
	        }
	        
	        worldIn.func_175698_g(pos);
	    }
		else if (function.contains("prison_chest"))
	    {
	    	// Set the loot table of the chest below the marker
	        BlockPos blockpos = pos.func_177977_b();
	        TileEntity tileentity = worldIn.func_175625_s(blockpos);

	        // Prison and study markers expect a Dusk chest; with any other tile entity below, no
	        // loot table is set.
	        if (tileentity instanceof TileEntityDuskChest)
	        {
	            ((TileEntityDuskChest)tileentity).func_189404_a(SkiesLootTables.silver_prison_everdawn, rand.nextLong());
	        }
	        
	        worldIn.func_175698_g(pos);
	    }
		else if (function.contains("study_chest"))
	    {
	    	// Set the loot table of the chest below the marker
	        BlockPos blockpos = pos.func_177977_b();
	        TileEntity tileentity = worldIn.func_175625_s(blockpos);

	        if (tileentity instanceof TileEntityDuskChest)
	        {
	            ((TileEntityDuskChest)tileentity).func_189404_a(SkiesLootTables.silver_study, rand.nextLong());
	        }
	        
	        worldIn.func_175698_g(pos);
	    }
		else if (function.contains("spawner"))
	    {
			// The spawner is written over the marker position with flag 2 and read back from the
			// same position, so this branch doesn't call func_175698_g.
			worldIn.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 2);
	        TileEntity tileentity = worldIn.func_175625_s(pos);
			
			// When the read-back tile entity is a mob spawner, it gets the Nycto Bug and is also
			// passed 600 through func_98268_b, which the Everbright spawner is not.
			if ((tileentity instanceof TileEntityMobSpawner)) 
	        {
				((TileEntityMobSpawner)tileentity).func_145881_a().func_190894_a(EntityList.func_191306_a(EntityNyctoBug.class));
				((TileEntityMobSpawner)tileentity).func_145881_a().func_98268_b(600);
	        }
	    }
		else if (function.contains("keystone"))
	    {
	        // Keystones are written over the marker as the SILVER variant.
	        worldIn.func_180501_a(pos, BlocksSkies.keystone.func_176223_P().func_177226_a(BlockSkyKeystone.DUNGEON, BlockSkyKeystone.EnumKeystone.SILVER), 2);
	        TileEntity tileentity = worldIn.func_175625_s(pos);

	        // The destination (0, 8, 0) and spawn location (0, 7, 0) don't depend on pos, so every
	        // keystone here gets the same fixed pair.
	        if (tileentity instanceof TileEntityKeystone)
	        {
	            ((TileEntityKeystone)tileentity).setDestination(new BlockPos(0, 8, 0));
	            ((TileEntityKeystone)tileentity).setSpawnLocation(new BlockPos(0, 7, 0));
	        }
	    }
	}
}
