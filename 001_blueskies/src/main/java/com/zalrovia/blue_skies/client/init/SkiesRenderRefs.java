/*
 * Builds one model-layer location per baked model and gives each init three steps: layer
 * definitions, then entity renderers, then block entity renderers. Each layer field is read twice,
 * once when its definition is registered and once by the matching renderer when it bakes its
 * model. Two registration styles sit side by side in the entity and block entity steps, picked per
 * renderer by the constructor it offers. The registry types come from SkiesEntityTypes and
 * SkiesBlockEntityTypes, so those must hold their types before init runs. All state is static and
 * set once at class load.
 */
package com.zalrovia.blue_skies.client.init;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.models.entities.hostile.ArmoredFrostSpiritModel;
import com.zalrovia.blue_skies.client.models.entities.hostile.ArtificialGolemModel;
import com.zalrovia.blue_skies.client.models.entities.hostile.CrynocerousModel;
import com.zalrovia.blue_skies.client.models.entities.hostile.PolargeistModel;
import com.zalrovia.blue_skies.client.models.entities.hostile.SeclamModel;
import com.zalrovia.blue_skies.client.models.entities.hostile.ShrumptyModel;
import com.zalrovia.blue_skies.client.models.entities.hostile.SpewterModel;
import com.zalrovia.blue_skies.client.models.entities.hostile.VenomSpiderModel;
import com.zalrovia.blue_skies.client.models.entities.passive.FrostSpiritModel;
import com.zalrovia.blue_skies.client.renders.entities.hostile.ArmoredFrostSpiritRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.CrynocerousRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.DiophydeProwlerRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.EmberbackRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.InfestedSwarmerRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.NyctoflyRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.PolargeistRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.SeclamRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.ShrumptyRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.SpiritRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.StoneletRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.VenomSpiderRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.WhistleshellCrabRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.boss.AlchemistRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.boss.ArachnarchRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.boss.StarlitCrusherRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.boss.SummonerRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.boss.summons.ArtificialGolemRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.boss.summons.NestedSpiderRenderer;
import com.zalrovia.blue_skies.client.renders.entities.hostile.boss.summons.SpewterRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.BossItemRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.DecayingSpikeRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.EntLeafRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.EntRootRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.EntWallRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.FluctuantSphereRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.SpearRenderer;
import com.zalrovia.blue_skies.client.renders.entities.misc.SupporterPetRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.AzulfoRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.CharscaleMokiRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.CosmicFoxRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.CrogreRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.CrystalCamelRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.FireflyRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.GatekeeperRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.GrittleFlatfishRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.HorizofinTunidRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.JellyDrifterRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.MunicipalMonkfishRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.ReindeerRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.ShadeMonitorRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.SlivRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.SnowOwlRenderer;
import com.zalrovia.blue_skies.client.renders.entities.passive.StardustRamRenderer;
import com.zalrovia.blue_skies.client.renders.tile_entities.SkyChestRenderer;
import com.zalrovia.blue_skies.client.renders.tile_entities.TrophyBlockEntityRenderer;
import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * The mod's render references: the model layers that the renderers bake their models from, and
 * the registration of every entity and block entity renderer in client/renders. Renderers built
 * the 1.16 way, from the render manager, go through RenderingRegistry and ClientRegistry; those
 * built from a renderer context, with baked layers, go through EntityRenderers and
 * BlockEntityRenderers, and their layer definitions are registered first so that baking finds
 * them. init is called once from the client setup.
 */
@OnlyIn(Dist.CLIENT)
public class SkiesRenderRefs
{
	/**
	 * Each of these ten locations pairs with exactly one registerLayerDefinition call below and is
	 * the key the matching context-built renderer uses to ask for its baked model. Adding a model
	 * means adding both a field here and a definition there.
	 */
	public static final ModelLayerLocation SHRUMPTY = layer("shrumpty");
	public static final ModelLayerLocation CRYNOCEROUS = layer("crynocerous");
	public static final ModelLayerLocation POLARGEIST = layer("polargeist");
	public static final ModelLayerLocation SECLAM = layer("seclam");
	public static final ModelLayerLocation VENOM_SPIDER = layer("venom_spider");
	public static final ModelLayerLocation NESTED_SPIDER = layer("nested_spider");
	public static final ModelLayerLocation SPEWTER = layer("spewter");
	public static final ModelLayerLocation ARTIFICIAL_GOLEM = layer("artificial_golem");
	public static final ModelLayerLocation FROST_SPIRIT = layer("frost_spirit");
	public static final ModelLayerLocation ARMORED_FROST_SPIRIT = layer("armored_frost_spirit");

