/*
 * Forge entry point that runs the mod's setup in two lifecycle stages. Pre-initialization sets up
 * sounds, hands three handler objects to VariableConstants.registerEvent, then calls the sided
 * proxy. Initialization sets up the world, entity, packet, tile entity and capability managers,
 * then biome and villager data, village and tree structures, a world generator, smelting, banners
 * and fuel. It ends with two proxy calls. The constants at the bottom feed the annotations, and
 * MODID is also what SkiesConfig uses to match its own events.
 */
package com.zalrovia.blue_skies;

import com.zalrovia.blue_skies.capability.CapabilityHandler;
import com.zalrovia.blue_skies.capability.SkiesEntityEvents;
import com.zalrovia.blue_skies.client.sounds.SkiesSounds;
import com.zalrovia.blue_skies.crafting.FuelHandler;
import com.zalrovia.blue_skies.crafting.SkyBanners;
import com.zalrovia.blue_skies.crafting.SkySmelting;
import com.zalrovia.blue_skies.entities.EntitySkyManager;
import com.zalrovia.blue_skies.entities.util.HorseArmorTypes;
import com.zalrovia.blue_skies.entities.util.IllagerParticleTypes;
import com.zalrovia.blue_skies.entities.villager.SkyVillagerProfessionRegistry;
import com.zalrovia.blue_skies.network.PacketSkyManager;
import com.zalrovia.blue_skies.tile_entities.TileEntityRegistry;
import com.zalrovia.blue_skies.variables.RegistryEventHandler;
import com.zalrovia.blue_skies.variables.VariableConstants;
import com.zalrovia.blue_skies.world.SkyWorldManager;
import com.zalrovia.blue_skies.world.everbright.gen.village.MapGenEverbrightVillage;
import com.zalrovia.blue_skies.world.everbright.gen.village.StructureEverbrightVillagePieces;
import com.zalrovia.blue_skies.world.everdawn.gen.village.MapGenEverdawnVillage;
import com.zalrovia.blue_skies.world.everdawn.gen.village.StructureEverdawnVillagePieces;
import com.zalrovia.blue_skies.world.structures.StructureGenerator;
import com.zalrovia.blue_skies.world.structures.trees.FrostbrightTreePieces;
import com.zalrovia.blue_skies.world.structures.trees.LargeDuskTreePieces;
import com.zalrovia.blue_skies.world.structures.trees.MapleTreePieces;
import com.zalrovia.blue_skies.world.structures.trees.SunsetMapleTreePieces;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber(modid = BlueSkies.MODID)
@Mod(name = BlueSkies.NAME, version = BlueSkies.VERSION, modid = BlueSkies.MODID, updateJSON = BlueSkies.UPDATE_URL, acceptedMinecraftVersions = "[1.12.2]", dependencies = "required:forge@[14.23.5.2768,);")
public class BlueSkies
{
	/**
	 * Forge fills this with the loaded mod object for this id.
	 */
	@Mod.Instance(BlueSkies.MODID)
	public static BlueSkies instance;

	/**
	 * Forge assigns ClientProxy or CommonProxy here according to side before the lifecycle
	 * handlers run. This lets the proxy calls below reach side-specific code.
	 */
	@SidedProxy(modId = BlueSkies.MODID, clientSide = "com.zalrovia.blue_skies.client.ClientProxy", serverSide = "com.zalrovia.blue_skies.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInitialization(FMLPreInitializationEvent event)
	{
		SkiesSounds.initialization();

		// All three handler objects go through the same registerEvent call during
		// pre-initialization, after sounds are set up.
		VariableConstants.registerEvent(new RegistryEventHandler());
		VariableConstants.registerEvent(new SkyVillagerProfessionRegistry());
		VariableConstants.registerEvent(new SkiesEntityEvents());

		// The proxy's pre-initialization is the last step of this stage, after the sounds and
		// handlers above.
		proxy.preInitialization();
	}

	@Mod.EventHandler
	public void initialization(FMLInitializationEvent event)
	{
		// Registers a spawn egg for the vanilla minecraft:illusion_illager id, with the two colour
		// values given.
		EntityRegistry.registerEgg(new ResourceLocation("minecraft:illusion_illager"), 0x959b9b, 0x436fdb);

		SkyWorldManager.initialization();
		EntitySkyManager.initialization();
		PacketSkyManager.initialization();
		TileEntityRegistry.initialization();
		CapabilityHandler.initialization();

		// Biome and villager data are set up only after all five manager initializations above
		// have run.
		SkyWorldManager.initBiomeManagerAndDictionary();
		SkyVillagerProfessionRegistry.associateCareersAndTrades();

		// Each village start class is registered under its name before its pieces. Both villages
		// are registered before the world generator below is added with 0 as its generation
		// weight.
		MapGenStructureIO.func_143034_b(MapGenEverbrightVillage.Start.class, "blue_skies:everbright_village");
		StructureEverbrightVillagePieces.registerVillagePieces();

		MapGenStructureIO.func_143034_b(MapGenEverdawnVillage.Start.class, "blue_skies:everdawn_village");
		StructureEverdawnVillagePieces.registerVillagePieces();

		GameRegistry.registerWorldGenerator(new StructureGenerator(), 0);

		SkySmelting.initialization();
		SkyBanners.initialization();

		IllagerParticleTypes.initialization();
		HorseArmorTypes.initialization();

		GameRegistry.registerFuelHandler(new FuelHandler());
		
		// The four tree piece sets are registered through their init methods in this order, after
		// fuel registration and before the proxy calls.
		LargeDuskTreePieces.init();
		FrostbrightTreePieces.init();
		SunsetMapleTreePieces.init();
		MapleTreePieces.init();

		// Block colours are handed to the proxy before its own initialization; these two calls end
		// the stage.
		proxy.registerBlockColors();
		proxy.initialization();
	}

	public static final String MODID = "blue_skies";
	public static final String VERSION = "1.1.2";
	public static final String NAME = "Blue Skies";
	public static final String UPDATE_URL = "https://updates.example/blue-skies-changelog.json";
}
