package com.zalrovia.blue_skies.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The tile entity types of the older chest blocks. Each type reads its SkiesBlocks field when this
 * class loads, so it must not load before the blocks exist; the chest blocks reach their type
 * only through a supplier.
 */
public class SkiesTileEntityTypes
{
	/**
	 * Filled by chest in field order; init registers them in that order.
	 */
	private static final Map<String, TileEntityType<?>> TYPES = new LinkedHashMap<>();

	public static final TileEntityType<ChestTileEntity> BLUEBRIGHT_CHEST = chest("bluebright_chest", SkiesBlocks.bluebright_chest);
	public static final TileEntityType<ChestTileEntity> STARLIT_CHEST = chest("starlit_chest", SkiesBlocks.starlit_chest);
	public static final TileEntityType<ChestTileEntity> FROSTBRIGHT_CHEST = chest("frostbright_chest", SkiesBlocks.frostbright_chest);
	public static final TileEntityType<ChestTileEntity> LUNAR_CHEST = chest("lunar_chest", SkiesBlocks.lunar_chest);
	public static final TileEntityType<ChestTileEntity> DUSK_CHEST = chest("dusk_chest", SkiesBlocks.dusk_chest);
	public static final TileEntityType<ChestTileEntity> MAPLE_CHEST = chest("maple_chest", SkiesBlocks.maple_chest);
	public static final TileEntityType<ChestTileEntity> CHERRY_CHEST = chest("cherry_chest", SkiesBlocks.cherry_chest);

	public static void init(RegistryEvent.Register<TileEntityType<?>> event)
	{
		IForgeRegistry<TileEntityType<?>> registry = event.getRegistry();
		TYPES.forEach((name, type) -> SkiesRegistry.register(registry, name, type));
	}

	/**
	 * A chest type whose tile entities are of that type, so each wood keeps its own texture.
	 */
	private static TileEntityType<ChestTileEntity> chest(String name, Block block)
	{
		@SuppressWarnings("unchecked")
		TileEntityType<ChestTileEntity>[] type = new TileEntityType[1];
		type[0] = TileEntityType.Builder.<ChestTileEntity>func_223042_a(() -> new SkyChestTileEntity(type[0]), block).func_206865_a(null);
		TYPES.put(name, type[0]);
		return type[0];
	}

	/**
	 * A chest of the given type; the vanilla chest's constructor for a type is protected.
	 */
	private static class SkyChestTileEntity extends ChestTileEntity
	{
		SkyChestTileEntity(TileEntityType<?> type)
		{
			super(type);
		}
	}
}