	/**
	 * Builds every location the same way: the model id comes from BlueSkies.locate(name) and the
	 * layer name is always "main". For example, layer("seclam") pairs BlueSkies.locate("seclam")
	 * with "main". The ten names used here differ, so no two fields share a location.
	 */
	private static ModelLayerLocation layer(String name)
	{
		return new ModelLayerLocation(BlueSkies.locate(name), "main");
	}

	/**
	 * The three steps stay in this order so that every location already has its definition when
	 * the renderers below are set up. Each renderer is passed as a constructor reference, so
	 * nothing is built inside init itself.
	 */
	public static void init()
	{
		registerLayerDefinitions();
		registerEntityRenderers();
		registerBlockEntityRenderers();
	}

	/**
	 * Binds each location to a supplier of its LayerDefinition. Most suppliers are the model's
	 * static createBodyLayer, passed as a method reference.
	 */
	private static void registerLayerDefinitions()
	{
		ForgeHooksClient.registerLayerDefinition(SHRUMPTY, ShrumptyModel::createBodyLayer);
		ForgeHooksClient.registerLayerDefinition(CRYNOCEROUS, CrynocerousModel::createBodyLayer);
		ForgeHooksClient.registerLayerDefinition(POLARGEIST, PolargeistModel::createBodyLayer);
		// Seclam's createBodyLayer takes a CubeDeformation, so a lambda supplies
		// CubeDeformation.NONE. That is a deformation of zero, which keeps the cubes at their
		// declared sizes.
		ForgeHooksClient.registerLayerDefinition(SECLAM, () -> SeclamModel.createBodyLayer(CubeDeformation.NONE));
		ForgeHooksClient.registerLayerDefinition(VENOM_SPIDER, VenomSpiderModel::createBodyLayer);
		// The nested spider is the venom spider's body, drawn smaller by its renderer.
		ForgeHooksClient.registerLayerDefinition(NESTED_SPIDER, VenomSpiderModel::createBodyLayer);
		ForgeHooksClient.registerLayerDefinition(SPEWTER, SpewterModel::createBodyLayer);
		ForgeHooksClient.registerLayerDefinition(ARTIFICIAL_GOLEM, ArtificialGolemModel::createBodyLayer);
		ForgeHooksClient.registerLayerDefinition(FROST_SPIRIT, FrostSpiritModel::createBodyLayer);
		ForgeHooksClient.registerLayerDefinition(ARMORED_FROST_SPIRIT, ArmoredFrostSpiritModel::createBodyLayer);
	}

