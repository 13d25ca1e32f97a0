// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.vector.Vector3d;

public class LootParameters
{
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>(null);
	public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>(null);
	public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>(null);
}
