/*
 * The horizonite forge's block entity under the name the 1.16 forge block and its container use,
 * with the 1.16 names for its inventory and for paying out stored recipe experience.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.HorizoniteForgeBlockEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HorizoniteForgeTileEntity extends HorizoniteForgeBlockEntity implements InventoryBridge
{
	public HorizoniteForgeTileEntity()
	{
		super(net.minecraft.core.BlockPos.ZERO, null);
	}

	public List<RecipeHolder<?>> grantStoredRecipeExperience(World world, Vector3d pos)
	{
		return world instanceof Level level ? this.grantStoredRecipeExperience(level, new Vec3(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c)) : Collections.emptyList();
	}
}
