/*
 * Builds one block entity type for each chest, keystone and machine, plus shared types for the
 * trophies, the standing and wall signs, and the hanging signs, then registers them by name when
 * the registry event arrives. The types are built in static field initializers the first time the
 * class is touched, so init only hands over instances that already exist. init passes each name
 * and constant through register, which wraps the constant in a supplier, so the registered entry
 * is the very object the static field holds.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.block_entity.BagOfSpoilsBlockEntity;
import com.zalrovia.blue_skies.block_entity.HorizoniteForgeBlockEntity;
import com.zalrovia.blue_skies.block_entity.KeystoneBlockEntity;
import com.zalrovia.blue_skies.block_entity.SkyChestBlockEntity;
import com.zalrovia.blue_skies.block_entity.SkyHangingSignBlockEntity;
import com.zalrovia.blue_skies.block_entity.SkySignBlockEntity;
import com.zalrovia.blue_skies.block_entity.SnowcapOvenBlockEntity;
import com.zalrovia.blue_skies.block_entity.TrophyBlockEntity;
import com.zalrovia.blue_skies.tile_entity.BagOfSpoilsTileEntity;
import com.zalrovia.blue_skies.tile_entity.HorizoniteForgeTileEntity;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.blue_skies.tile_entity.SkySignTileEntity;
import com.zalrovia.blue_skies.tile_entity.SnowcapOvenTileEntity;
import com.zalrovia.blue_skies.tile_entity.TrophyTileEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.RegisterEvent;

public class SkiesBlockEntityTypes
{
	/**
	 * Each builder takes the block entity constructor and the blocks allowed to carry it. A block
	 * missing from its list will not be accepted for that type. Apart from the chests, each makes
	 * the tile entity class its blocks create and test for.
	 */
	public static final BlockEntityType<SkyChestBlockEntity.BluebrightChestBlockEntity> BLUEBRIGHT_CHEST = BlockEntityType.Builder.m_155273_(SkyChestBlockEntity.BluebrightChestBlockEntity::new, SkiesBlocks.bluebright_chest).m_58966_(null);
	/**
	 * Each chest type lists a single block and is built through a constructor reference that
	 * receives the position and state, unlike the keystone and machine lambdas below.
	 */
	public static final BlockEntityType<SkyChestBlockEntity.StarlitChestBlockEntity> STARLIT_CHEST = BlockEntityType.Builder.m_155273_(SkyChestBlockEntity.StarlitChestBlockEntity::new, SkiesBlocks.starlit_chest).m_58966_(null);
	public static final BlockEntityType<SkyChestBlockEntity.FrostbrightChestBlockEntity> FROSTBRIGHT_CHEST = BlockEntityType.Builder.m_155273_(SkyChestBlockEntity.FrostbrightChestBlockEntity::new, SkiesBlocks.frostbright_chest).m_58966_(null);
	public static final BlockEntityType<SkyChestBlockEntity.LunarChestBlockEntity> LUNAR_CHEST = BlockEntityType.Builder.m_155273_(SkyChestBlockEntity.LunarChestBlockEntity::new, SkiesBlocks.lunar_chest).m_58966_(null);
	public static final BlockEntityType<SkyChestBlockEntity.DuskChestBlockEntity> DUSK_CHEST = BlockEntityType.Builder.m_155273_(SkyChestBlockEntity.DuskChestBlockEntity::new, SkiesBlocks.dusk_chest).m_58966_(null);
	public static final BlockEntityType<SkyChestBlockEntity.MapleChestBlockEntity> MAPLE_CHEST = BlockEntityType.Builder.m_155273_(SkyChestBlockEntity.MapleChestBlockEntity::new, SkiesBlocks.maple_chest).m_58966_(null);
	public static final BlockEntityType<SkyChestBlockEntity.CometChestBlockEntity> COMET_CHEST = BlockEntityType.Builder.m_155273_(SkyChestBlockEntity.CometChestBlockEntity::new, SkiesBlocks.comet_chest).m_58966_(null);

	/**
	 * These factories ignore the position and state they are given and call a no-argument
	 * constructor, so those two values are not passed on to the new entity here.
	 */
	public static final BlockEntityType<KeystoneBlockEntity.BrightBlindingKeystoneBlockEntity> BRIGHT_BLINDING_KEYSTONE = BlockEntityType.Builder.<KeystoneBlockEntity.BrightBlindingKeystoneBlockEntity>m_155273_((pos, state) -> new KeystoneTileEntity.BrightBlindingKeystoneTileEntity(), SkiesBlocks.bright_blinding_keystone).m_58966_(null);
	public static final BlockEntityType<KeystoneBlockEntity.DawnBlindingKeystoneBlockEntity> DAWN_BLINDING_KEYSTONE = BlockEntityType.Builder.<KeystoneBlockEntity.DawnBlindingKeystoneBlockEntity>m_155273_((pos, state) -> new KeystoneTileEntity.DawnBlindingKeystoneTileEntity(), SkiesBlocks.dawn_blinding_keystone).m_58966_(null);
	public static final BlockEntityType<KeystoneBlockEntity.NatureKeystoneBlockEntity> NATURE_KEYSTONE = BlockEntityType.Builder.<KeystoneBlockEntity.NatureKeystoneBlockEntity>m_155273_((pos, state) -> new KeystoneTileEntity.NatureKeystoneTileEntity(), SkiesBlocks.nature_keystone).m_58966_(null);
	public static final BlockEntityType<KeystoneBlockEntity.PoisonKeystoneBlockEntity> POISON_KEYSTONE = BlockEntityType.Builder.<KeystoneBlockEntity.PoisonKeystoneBlockEntity>m_155273_((pos, state) -> new KeystoneTileEntity.PoisonKeystoneTileEntity(), SkiesBlocks.poison_keystone).m_58966_(null);

	/**
	 * One type serves all four trophy blocks, so every trophy shares the id registered as trophy,
	 * and a new trophy block has to be appended to this list.
	 */
	public static final BlockEntityType<TrophyBlockEntity> TROPHY = BlockEntityType.Builder.<TrophyBlockEntity>m_155273_((pos, state) -> new TrophyTileEntity(), SkiesBlocks.summoner_trophy, SkiesBlocks.alchemist_trophy, SkiesBlocks.starlit_crusher_trophy, SkiesBlocks.arachnarch_trophy).m_58966_(null);

	/**
	 * Standing and wall signs of all seven woods, fourteen blocks in all, share this single type.
	 */
	public static final BlockEntityType<SkySignBlockEntity> SKY_SIGN = BlockEntityType.Builder.<SkySignBlockEntity>m_155273_((pos, state) -> new SkySignTileEntity(), SkiesBlocks.bluebright_wall_sign, SkiesBlocks.bluebright_sign, SkiesBlocks.lunar_wall_sign, SkiesBlocks.lunar_sign, SkiesBlocks.starlit_wall_sign, SkiesBlocks.starlit_sign, SkiesBlocks.dusk_wall_sign, SkiesBlocks.dusk_sign, SkiesBlocks.frostbright_wall_sign, SkiesBlocks.frostbright_sign, SkiesBlocks.maple_wall_sign, SkiesBlocks.maple_sign, SkiesBlocks.comet_wall_sign, SkiesBlocks.comet_sign).m_58966_(null);
	/**
	 * Hanging signs get their own type over the matching fourteen blocks and, like the chests,
	 * build through a constructor reference that is given the position and state.
	 */
	public static final BlockEntityType<SkyHangingSignBlockEntity> SKY_HANGING_SIGN = BlockEntityType.Builder.m_155273_(SkyHangingSignBlockEntity::new, SkiesBlocks.bluebright_wall_hanging_sign, SkiesBlocks.bluebright_hanging_sign, SkiesBlocks.lunar_wall_hanging_sign, SkiesBlocks.lunar_hanging_sign, SkiesBlocks.starlit_wall_hanging_sign, SkiesBlocks.starlit_hanging_sign, SkiesBlocks.dusk_wall_hanging_sign, SkiesBlocks.dusk_hanging_sign, SkiesBlocks.frostbright_wall_hanging_sign, SkiesBlocks.frostbright_hanging_sign, SkiesBlocks.maple_wall_hanging_sign, SkiesBlocks.maple_hanging_sign, SkiesBlocks.comet_wall_hanging_sign, SkiesBlocks.comet_hanging_sign).m_58966_(null);

	/**
	 * The oven, the forge and the bag each get a type tied to a single block.
	 */
	public static final BlockEntityType<SnowcapOvenBlockEntity> SNOWCAP_OVEN = BlockEntityType.Builder.<SnowcapOvenBlockEntity>m_155273_((pos, state) -> new SnowcapOvenTileEntity(), SkiesBlocks.snowcap_oven).m_58966_(null);
	public static final BlockEntityType<HorizoniteForgeBlockEntity> HORIZONITE_FORGE = BlockEntityType.Builder.<HorizoniteForgeBlockEntity>m_155273_((pos, state) -> new HorizoniteForgeTileEntity(), SkiesBlocks.horizonite_forge).m_58966_(null);
	public static final BlockEntityType<BagOfSpoilsBlockEntity> BAG_OF_SPOILS = BlockEntityType.Builder.<BagOfSpoilsBlockEntity>m_155273_((pos, state) -> new BagOfSpoilsTileEntity(), SkiesBlocks.bag_of_spoils).m_58966_(null);

	/**
	 * The constants are built when this class initializes, so the SkiesBlocks fields they list
	 * must already be set at that point, or the lists would hold null; calling init only hands
	 * those finished objects to the event.
	 */
	public static void init(RegisterEvent event)
	{
		// Entries are registered in field order, and each name becomes its registry id through
		// BlueSkies.locate; every name here is distinct.
		register(event, "bluebright_chest", BLUEBRIGHT_CHEST);
		register(event, "starlit_chest", STARLIT_CHEST);
		register(event, "frostbright_chest", FROSTBRIGHT_CHEST);
		register(event, "lunar_chest", LUNAR_CHEST);
		register(event, "dusk_chest", DUSK_CHEST);
		register(event, "maple_chest", MAPLE_CHEST);
		register(event, "comet_chest", COMET_CHEST);
		register(event, "bright_blinding_keystone", BRIGHT_BLINDING_KEYSTONE);
		register(event, "dawn_blinding_keystone", DAWN_BLINDING_KEYSTONE);
		register(event, "nature_keystone", NATURE_KEYSTONE);
		register(event, "poison_keystone", POISON_KEYSTONE);
		// The trophy, sign and hanging sign entries each cover several blocks under one name.
		register(event, "trophy", TROPHY);
		register(event, "sky_sign", SKY_SIGN);
		register(event, "sky_hanging_sign", SKY_HANGING_SIGN);
		register(event, "snowcap_oven", SNOWCAP_OVEN);
		register(event, "horizonite_forge", HORIZONITE_FORGE);
		register(event, "bag_of_spoils", BAG_OF_SPOILS);
	}

	/**
	 * Wraps the already built type in a supplier, so the registry receives the same instance the
	 * constant holds rather than a newly built one.
	 */
	private static void register(RegisterEvent event, String name, BlockEntityType<?> type)
	{
		event.register(Registries.f_256922_, BlueSkies.locate(name), () -> type);
	}
}
