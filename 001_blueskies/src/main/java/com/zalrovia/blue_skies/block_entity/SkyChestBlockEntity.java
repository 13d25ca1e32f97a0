/*
 * Vanilla chests whose default display name comes from the block entity type they are built with.
 * The constructor looks up that type's registry key and turns its path into a translation key
 * under block.blue_skies, which getDefaultName returns when the chest has no custom name. Each
 * nested class only binds one registered chest type, and through it picks its name.
 */
package com.zalrovia.blue_skies.block_entity;

import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SkyChestBlockEntity extends ChestBlockEntity
{
	/**
	 * Built once in the constructor and reused on every getDefaultName call.
	 */
	private final Component localizedName;

	public SkyChestBlockEntity(BlockEntityType<?> tileEntityType, BlockPos pos, BlockState state)
	{
		super((BlockEntityType<?>) tileEntityType, pos, state);
		// The type must already be registered, since its key is read here; a type whose key path
		// were maple_chest would yield block.blue_skies.maple_chest.
		this.localizedName = Component.translatable("block.blue_skies." + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(tileEntityType).getPath());
	}

	@Override
	protected Component getDefaultName()
	{
		return this.localizedName;
	}

	/**
	 * The nested classes differ only in the registered type passed up, which decides both their
	 * behaviour as that type and their display name.
	 */
	public static class BluebrightChestBlockEntity extends SkyChestBlockEntity
	{
		public BluebrightChestBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.BLUEBRIGHT_CHEST, pos, state);
		}
	}

	public static class CometChestBlockEntity extends SkyChestBlockEntity
	{
		public CometChestBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.COMET_CHEST, pos, state);
		}
	}

	public static class DuskChestBlockEntity extends SkyChestBlockEntity
	{
		public DuskChestBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.DUSK_CHEST, pos, state);
		}
	}

	public static class FrostbrightChestBlockEntity extends SkyChestBlockEntity
	{
		public FrostbrightChestBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.FROSTBRIGHT_CHEST, pos, state);
		}
	}

	public static class LunarChestBlockEntity extends SkyChestBlockEntity
	{
		public LunarChestBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.LUNAR_CHEST, pos, state);
		}
	}

	public static class MapleChestBlockEntity extends SkyChestBlockEntity
	{
		public MapleChestBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.MAPLE_CHEST, pos, state);
		}
	}

	public static class StarlitChestBlockEntity extends SkyChestBlockEntity
	{
		public StarlitChestBlockEntity(BlockPos pos, BlockState state)
		{
			super(SkiesBlockEntityTypes.STARLIT_CHEST, pos, state);
		}
	}
}