	/**
	 * Maps each entity type to the factory that makes its renderer. The first block uses
	 * renderer-context constructors and the second uses render-manager constructors, so each type
	 * must go through the API that matches its renderer's constructor.
	 */
	private static void registerEntityRenderers()
	{
		// Built from a renderer context.
		EntityRenderers.register(SkiesEntityTypes.SHRUMPTY, ShrumptyRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.CRYNOCEROUS, CrynocerousRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.POLARGEIST, PolargeistRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.SECLAM, SeclamRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.VENOM_SPIDER, VenomSpiderRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.NESTED_SPIDER, NestedSpiderRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.SPEWTER, SpewterRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.ARTIFICIAL_GOLEM, ArtificialGolemRenderer::new);
		// The frost spirit type is drawn by SpiritRenderer, while the FROST_SPIRIT layer holds
		// FrostSpiritModel's body. The armored variant has its own renderer and layer.
		EntityRenderers.register(SkiesEntityTypes.FROST_SPIRIT, SpiritRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.ARMORED_FROST_SPIRIT, ArmoredFrostSpiritRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.STONELET, StoneletRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.DIOPHYDE_PROWLER, DiophydeProwlerRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.NYCTOFLY, NyctoflyRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.INFESTED_SWARMER, InfestedSwarmerRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.EMBERBACK, EmberbackRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.STARDUST_RAM, StardustRamRenderer::new);
		// No folder holds a model or renderer for these: the game's renderer that draws nothing.
		EntityRenderers.register(SkiesEntityTypes.VENOM_BOMB, NoopRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.SEED_BOMB, NoopRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.VENOM_SPIT, NoopRenderer::new);
		EntityRenderers.register(SkiesEntityTypes.STRANGE_LIGHTNING, NoopRenderer::new);

		// Built from the render manager.
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.ALCHEMIST, AlchemistRenderer::new);
		// These renderers are handed to RenderingRegistry rather than EntityRenderers. None of
		// them reads a layer field of this class.
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.ARACHNARCH, ArachnarchRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.STARLIT_CRUSHER, StarlitCrusherRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.SUMMONER, SummonerRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.BOSS_ITEM, BossItemRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.DECAYING_SPIKE, DecayingSpikeRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.ENT_LEAF, EntLeafRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.ENT_ROOT, EntRootRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.ENT_WALL, EntWallRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.FLUCTUANT_SPHERE, FluctuantSphereRenderer::new);
		// A single SPEAR type is bound here, so one SpearRenderer serves every thrown spear entity
		// of that type.
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.SPEAR, SpearRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.SUPPORTER_PET, SupporterPetRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.AZULFO, AzulfoRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.CHARSCALE_MOKI, CharscaleMokiRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.COSMIC_FOX, CosmicFoxRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.CROGRE, CrogreRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.CRYSTAL_CAMEL, CrystalCamelRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.FIREFLY, FireflyRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.GRITTLE_FLATFISH, GrittleFlatfishRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.HORIZOFIN_TUNID, HorizofinTunidRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.JELLY_DRIFTER, JellyDrifterRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.GATEKEEPER, GatekeeperRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.MUNICIPAL_MONKFISH, MunicipalMonkfishRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.REINDEER, ReindeerRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.SHADE_MONITOR, ShadeMonitorRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.SLIV, SlivRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.SNOW_OWL, SnowOwlRenderer::new);
		RenderingRegistry.registerEntityRenderingHandler(SkiesEntityTypes.WHISTLESHELL_CRAB, WhistleshellCrabRenderer::new);
	}

	/**
	 * Chests go through ClientRegistry, while the trophy and the signs go through
	 * BlockEntityRenderers. The difference follows from which constructor each renderer takes.
	 */
	private static void registerBlockEntityRenderers()
	{
		// These seven lines bind the bluebright, starlit, frostbright, lunar, dusk, maple and
		// comet chest types to the same SkyChestRenderer constructor. Each binding is a separate
		// registration, so a new chest type needs its own line here.
		ClientRegistry.bindTileEntityRenderer(SkiesBlockEntityTypes.BLUEBRIGHT_CHEST, SkyChestRenderer::new);
		ClientRegistry.bindTileEntityRenderer(SkiesBlockEntityTypes.STARLIT_CHEST, SkyChestRenderer::new);
		ClientRegistry.bindTileEntityRenderer(SkiesBlockEntityTypes.FROSTBRIGHT_CHEST, SkyChestRenderer::new);
		ClientRegistry.bindTileEntityRenderer(SkiesBlockEntityTypes.LUNAR_CHEST, SkyChestRenderer::new);
		ClientRegistry.bindTileEntityRenderer(SkiesBlockEntityTypes.DUSK_CHEST, SkyChestRenderer::new);
		ClientRegistry.bindTileEntityRenderer(SkiesBlockEntityTypes.MAPLE_CHEST, SkyChestRenderer::new);
		ClientRegistry.bindTileEntityRenderer(SkiesBlockEntityTypes.COMET_CHEST, SkyChestRenderer::new);
		// The trophy renderer is built from a renderer context and is registered through the same
		// API as the signs below.
		BlockEntityRenderers.register(SkiesBlockEntityTypes.TROPHY, TrophyBlockEntityRenderer::new);
		// The game's sign renderers, drawing with the materials SkiesAtlases.initWoodTypes adds.
		BlockEntityRenderers.register(SkiesBlockEntityTypes.SKY_SIGN, SignRenderer::new);
		// Hanging signs use their own block entity type, and each sign type needs its own
		// registration even though both use the game's renderers.
		BlockEntityRenderers.register(SkiesBlockEntityTypes.SKY_HANGING_SIGN, HangingSignRenderer::new);
	}
}
