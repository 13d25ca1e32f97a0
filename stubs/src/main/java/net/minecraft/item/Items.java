// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class Items
{
	public static final Item field_151098_aY = new FilledMapItem(new Item.Properties());
	public static final Item field_151007_F = new Item(new Item.Properties());
	public static final Item field_151008_G = new Item(new Item.Properties());
	public static final Item field_151009_A = new Item(food(6, 0.6F));
	public static final Item field_151014_N = new Item(new Item.Properties());
	public static final Item field_151015_O = new Item(new Item.Properties());
	public static final Item field_151019_K = new Item(new Item.Properties());
	public static final Item field_151021_T = new Item(new Item.Properties());
	public static final Item field_151024_Q = new Item(new Item.Properties());
	public static final Item field_151025_P = new Item(food(5, 0.6F));
	public static final Item field_151026_S = new Item(new Item.Properties());
	public static final Item field_151027_R = new Item(new Item.Properties());
	public static final Item field_151028_Y = new Item(new Item.Properties());
	public static final Item field_151030_Z = new Item(new Item.Properties());
	public static final Item field_151031_f = new net.minecraft.world.item.BowItem(new Item.Properties());
	public static final Item field_151032_g = new Item(new Item.Properties());
	// The game's iron tools: a pickaxe, an axe, a shovel and a sword, each one to a stack (the game's documented figure; their tier gives no figures of the game's own).
	private static final IItemTier IRON_TOOLS = new IItemTier()
	{
		// The game's iron tier lasts 250 uses, while this one gives 0, and TieredItem passes that
		// figure on as the durability of all four tools built on it.
		@Override public int func_200926_a() { return 0; }
		@Override public float func_200928_b() { return 0.0F; }
		@Override public float func_200929_c() { return 0.0F; }
		@Override public int func_200925_d() { return 0; }
		@Override public int func_200927_e() { return 0; }
		// The game repairs its iron tools with iron ingots, but here their repair ingredient is
		// the empty one.
		@Override public net.minecraft.item.crafting.Ingredient func_200924_f() { return net.minecraft.item.crafting.Ingredient.field_193370_a; }
	};
	/**
	 * These four tools are given zeros for damage and speed. The game's iron pickaxe, axe, shovel
	 * and sword take 1 and -2.8, 6 and -3.1, 1.5 and -3, and 3 and -2.4.
	 */
	public static final Item field_151035_b = new PickaxeItem(IRON_TOOLS, 0, 0.0F, new Item.Properties().func_200917_a(1));
	public static final Item field_151036_c = new AxeItem(IRON_TOOLS, 0.0F, 0.0F, new Item.Properties().func_200917_a(1));
	public static final Item field_151037_a = new ShovelItem(IRON_TOOLS, 0.0F, 0.0F, new Item.Properties().func_200917_a(1));
	public static final Item field_151040_l = new SwordItem(IRON_TOOLS, 0, 0.0F, new Item.Properties().func_200917_a(1));
	public static final Item field_151042_j = new Item(new Item.Properties());
	public static final Item field_151043_k = new Item(new Item.Properties());
	public static final Item field_151054_z = new Item(new Item.Properties());
	public static final Item field_151055_y = new Item(new Item.Properties());
	public static final Item field_151057_cb = new NameTagItem(new Item.Properties());
	public static final Item field_151058_ca = new Item(new Item.Properties());
	public static final Item field_151059_bz = new Item(new Item.Properties());
	public static final Item field_151064_bs = new Item(new Item.Properties());
	public static final Item field_151065_br = new Item(new Item.Properties());
	public static final Item field_151068_bn = new Item(new Item.Properties());
	public static final Item field_151069_bo = new Item(new Item.Properties());
	public static final Item field_151070_bp = new Item(food(2, 0.8F));
	public static final Item field_151072_bj = new Item(new Item.Properties());
	public static final Item field_151074_bl = new Item(new Item.Properties());
	public static final Item field_151075_bm = new Item(new Item.Properties());
	public static final Item field_151078_bh = new Item(food(4, 0.1F));
	public static final Item field_151097_aZ = new ShearsItem(new Item.Properties());
	public static final Item field_151102_aT = new Item(new Item.Properties());
	public static final Item field_151103_aS = new Item(new Item.Properties());
	public static final Item field_151110_aK = new Item(new Item.Properties());
	public static final Item field_151111_aL = new Item(new Item.Properties());
	public static final Item field_151113_aN = new Item(new Item.Properties());
	public static final Item field_151114_aO = new Item(new Item.Properties());
	public static final Item field_151116_aA = new Item(new Item.Properties());
	public static final Item field_151118_aC = new Item(new Item.Properties());
	public static final Item field_151119_aD = new Item(new Item.Properties());
	public static final Item field_151121_aF = new Item(new Item.Properties());
	public static final Item field_151122_aG = new Item(new Item.Properties());
	public static final Item field_151123_aH = new Item(new Item.Properties());
	public static final Item field_151126_ay = new Item(new Item.Properties());
	public static final Item field_151129_at = new Item(new Item.Properties());
	public static final Item field_151131_as = new Item(new Item.Properties());
	public static final Item field_151133_ar = new Item(new Item.Properties());
	public static final Item field_151137_ax = new Item(new Item.Properties());
	public static final Item field_151141_av = new Item(new Item.Properties());
	public static final Item field_151145_ak = new Item(new Item.Properties());
	public static final Item field_151148_bJ = new Item(new Item.Properties());
	public static final Item field_151165_aa = new Item(new Item.Properties());
	public static final Item field_151166_bC = new Item(new Item.Properties());
	public static final Item field_151167_ab = new Item(new Item.Properties());
	public static final Item field_151172_bF = new Item(food(3, 0.6F));
	public static final Item field_179556_br = new Item(new Item.Properties());
	public static final Item field_179557_bn = new Item(food(6, 0.8F));
	public static final Item field_179561_bm = new Item(food(2, 0.3F));
	public static final Item field_185155_bH = new Item(new Item.Properties());
	public static final Item field_185159_cQ = new Item(new Item.Properties());
	public static final Item field_185161_cS = new Item(food(4, 0.3F));
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_191525_da = new Item(new Item.Properties());
	public static final Item field_196087_aX = new Item(food(2, 0.1F));
	public static final Item field_196102_ba = new Item(food(5, 0.6F));
	public static final Item field_196106_bc = new Item(new Item.Properties());
	public static final Item field_196108_bd = new Item(new Item.Properties());
	public static final Item field_196112_bf = new Item(new Item.Properties());
	public static final Item field_196116_bh = new Item(new Item.Properties());
	public static final Item field_196118_bi = new Item(new Item.Properties());
	public static final Item field_196122_bk = new Item(new Item.Properties());
	public static final Item field_196126_bm = new Item(new Item.Properties());
	public static final Item field_196152_dE = new Item(new Item.Properties());
	public static final Item field_196153_dF = new Item(new Item.Properties());
	public static final Item field_196154_dH = new Item(new Item.Properties());
	public static final Item field_196155_l = new Item(new Item.Properties());
	public static final Item field_196180_eI = new Item(new Item.Properties());
	public static final Item field_221548_A = block(net.minecraft.block.Blocks.field_150354_m);
	public static final Item field_221550_C = block(net.minecraft.block.Blocks.field_150351_n);
	public static final Item field_221554_G = block(net.minecraft.block.Blocks.field_196617_K);
	public static final Item field_221574_b = block(net.minecraft.block.Blocks.field_150348_b);
	public static final Item field_221575_c = block(net.minecraft.block.Blocks.field_196650_c);
	public static final Item field_221577_e = new Item(new Item.Properties());
	public static final Item field_221579_g = new Item(new Item.Properties());
	public static final Item field_221581_i = block(net.minecraft.block.Blocks.field_196658_i);
	public static final Item field_221582_j = block(net.minecraft.block.Blocks.field_150346_d);
	public static final Item field_221583_k = new Item(new Item.Properties());
	public static final Item field_221585_m = block(net.minecraft.block.Blocks.field_150347_e);
	public static final Item field_221620_aV = block(net.minecraft.block.Blocks.field_196606_bd);
	public static final Item field_221647_bL = new Item(new Item.Properties());
	public static final Item field_221655_bP = block(net.minecraft.block.Blocks.field_150343_Z);
	public static final Item field_221657_bQ = block(net.minecraft.block.Blocks.field_150478_aa);
	public static final Item field_221672_ax = block(net.minecraft.block.Blocks.field_196553_aF);
	public static final Item field_221674_ay = block(net.minecraft.block.Blocks.field_150349_c);
	public static final Item field_221687_cF = new Item(new Item.Properties());
	public static final Item field_221689_cG = block(net.minecraft.block.Blocks.field_196625_cS);
	public static final Item field_221691_cH = new Item(new Item.Properties());
	public static final Item field_221692_bh = new Item(new Item.Properties());
	public static final Item field_221693_cI = new Item(new Item.Properties());
	public static final Item field_221694_bi = new Item(new Item.Properties());
	public static final Item field_221697_cK = block(net.minecraft.block.Blocks.field_196628_cT);
	public static final Item field_221698_bk = block(net.minecraft.block.Blocks.field_150339_S);
	public static final Item field_221738_ce = block(net.minecraft.block.Blocks.field_150460_al);
	public static final Item field_221770_cu = block(net.minecraft.block.Blocks.field_150432_aD);
	public static final Item field_221778_cy = new Item(new Item.Properties());
	public static final Item field_221794_dg = new Item(new Item.Properties());
	public static final Item field_221796_dh = block(net.minecraft.block.Blocks.field_150395_bd);
	public static final Item field_221816_dr = new Item(new Item.Properties());
	public static final Item field_221818_ds = new Item(new Item.Properties());
	public static final Item field_221824_dv = new Item(new Item.Properties());
	public static final Item field_221828_dx = new Item(new Item.Properties());
	public static final Item field_221844_ef = new Item(new Item.Properties());
	public static final Item field_221898_fg = block(net.minecraft.block.Blocks.field_150403_cj);
	public static final Item field_221958_gk = block(net.minecraft.block.Blocks.field_196814_hQ);
	public static final Item field_221960_gl = new Item(new Item.Properties());
	public static final Item field_222069_lA = new Item(new Item.Properties());
	public static final Item field_222078_li = new Item(new Item.Properties());
	public static final Item field_222081_ls = new Item(new Item.Properties());
	public static final Item field_222083_lx = new Item(new Item.Properties());
	public static final Item field_222086_lz = new Item(new Item.Properties());
	public static final Item field_222087_nH = block(net.minecraft.block.Blocks.field_150457_bL);
	public static final Item field_222100_pG = new Item(new Item.Properties());
	public static final Item field_222108_pO = new Item(new Item.Properties());
	public static final Item field_222111_pQ = new Item(new Item.Properties());
	public static final Item field_222113_pS = block(net.minecraft.block.Blocks.field_222433_lV);
	public static final Item field_234717_bA_ = new Item(new Item.Properties());
	public static final Item field_234718_bB_ = new Item(new Item.Properties());
	public static final Item field_234719_bC_ = new Item(new Item.Properties());
	public static final Item field_234722_bw_ = new Item(new Item.Properties());
	public static final Item field_234723_bx_ = new Item(new Item.Properties());
	public static final Item field_234724_by_ = new Item(new Item.Properties());
	public static final Item field_234725_bz_ = new Item(new Item.Properties());
	public static final Item field_234734_dm_ = new Item(new Item.Properties());
	public static final Item field_234737_dp_ = block(net.minecraft.block.Blocks.field_235339_cQ_);
	public static final Item field_234751_hk_ = new Item(new Item.Properties());
	public static final Item field_234759_km_ = new Item(new Item.Properties());
	public static final Item field_234767_m_ = new Item(new Item.Properties());
	public static final Item field_234768_n_ = new Item(new Item.Properties());
	public static final Item field_234777_rA_ = new Item(new Item.Properties());
	public static final Item field_234790_rk_ = new Item(new Item.Properties());
	public static final Item field_234791_rn_ = block(net.minecraft.block.Blocks.field_235367_mf_);


	// The item of one of the game's blocks: its BlockItem, the one the block answers (func_150898_a).
	private static Item block(net.minecraft.block.Block block)
	{
		return new BlockItem(block, new Item.Properties());
	}

	// A food of the game: its documented hunger and saturation modifier, built by the game's food builder (the later Items' foods too).
	public static Item.Properties food(int hunger, float saturation)
	{
		return new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d());
	}

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Items.class, net.minecraftforge.registries.ForgeRegistries.ITEMS);
		// A plain item under each of the game's item names the mods find in the item registry:
		// each dye colour's concrete, concrete powder, terracotta and glazed terracotta, the five
		// corals in their six forms, and the crimson and warped stems and hyphae, stripped or not.
		java.util.List<String> names = new java.util.ArrayList<>();
		for (DyeColor color : DyeColor.values())
			for (String form : new String[] { "%s_concrete", "%s_concrete_powder", "%s_terracotta", "%s_glazed_terracotta" })
				names.add(String.format(form, color.func_176610_l()));
		for (String coral : new String[] { "tube", "brain", "bubble", "fire", "horn" })
			for (String form : new String[] { "%s_coral_block", "%s_coral", "%s_coral_fan", "dead_%s_coral_block", "dead_%s_coral", "dead_%s_coral_fan" })
				names.add(String.format(form, coral));
		for (String wood : new String[] { "crimson", "warped" })
			for (String form : new String[] { "%s_stem", "%s_hyphae", "stripped_%s_stem", "stripped_%s_hyphae" })
				names.add(String.format(form, wood));
		// Every name is registered as a plain Item holding no block, although the game makes each
		// of these the BlockItem of its block, so placing them here sets no block.
		for (String name : names)
			net.minecraftforge.registries.ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(new net.minecraft.util.ResourceLocation(name)));
		// Then the later era's items, which give each of the game's blocks that has no item yet its own.
		try
		{
			java.lang.invoke.MethodHandles.lookup().ensureInitialized(net.minecraft.world.item.Items.class);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
