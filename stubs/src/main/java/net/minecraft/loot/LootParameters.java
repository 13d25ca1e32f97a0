// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

/** What a roll's context can hold: the entity it is for, its killers, the place, the broken block's state, block entity and tool, and an explosion's radius. */
public class LootParameters
{
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>(new ResourceLocation("this_entity"));
	public static final LootParameter<PlayerEntity> field_216282_b = new LootParameter<>(new ResourceLocation("last_damage_player"));
	public static final LootParameter<Entity> field_216284_d = new LootParameter<>(new ResourceLocation("killer_entity"));
	public static final LootParameter<Entity> field_216285_e = new LootParameter<>(new ResourceLocation("direct_killer_entity"));
	public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>(new ResourceLocation("origin"));
	public static final LootParameter<BlockState> field_216287_g = new LootParameter<>(new ResourceLocation("block_state"));
	public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>(new ResourceLocation("block_entity"));
	public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>(new ResourceLocation("tool"));
	public static final LootParameter<Float> field_216290_j = new LootParameter<>(new ResourceLocation("explosion_radius"));
}
