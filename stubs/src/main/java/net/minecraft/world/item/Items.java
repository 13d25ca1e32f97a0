// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies. The entries are 1.16
// items (a subclass of this era's Item), since the mod hands them to code of both eras.
package net.minecraft.world.item;

public class Items
{
	public static final net.minecraft.item.Item AIR = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item ANDESITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item APPLE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BAKED_POTATO = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BEEF = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BEETROOT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BEETROOT_SOUP = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BOWL = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BREAD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BRICK = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item BUCKET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item CAKE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item CARROT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item CHICKEN = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item CHISELED_STONE_BRICKS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item CHORUS_FRUIT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COAL = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COD_BUCKET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_BEEF = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_CHICKEN = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_COD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_MUTTON = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_PORKCHOP = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_RABBIT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKED_SALMON = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item COOKIE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_AXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_BOOTS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_CHESTPLATE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_HELMET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_HOE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_LEGGINGS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_PICKAXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_SHOVEL = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIAMOND_SWORD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item DIORITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item ENCHANTED_GOLDEN_APPLE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item GLASS_BOTTLE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item GLOW_BERRIES = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item GOLDEN_APPLE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item GOLDEN_CARROT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item GOLD_INGOT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item GRANITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item HONEY_BOTTLE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	// The iron tools under the later names are the 1.16 ones.
	public static final net.minecraft.item.Item IRON_AXE = net.minecraft.item.Items.field_151036_c;
	public static final net.minecraft.item.Item IRON_BOOTS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item IRON_CHESTPLATE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item IRON_HELMET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item IRON_INGOT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item IRON_LEGGINGS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item IRON_PICKAXE = net.minecraft.item.Items.field_151035_b;
	public static final net.minecraft.item.Item IRON_SHOVEL = net.minecraft.item.Items.field_151037_a;
	public static final net.minecraft.item.Item IRON_SWORD = net.minecraft.item.Items.field_151040_l;
	public static final net.minecraft.item.Item KELP = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item LAVA_BUCKET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item LEATHER_BOOTS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item LEATHER_CHESTPLATE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item LEATHER_HELMET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item LEATHER_LEGGINGS = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item MELON = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item MELON_SLICE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item MUSHROOM_STEW = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item MUTTON = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POISONOUS_POTATO = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POLISHED_ANDESITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POLISHED_DIORITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POLISHED_GRANITE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item PORKCHOP = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POTATO = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item POTION = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item PUFFERFISH = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item PUMPKIN_PIE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item RABBIT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item RABBIT_STEW = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item ROTTEN_FLESH = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item SALMON = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item SHEARS = net.minecraft.item.Items.field_151097_aZ;
	public static final net.minecraft.item.Item SHIELD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item SPIDER_EYE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STICK = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_AXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_HOE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_PICKAXE = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_SHOVEL = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item STONE_SWORD = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item SUSPICIOUS_STEW = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item SWEET_BERRIES = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item TROPICAL_FISH = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item WATER_BUCKET = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item WHEAT = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final Item f_42411_ = new BowItem(new Item.Properties());
	public static final net.minecraft.item.Item f_42447_ = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item f_42517_ = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item f_42591_ = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item f_42616_ = new net.minecraft.item.Item(new net.minecraft.item.Item.Properties());
	public static final net.minecraft.item.Item f_42656_ = net.minecraft.item.Items.field_151057_cb;

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Items.class, net.minecraftforge.registries.ForgeRegistries.ITEMS);
	}
}
