// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraftforge.common.ToolType;

public class Blocks
{
	/**
	 * Most of these are plain Block instances built from a few property presets. They carry only a
	 * material and the preset's figures, none of the behaviour of the game's own block subclasses.
	 */
	public static final Block field_150350_a = new net.minecraft.world.level.block.Block(air());
	public static final Block field_150355_j = new FlowingFluidBlock(() -> Fluids.field_204546_a, props(Material.field_151586_h).func_200942_a());
	public static final Block field_150433_aE = new SnowBlock(props(Material.field_151588_w));
	public static final Block field_196658_i = new net.minecraft.world.level.block.Block(props(Material.field_151577_b));
	public static final Block field_150403_cj = new net.minecraft.world.level.block.Block(props(Material.field_151598_x));
	public static final Block field_150432_aD = new net.minecraft.world.level.block.Block(props(Material.field_151588_w));
	public static final Block field_150353_l = new FlowingFluidBlock(() -> Fluids.field_204547_b, props(Material.field_151587_i).func_200942_a());
	public static final Block field_150348_b = new Block(stone(Material.field_151576_e));
	public static final Block field_196553_aF = new WebBlock(firm(Material.field_151576_e).func_200942_a().func_235861_h_());
	public static final Block field_150474_ac = new net.minecraft.world.level.block.Block(props(Material.field_151576_e));
	public static final Block field_150347_e = new Block(stone(Material.field_151576_e));
	public static final Block field_196814_hQ = new net.minecraft.world.level.block.Block(props(Material.field_151576_e));
	public static final Block field_150359_w = new Block(firm(Material.field_151592_s));
	public static final Block field_150343_Z = new Block(props(Material.field_151576_e));
	public static final Block field_196652_d = new Block(stone(Material.field_151576_e));
	public static final Block field_196650_c = new Block(stone(Material.field_151576_e));
	public static final Block field_196569_aY = new Block(props(Material.field_151576_e));
	public static final Block field_196562_aR = new Block(props(Material.field_151576_e));
	public static final Block field_150346_d = new net.minecraft.world.level.block.Block(earth(Material.field_151578_c));
	public static final Block field_235339_cQ_ = new Block(props(Material.field_151594_q));
	public static final Block field_196662_n = new Block(wood(Material.field_151575_d));
	public static final Block field_196642_W = new net.minecraft.world.level.block.Block(firm(Material.field_151585_k));
	public static final Block field_196604_cC = new Block(props(Material.field_151588_w));
	public static final Block field_150478_aa = new Block(props(Material.field_151594_q));
	public static final Block field_235367_mf_ = new Block(props(Material.field_151576_e));
	public static final Block field_235335_bO_ = new Block(props(Material.field_151594_q));
	public static final Block field_222433_lV = new Block(props(Material.field_151576_e));
	public static final Block field_222401_hJ = new Block(props(Material.field_151576_e));
	public static final Block field_203198_aQ = new Block(props(Material.field_203243_f));
	public static final Block field_196804_gh = new Block(props(Material.field_151582_l));
	public static final Block field_196617_K = new net.minecraft.world.level.block.Block(props(Material.field_151575_d));
	public static final Block field_196570_aZ = new Block(props(Material.field_151576_e));
	public static final Block field_196567_aW = new Block(props(Material.field_151576_e));
	public static final Block field_196561_aQ = new Block(props(Material.field_151576_e));
	public static final Block field_196559_aO = new Block(props(Material.field_151576_e));
	public static final Block field_185774_da = new Block(props(Material.field_151576_e));
	public static final Block field_150480_ab = new net.minecraft.world.level.block.FireBlock(props(Material.field_151594_q).func_200942_a().func_200946_b());
	public static final Block field_150460_al = new Block(stone(Material.field_151576_e));
	public static final Block field_150458_ak = new FarmlandBlock(earth(Material.field_151576_e));
	public static final Block field_150457_bL = new FlowerPotBlock(null, () -> Blocks.field_150350_a, props(Material.field_151594_q));
	public static final Block field_150414_aQ = new Block(firm(Material.field_151576_e));
	public static final Block field_150412_bA = new Block(stone(Material.field_151576_e));
	public static final Block field_150410_aZ = new net.minecraft.world.level.block.Block(firm(Material.field_151592_s));
	public static final Block field_150395_bd = new VineBlock(props(Material.field_151582_l).func_200942_a().func_200944_c());
	public static final Block field_150354_m = new net.minecraft.world.level.block.Block(earth(Material.field_151595_p));
	public static final Block field_150351_n = new Block(props(Material.field_151595_p));
	public static final Block field_150349_c = new Block(props(Material.field_151582_l));
	public static final Block field_150341_Y = new Block(stone(Material.field_151576_e));
	public static final Block field_150339_S = new Block(props(Material.field_151573_f));
	public static final Block field_150322_A = new Block(stone(Material.field_151576_e));
	public static final Block field_235413_nw_ = new Block(stone(Material.field_151576_e));
	public static final Block field_235411_nu_ = new Block(stone(Material.field_151576_e));
	public static final Block field_235410_nt_ = new Block(stone(Material.field_151576_e));
	public static final Block field_222384_bX = new Block(fixture(Material.field_151575_d, ToolType.AXE));
	public static final Block field_203966_jH = new Block(stone(Material.field_151576_e));
	public static final Block field_203215_jy = new Block(props(Material.field_203243_f));
	public static final Block field_203214_jx = new Block(props(Material.field_203243_f));
	public static final Block field_201941_jj = new Block(air());
	public static final Block field_196802_gf = new Block(props(Material.field_151585_k));
	public static final Block field_196706_do = new Block(firm(Material.field_151576_e).harvestTool(ToolType.AXE));
	public static final Block field_196696_di = new Block(stone(Material.field_151576_e));
	public static final Block field_196689_eF = new Block(fixture(Material.field_151594_q, ToolType.AXE));
	public static final Block field_196663_cq = new Block(fixture(Material.field_151575_d, ToolType.AXE));
	public static final Block field_196628_cT = new Block(props(Material.field_151576_e));
	public static final Block field_196625_cS = new Block(props(Material.field_151576_e));
	public static final Block field_196606_bd = new Block(props(Material.field_151585_k));
	public static final Block field_196602_ba = new Block(props(Material.field_151585_k));
	public static final Block field_196568_aX = new Block(props(Material.field_151576_e));
	public static final Block field_196564_aT = new Block(props(Material.field_151576_e));
	public static final Block field_196563_aS = new Block(props(Material.field_151576_e));
	public static final Block field_196556_aL = new Block(props(Material.field_151585_k));
	public static final Block field_185779_df = new Block(props(Material.field_151576_e));
	public static final Block field_150486_ae = new net.minecraft.world.level.block.ChestBlock(wood(Material.field_151575_d));
	public static final Block field_150468_ap = new Block(fixture(Material.field_151594_q, ToolType.AXE));
	public static final Block field_150462_ai = new Block(wood(Material.field_151575_d));
	public static final Block field_150456_au = new Block(fixture(Material.field_151576_e, ToolType.PICKAXE));
	public static final Block field_150430_aB = new Block(fixture(Material.field_151576_e, ToolType.PICKAXE));
	public static final Block field_150427_aO = new Block(unbreakable());
	public static final Block field_150426_aN = new Block(props(Material.field_151576_e));
	public static final Block field_150419_aX = new Block(firm(Material.field_151576_e).harvestTool(ToolType.AXE));
	public static final Block field_150411_aY = new Block(props(Material.field_151573_f));
	public static final Block field_150391_bh = new net.minecraft.world.level.block.Block(props(Material.field_151576_e));
	public static final Block field_150357_h = new Block(unbreakable());
	public static final Block field_150340_R = new Block(stone(Material.field_151573_f));
	public static final Block field_150333_U = new Block(props(Material.field_151576_e));

