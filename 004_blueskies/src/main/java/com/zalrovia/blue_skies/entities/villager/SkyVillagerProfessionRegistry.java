/*
 * Defines the mod's villager professions and the careers and trades that hang off them. Forge
 * calls the nested handler's registration event, which registers five SkyProfession objects. The
 * holder annotation then lets Forge fill the matching static fields with the registered entries.
 * associateCareersAndTrades reads those fields, so it has to run after they are filled. If it runs
 * earlier, every career is built around a null profession.
 */
package com.zalrovia.blue_skies.entities.villager;

import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.storage.MapDecoration;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The literal null is only the starting value of each final field below. Forge overwrites these
 * fields by name under the blue_skies namespace once the entries exist, so reading them before
 * registration still gives null.
 */
@GameRegistry.ObjectHolder("blue_skies")
public class SkyVillagerProfessionRegistry
{
	public static final SkyProfession stargazer = null;
	public static final SkyProfession gatekeeper = null;
	public static final SkyProfession nightwatcher = null;
	public static final SkyProfession wrangler = null;
	public static final SkyProfession shoveler = null;
	
	@Mod.EventBusSubscriber(modid = "blue_skies")
	public static class RegistrationHandler
	{
		/**
		 * Each profession gets its own name, a texture path for the normal villager and a path for
		 * the zombie villager. The five names match the holder field names above, which is how the
		 * fields get filled.
		 */
		@SubscribeEvent
		public static void onEvent(RegistryEvent.Register<VillagerRegistry.VillagerProfession> event)
		{
			IForgeRegistry<VillagerRegistry.VillagerProfession> registry = event.getRegistry();
			registry.register(new SkyProfession("stargazer", "textures/entity/villager/stargazer.png", "textures/entity/zombie_villager/stargazer.png"));
			registry.register(new SkyProfession("gatekeeper", "textures/entity/villager/gatekeeper.png", "textures/entity/zombie_villager/gatekeeper.png"));
			registry.register(new SkyProfession("nightwatcher", "textures/entity/villager/nightwatcher.png", "textures/entity/zombie_villager/nightwatcher.png"));
			registry.register(new SkyProfession("wrangler", "textures/entity/villager/wrangler.png", "textures/entity/zombie_villager/wrangler.png"));
			registry.register(new SkyProfession("shoveler", "textures/entity/villager/shoveler.png", "textures/entity/zombie_villager/shoveler.png"));
		}
	}
	
	/**
	 * These fields stay null until associateCareersAndTrades assigns them.
	 */
	public static VillagerRegistry.VillagerCareer gatekeeperprof;
	public static VillagerRegistry.VillagerCareer stargazerprof;
	public static VillagerRegistry.VillagerCareer nightwatcherprof;
	public static VillagerRegistry.VillagerCareer wranglerprof;
	public static VillagerRegistry.VillagerCareer shovelerprof;
	public static VillagerRegistry.VillagerCareer observerprof;
	public static VillagerRegistry.VillagerCareer breederprof;
	
	/**
	 * The first argument of addTrade is the career level the trades belong to. For example,
	 * stargazer gets two trades at level 1 (the lantern trade and the falsite ingot trade) and two
	 * at level 2 (the sky item and the dungeon map).
	 */
	public static void associateCareersAndTrades()
	{
		gatekeeperprof = new VillagerRegistry.VillagerCareer(gatekeeper, "gatekeeper").addTrade(1, new EntityVillager.ITradeList[] {new SkyVillagerTrades.GateTrades()}).addTrade(2, new EntityVillager.ITradeList[] {new EntityVillager.ListItemForEmeralds(Items.field_151087_ck, new EntityVillager.PriceInfo(3, 5))});
		stargazerprof = new VillagerRegistry.VillagerCareer(stargazer, "stargazer").addTrade(1, new EntityVillager.ITradeList[] {new SkyVillagerTrades.MoonstoneLantern()}).addTrade(1, new EntityVillager.ITradeList[] {new EntityVillager.EmeraldForItems(ItemsSkies.falsite_ingot, new EntityVillager.PriceInfo(10, 13))}).addTrade(2, new EntityVillager.ITradeList[] {new EntityVillager.ListItemForEmeralds(ItemsSkies.welcome_to_the_sky, new EntityVillager.PriceInfo(2, 4))}).addTrade(2, new EntityVillager.ITradeList[] {new SkyVillagerTrades.TreasureMapForEmeralds(new EntityVillager.PriceInfo(12, 20), "BrightSilverDungeon", MapDecoration.Type.TARGET_X)});
		nightwatcherprof = new VillagerRegistry.VillagerCareer(nightwatcher, "nightwatcher").addTrade(1, new EntityVillager.ITradeList[] {new SkyVillagerTrades.MoonstoneLantern()});
		wranglerprof = new VillagerRegistry.VillagerCareer(wrangler, "wrangler").addTrade(1, new EntityVillager.ITradeList[] {new SkyVillagerTrades.Carabeef()}).addTrade(1, new EntityVillager.ITradeList[] {new EntityVillager.ListItemForEmeralds(Items.field_151141_av, new EntityVillager.PriceInfo(1, 2))});
		// Breeder is built on the wrangler profession, so wrangler ends up with two careers,
		// wrangler and breeder.
		breederprof = new VillagerRegistry.VillagerCareer(wrangler, "breeder").addTrade(1, new EntityVillager.ITradeList[] {new EntityVillager.EmeraldForItems(ItemsSkies.cherry, new EntityVillager.PriceInfo(20, 27))});
		shovelerprof = new VillagerRegistry.VillagerCareer(shoveler, "shoveler").addTrade(1, new EntityVillager.ITradeList[] {new EntityVillager.EmeraldForItems(Item.func_150898_a(Blocks.field_150433_aE), new EntityVillager.PriceInfo(50, 60))}).addTrade(1, new EntityVillager.ITradeList[] {new EntityVillager.ListEnchantedItemForEmeralds(ItemsSkies.horizonite_shovel, new EntityVillager.PriceInfo(4, 7))}).addTrade(2, new EntityVillager.ITradeList[] {new EntityVillager.ListEnchantedItemForEmeralds(ItemsSkies.everbright_charoite_shovel, new EntityVillager.PriceInfo(9, 10))});
	}
}
