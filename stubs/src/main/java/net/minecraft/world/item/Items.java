// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies. The entries are 1.16
// items (a subclass of this era's Item), since the mod hands them to code of both eras; an item the
// 1.16 era names too is that 1.16 item (one object under both eras' names), the others are named
// minecraft:<name> here; a block's item (kelp, the sweet berries, cake, polished granite) is the
// BlockItem of its block. The game's foods have their documented hunger and saturation modifier.
package net.minecraft.world.item;

import static net.minecraft.item.Items.food;

public class Items
{
	public static final net.minecraft.item.Item AIR = net.minecraft.item.Items.field_190931_a;
	public static final net.minecraft.item.Item ANDESITE = net.minecraft.item.Items.field_221579_g;
	public static final net.minecraft.item.Item APPLE = new net.minecraft.item.Item(food(4, 0.3F));
	public static final net.minecraft.item.Item BAKED_POTATO = new net.minecraft.item.Item(food(5, 0.6F));
	public static final net.minecraft.item.Item BEEF = new net.minecraft.item.Item(food(3, 0.3F));
	public static final net.minecraft.item.Item BEETROOT = new net.minecraft.item.Item(food(1, 0.6F));
	/**
	 * Beetroot soup, like rabbit stew and suspicious stew below, is a plain item here, so eating
	 * it gives no bowl back, unlike the game's bowl foods, which leave an empty bowl; suspicious
	 * stew is not even the SuspiciousStewItem of this package.
	 */
	public static final net.minecraft.item.Item BEETROOT_SOUP = new net.minecraft.item.Item(food(6, 0.6F));
	public static final net.minecraft.item.Item BOWL = net.minecraft.item.Items.field_151054_z;
	public static final net.minecraft.item.Item BREAD = net.minecraft.item.Items.field_151025_P;
	public static final net.minecraft.item.Item BRICK = net.minecraft.item.Items.field_151118_aC;
	public static final net.minecraft.item.Item BUCKET = net.minecraft.item.Items.field_151133_ar;
	public static final net.minecraft.item.Item CAKE = new net.minecraft.item.BlockItem(net.minecraft.block.Blocks.field_150414_aQ, new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item CARROT = net.minecraft.item.Items.field_151172_bF;
	public static final net.minecraft.item.Item CHICKEN = new net.minecraft.item.Item(food(2, 0.3F));
	/**
	 * A plain item, not the BlockItem of its block as in the game, so it places nothing; polished
	 * andesite, polished diorite and melon below are the same.
	 */
	public static final net.minecraft.item.Item CHISELED_STONE_BRICKS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item CHORUS_FRUIT = net.minecraft.item.Items.field_185161_cS;
	public static final net.minecraft.item.Item COAL = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COD = new net.minecraft.item.Item(food(2, 0.1F));
	/**
	 * A plain item, unlike the game's cod bucket, which empties water and a cod where it is used.
	 */
	public static final net.minecraft.item.Item COD_BUCKET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_BEEF = new net.minecraft.item.Item(food(8, 0.8F));
	public static final net.minecraft.item.Item COOKED_CHICKEN = new net.minecraft.item.Item(food(6, 0.6F));
	public static final net.minecraft.item.Item COOKED_COD = net.minecraft.item.Items.field_196102_ba;
	public static final net.minecraft.item.Item COOKED_MUTTON = net.minecraft.item.Items.field_179557_bn;
	public static final net.minecraft.item.Item COOKED_PORKCHOP = new net.minecraft.item.Item(food(8, 0.8F));
	public static final net.minecraft.item.Item COOKED_RABBIT = new net.minecraft.item.Item(food(5, 0.6F));
	public static final net.minecraft.item.Item COOKED_SALMON = new net.minecraft.item.Item(food(6, 0.6F));
	public static final net.minecraft.item.Item COOKIE = new net.minecraft.item.Item(food(2, 0.1F));
	public static final net.minecraft.item.Item DIAMOND = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	/**
	 * The diamond and stone tools and the diamond armor are plain items with default properties:
	 * no tier, no durability and no TieredItem or armor type, unlike the game's.
	 */
	public static final net.minecraft.item.Item DIAMOND_AXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_BOOTS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_CHESTPLATE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_HELMET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_HOE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_LEGGINGS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_PICKAXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_SHOVEL = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_SWORD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIORITE = net.minecraft.item.Items.field_221577_e;
	public static final net.minecraft.item.Item ENCHANTED_GOLDEN_APPLE = new net.minecraft.item.Item(food(4, 1.2F));
	public static final net.minecraft.item.Item GLASS_BOTTLE = net.minecraft.item.Items.field_151069_bo;
	/**
	 * A plain item, where the game's glow berries are the item of the cave vines block and plant
	 * it when used.
	 */
	public static final net.minecraft.item.Item GLOW_BERRIES = new net.minecraft.item.Item(food(2, 0.1F));
	public static final net.minecraft.item.Item GOLDEN_APPLE = new net.minecraft.item.Item(food(4, 1.2F));
	public static final net.minecraft.item.Item GOLDEN_CARROT = new net.minecraft.item.Item(food(6, 1.2F));
	public static final net.minecraft.item.Item GOLD_INGOT = net.minecraft.item.Items.field_151043_k;
	public static final net.minecraft.item.Item GRANITE = net.minecraft.item.Items.field_221575_c;
	/**
	 * A plain item, unlike the game's honey bottle, which leaves a glass bottle and clears poison
	 * when drunk.
	 */
	public static final net.minecraft.item.Item HONEY_BOTTLE = new net.minecraft.item.Item(food(6, 0.1F));
	public static final net.minecraft.item.Item IRON_AXE = net.minecraft.item.Items.field_151036_c;
	public static final net.minecraft.item.Item IRON_BOOTS = net.minecraft.item.Items.field_151167_ab;
	public static final net.minecraft.item.Item IRON_CHESTPLATE = net.minecraft.item.Items.field_151030_Z;
	public static final net.minecraft.item.Item IRON_HELMET = net.minecraft.item.Items.field_151028_Y;
	public static final net.minecraft.item.Item IRON_INGOT = net.minecraft.item.Items.field_151042_j;
	public static final net.minecraft.item.Item IRON_LEGGINGS = net.minecraft.item.Items.field_151165_aa;
	public static final net.minecraft.item.Item IRON_PICKAXE = net.minecraft.item.Items.field_151035_b;
	public static final net.minecraft.item.Item IRON_SHOVEL = net.minecraft.item.Items.field_151037_a;
	public static final net.minecraft.item.Item IRON_SWORD = net.minecraft.item.Items.field_151040_l;
	public static final net.minecraft.item.Item KELP = new net.minecraft.item.BlockItem(net.minecraft.block.Blocks.field_203214_jx, new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item LAVA_BUCKET = net.minecraft.item.Items.field_151129_at;
	public static final net.minecraft.item.Item LEATHER_BOOTS = net.minecraft.item.Items.field_151021_T;
	public static final net.minecraft.item.Item LEATHER_CHESTPLATE = net.minecraft.item.Items.field_151027_R;
	public static final net.minecraft.item.Item LEATHER_HELMET = net.minecraft.item.Items.field_151024_Q;
	public static final net.minecraft.item.Item LEATHER_LEGGINGS = net.minecraft.item.Items.field_151026_S;
	public static final net.minecraft.item.Item MELON = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item MELON_SLICE = new net.minecraft.item.Item(food(2, 0.3F));
	public static final net.minecraft.item.Item MUSHROOM_STEW = net.minecraft.item.Items.field_151009_A;
	public static final net.minecraft.item.Item MUTTON = net.minecraft.item.Items.field_179561_bm;
	public static final net.minecraft.item.Item POISONOUS_POTATO = new net.minecraft.item.Item(food(2, 0.3F));
	public static final net.minecraft.item.Item POLISHED_ANDESITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POLISHED_DIORITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POLISHED_GRANITE = new net.minecraft.item.BlockItem(net.minecraft.block.Blocks.field_196652_d, new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item PORKCHOP = new net.minecraft.item.Item(food(3, 0.3F));
	public static final net.minecraft.item.Item POTATO = new net.minecraft.item.Item(food(1, 0.3F));
	public static final net.minecraft.item.Item POTION = net.minecraft.item.Items.field_151068_bn;
	public static final net.minecraft.item.Item PUFFERFISH = new net.minecraft.item.Item(food(1, 0.1F));
	public static final net.minecraft.item.Item PUMPKIN_PIE = new net.minecraft.item.Item(food(8, 0.3F));
	public static final net.minecraft.item.Item RABBIT = new net.minecraft.item.Item(food(3, 0.3F));
	public static final net.minecraft.item.Item RABBIT_STEW = new net.minecraft.item.Item(food(10, 0.6F));
	public static final net.minecraft.item.Item ROTTEN_FLESH = net.minecraft.item.Items.field_151078_bh;
	public static final net.minecraft.item.Item SALMON = net.minecraft.item.Items.field_196087_aX;
	public static final net.minecraft.item.Item SHEARS = net.minecraft.item.Items.field_151097_aZ;
	public static final net.minecraft.item.Item SHIELD = net.minecraft.item.Items.field_185159_cQ;
	public static final net.minecraft.item.Item SPIDER_EYE = net.minecraft.item.Items.field_151070_bp;
	public static final net.minecraft.item.Item STICK = net.minecraft.item.Items.field_151055_y;
	public static final net.minecraft.item.Item STONE = net.minecraft.item.Items.field_221574_b;
	public static final net.minecraft.item.Item STONE_AXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_HOE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_PICKAXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_SHOVEL = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_SWORD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item SUSPICIOUS_STEW = new net.minecraft.item.Item(food(6, 0.6F));
	public static final net.minecraft.item.Item SWEET_BERRIES = new net.minecraft.item.BlockItem(net.minecraft.world.level.block.Blocks.SWEET_BERRY_BUSH, food(2, 0.1F));
	public static final net.minecraft.item.Item TROPICAL_FISH = new net.minecraft.item.Item(food(1, 0.1F));
	public static final net.minecraft.item.Item WATER_BUCKET = net.minecraft.item.Items.field_151131_as;
	public static final net.minecraft.item.Item WHEAT = net.minecraft.item.Items.field_151015_O;
	public static final Item f_42411_ = net.minecraft.item.Items.field_151031_f;
	public static final net.minecraft.item.Item f_42447_ = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item f_42517_ = net.minecraft.item.Items.field_151122_aG;
	public static final net.minecraft.item.Item f_42591_ = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item f_42616_ = net.minecraft.item.Items.field_151166_bC;
	public static final net.minecraft.item.Item f_42656_ = net.minecraft.item.Items.field_151057_cb;

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Items.class, net.minecraftforge.registries.ForgeRegistries.ITEMS);
		// Made last of the game's blocks and items (both eras' Blocks and the 1.16 Items before
		// them), so the Items constants of both eras are their blocks' items already: each of the
		// game's other blocks gets its own, the BlockItem registered under the block's name (air,
		// fluids and fire have none).
		for (net.minecraft.block.Block block : java.util.List.copyOf(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getValues()))
			if (block.getRegistryName().func_110624_b().equals("minecraft") && !net.minecraft.item.Item.field_179220_a.containsKey(block) && !block.func_176223_P().func_196958_f() && !(block instanceof net.minecraft.block.FlowingFluidBlock) && !(block instanceof net.minecraft.block.FireBlock))
				net.minecraftforge.registries.ForgeRegistries.ITEMS.register(new net.minecraft.item.BlockItem(block, new net.minecraft.item.Item.Properties()).setRegistryName(block.getRegistryName()));
	}
}