	private static AbstractBlock.Properties props(Material material)
	{
		return AbstractBlock.Properties.func_200945_a(material);
	}

	// The game's blocks that the mod's blocks copy break with effort and have a tool, by kind, with one
	// plain figure of the stand-in's own for their hardness and blast resistance (FIRM): a stone, ore
	// or metal block drops only to a pickaxe; wood is an axe's, earth a shovel's and a small fixture (a
	// button, plate, sign or ladder) an axe's or a pickaxe's, none of them needing it; the cobweb
	// drops only to an item that harvests it (a sword or shears); the other firm ones need no tool;
	// plants and fire break at once (0).
	private static final float FIRM = 1.0F;

	private static AbstractBlock.Properties firm(Material material)
	{
		return props(material).func_200948_a(FIRM, FIRM);
	}

	private static AbstractBlock.Properties stone(Material material)
	{
		return firm(material).func_235861_h_().harvestTool(ToolType.PICKAXE);
	}

	private static AbstractBlock.Properties wood(Material material)
	{
		return firm(material).harvestTool(ToolType.AXE);
	}

	private static AbstractBlock.Properties earth(Material material)
	{
		return firm(material).harvestTool(ToolType.SHOVEL);
	}

	private static AbstractBlock.Properties fixture(Material material, ToolType tool)
	{
		return firm(material).harvestTool(tool);
	}

	// Bedrock and the portal: nothing breaks or blasts them (a hardness of -1).
	private static AbstractBlock.Properties unbreakable()
	{
		return props(Material.field_151576_e).func_200948_a(-1.0F, Float.MAX_VALUE);
	}

	private static AbstractBlock.Properties air()
	{
		AbstractBlock.Properties properties = AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e();
		properties.isAir = true;
		return properties;
	}

	static
	{
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(Blocks.class, net.minecraftforge.registries.ForgeRegistries.BLOCKS);
		// The wool of each colour, which the mods find in the block registry by its name.
		for (net.minecraft.item.DyeColor color : net.minecraft.item.DyeColor.values())
		{
			// Unlike the game, whose Blocks class has a field for each wool colour, these wool
			// blocks can be found only through the registry.
			Block wool = new Block(props(Material.field_151580_n)).setRegistryName(new net.minecraft.util.ResourceLocation(color + "_wool"));
			net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(wool);
		}
		// Each of the game's blocks has its item: the game's Items, which hold some of these blocks'
		// items, give the others theirs (see the later Items), so they are made with the blocks.
		try
		{
			java.lang.invoke.MethodHandles.lookup().ensureInitialized(net.minecraft.item.Items.class);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
