/*
 * Generates the mod's recipe data: one long generation method walks each block and item family and
 * hands every finished recipe to the consumer it was given. That consumer is kept in a field, so
 * the private helpers (2x2 and 3x3 grids, slab, stair and wall shapes, fences and gates,
 * stonecutter fans and cooking recipes) can write recipes without passing it along. These helpers
 * therefore only work while the generation method is running. WoodMap and OreMap bundle the blocks
 * of one wood type or one gem or metal, so a single loop emits the same recipe set for each entry.
 * Every recipe carries an unlock criterion under the shared name in hasItem, and every recipe id
 * written here must be distinct from all the others.
 */
package com.zalrovia.blue_skies.data.providers;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.crafting.ToolRecipe;
import com.zalrovia.blue_skies.crafting.ToolRecipeBuilder;
import com.zalrovia.blue_skies.crafting.ToolRecipeSerializer;
import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;
import com.zalrovia.blue_skies.registries.SkiesRecipes;
import com.zalrovia.blue_skies.util.StringUtil;
import com.zalrovia.structure_gel.util.GelCollectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SingleItemRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.CookingRecipeSerializer;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The base provider supplies the consumer and calls the overridden generation method; everything
 * this class adds happens inside that call.
 */
public class SkiesRecipeProv extends RecipeProvider
{
	/**
	 * Assigned at the top of the generation method and read by every helper below; until then it
	 * is null, so the helpers must not be called earlier or from anywhere else.
	 */
	private Consumer<IFinishedRecipe> recipeConsumer;
	/**
	 * Criterion key attached to each recipe's unlock condition. Every recipe reuses the same
	 * string, which is fine because each builder keeps its own criteria; changing it only renames
	 * that key in the generated files.
	 */
	private String hasItem = "has_item";

	/**
	 * Passes the generator straight to the base class; no recipe work happens until the generation
	 * method runs.
	 */
	public SkiesRecipeProv(DataGenerator genIn)
	{
		super(genIn);
	}

	/**
	 * Emits every recipe in one pass, section by section. Order has no effect on the output except
	 * that ids must not repeat: a second recipe for an output that already has a default-id recipe
	 * is given an explicit id, as with the glowstone brick, moonstone block, ore block and compat
	 * recipes below.
	 */
	@Override
	protected void func_200404_a(Consumer<IFinishedRecipe> consumer)
	{
		// Must come first: every helper writes through this field instead of taking the consumer
		// as a parameter.
		this.recipeConsumer = consumer;

		// MAIN

		ShapelessRecipeBuilder.func_200486_a(SkiesItems.zeal_lighter).func_200487_b(SkiesItems.charoite).func_200487_b(SkiesItems.moonstone_shard).func_200483_a(this.hasItem, this.func_200403_a(SkiesItems.moonstone_shard)).func_200482_a(this.recipeConsumer);
		// The two ingredients sit on opposite diagonals ("DG" over "GD"), so two of each give four
		// coarse blocks, a one-for-one exchange by block count. The unlock criterion watches the
		// second ingredient, not the dirt.
		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.coarse_turquoise_dirt, 4).func_200462_a('D', SkiesBlocks.turquoise_dirt).func_200462_a('G', Items.field_221550_C).func_200472_a("DG").func_200472_a("GD").func_200465_a(this.hasItem, this.func_200403_a(Items.field_221550_C)).func_200464_a(this.recipeConsumer);
		// Same diagonal pattern and count as the turquoise version, with lunar dirt as the block.
		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.coarse_lunar_dirt, 4).func_200462_a('D', SkiesBlocks.lunar_dirt).func_200462_a('G', Items.field_221550_C).func_200472_a("DG").func_200472_a("GD").func_200465_a(this.hasItem, this.func_200403_a(Items.field_221550_C)).func_200464_a(this.recipeConsumer);
		// One stone plus one of the extra item gives one glowing stone; the same two-ingredient
		// shapeless recipe recurs for each glowing stone below.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.glowing_blinding_stone).func_200487_b(SkiesBlocks.blinding_stone).func_200487_b(Items.field_151114_aO).func_200483_a(this.hasItem, this.func_200403_a(Items.field_151114_aO)).func_200482_a(this.recipeConsumer);

		// The trailing true picks the overload that also adds stonecutter recipes from the full
		// block to its slab, stairs and wall, on top of the crafting-table shapes.
		this.slabsStairsWalls(SkiesBlocks.blinding_stone, SkiesBlocks.blinding_slab, SkiesBlocks.blinding_stairs, SkiesBlocks.blinding_wall, true);
		this.slabsStairsWalls(SkiesBlocks.glowing_blinding_stone, SkiesBlocks.glowing_blinding_slab, SkiesBlocks.glowing_blinding_stairs, SkiesBlocks.glowing_blinding_wall, true);
		// These two shapes are made only at the stonecutter; no crafting-table recipe for them is
		// written in this method.
		this.stoneCutting(SkiesBlocks.blinding_stone, ImmutableList.of(SkiesBlocks.blinding_stone_pillar, SkiesBlocks.carved_blinding_stone));

		// Four stone in a 2x2 give four bricks, so no material is lost in the conversion.
		this.simple2x2(SkiesBlocks.nature_stone, SkiesBlocks.nature_stonebrick, 4);
		// This 2x2 recipe takes the default id derived from its output, which is why the shapeless
		// recipe for the same glowing brick just below needs an id of its own.
		this.simple2x2(SkiesBlocks.glowing_nature_stone, SkiesBlocks.glowing_nature_stonebrick, 4);
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.glowing_nature_stone).func_200487_b(SkiesBlocks.nature_stone).func_200487_b(Items.field_151114_aO).func_200483_a(this.hasItem, this.func_200403_a(Items.field_151114_aO)).func_200482_a(this.recipeConsumer);
		// The explicit id keeps this recipe apart from the 2x2 recipe above, which already
		// produces glowing nature stonebrick under the default id; without it the two would share
		// an id.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.glowing_nature_stonebrick).func_200487_b(SkiesBlocks.nature_stonebrick).func_200487_b(Items.field_151114_aO).func_200483_a(this.hasItem, this.func_200403_a(Items.field_151114_aO)).func_200485_a(this.recipeConsumer, BlueSkies.locate("glowing_nature_stonebrick_from_glowstone"));

		// Nature stone gets slab and stairs with their stonecutter entries but no wall; walls
		// start at the brick tier.
		this.slabsStairs(SkiesBlocks.nature_stone, SkiesBlocks.nature_stone_slab, SkiesBlocks.nature_stone_stairs, true);
		this.slabsStairs(SkiesBlocks.glowing_nature_stone, SkiesBlocks.glowing_nature_stone_slab, SkiesBlocks.glowing_nature_stone_stairs, true);

		// The brick tiers get walls as well, plus stonecutter entries from each brick to its own
		// three shapes.
		this.slabsStairsWalls(SkiesBlocks.nature_stonebrick, SkiesBlocks.nature_stonebrick_slab, SkiesBlocks.nature_stonebrick_stairs, SkiesBlocks.nature_stonebrick_wall, true);
		this.slabsStairsWalls(SkiesBlocks.glowing_nature_stonebrick, SkiesBlocks.glowing_nature_stonebrick_slab, SkiesBlocks.glowing_nature_stonebrick_stairs, SkiesBlocks.glowing_nature_stonebrick_wall, true);

		// Lets raw nature stone skip the brick step at the stonecutter. Slab results come out two
		// at a time because of the SlabBlock check in stoneCutting; every other result comes out
		// one at a time.
		this.stoneCutting(SkiesBlocks.nature_stone, ImmutableList.of(SkiesBlocks.nature_stonebrick, SkiesBlocks.nature_stonebrick_slab, SkiesBlocks.nature_stonebrick_stairs, SkiesBlocks.nature_stonebrick_wall, SkiesBlocks.carved_nature_stonebrick, SkiesBlocks.nature_stone_pillar));
		// The glowing stone reaches only the glowing brick shapes; carved and pillar blocks are
		// listed for the plain stone and brick only.
		this.stoneCutting(SkiesBlocks.glowing_nature_stone, ImmutableList.of(SkiesBlocks.glowing_nature_stonebrick, SkiesBlocks.glowing_nature_stonebrick_slab, SkiesBlocks.glowing_nature_stonebrick_stairs, SkiesBlocks.glowing_nature_stonebrick_wall));
		// The carved and pillar blocks can also be cut from brick. Their ids differ from the
		// stone-based ones because the ingredient name is part of each stonecutter id.
		this.stoneCutting(SkiesBlocks.nature_stonebrick, ImmutableList.of(SkiesBlocks.carved_nature_stonebrick, SkiesBlocks.nature_stone_pillar));

		// Four poison stone give four poison bricks.
		this.simple2x2(SkiesBlocks.poison_stone, SkiesBlocks.poison_stonebrick, 4);
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.glowing_poison_stone).func_200487_b(SkiesBlocks.poison_stone).func_200487_b(Items.field_151114_aO).func_200483_a(this.hasItem, this.func_200403_a(Items.field_151114_aO)).func_200482_a(this.recipeConsumer);
		// A checkerboard of two stone and two brick gives four rough bricks; the criterion watches
		// the brick, not the stone.
		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.rough_poison_stonebrick, 4).func_200462_a('S', SkiesBlocks.poison_stone).func_200462_a('B', SkiesBlocks.poison_stonebrick).func_200472_a("BS").func_200472_a("SB").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.poison_stonebrick)).func_200464_a(this.recipeConsumer);

		this.slabsStairs(SkiesBlocks.poison_stone, SkiesBlocks.poison_stone_slab, SkiesBlocks.poison_stone_stairs, true);
		this.slabsStairs(SkiesBlocks.glowing_poison_stone, SkiesBlocks.glowing_poison_stone_slab, SkiesBlocks.glowing_poison_stone_stairs, true);

		this.slabsStairsWalls(SkiesBlocks.poison_stonebrick, SkiesBlocks.poison_stonebrick_slab, SkiesBlocks.poison_stonebrick_stairs, SkiesBlocks.poison_stonebrick_wall, true);
		// Rough brick has no wall, so only slab and stairs plus their stonecutter recipes are
		// added.
		this.slabsStairs(SkiesBlocks.rough_poison_stonebrick, SkiesBlocks.rough_poison_stonebrick_slab, SkiesBlocks.rough_poison_stonebrick_stairs, true);

		// Poison stone is the root of its family: every brick, rough brick, carved and pillar
		// shape can be cut from it directly. Each entry becomes a separate recipe, so the list
		// order changes nothing in the output.
		this.stoneCutting(SkiesBlocks.poison_stone, ImmutableList.of(SkiesBlocks.poison_stonebrick, SkiesBlocks.poison_stonebrick_stairs, SkiesBlocks.poison_stonebrick_slab, SkiesBlocks.poison_stonebrick_wall, SkiesBlocks.rough_poison_stonebrick, SkiesBlocks.rough_poison_stonebrick_slab, SkiesBlocks.rough_poison_stonebrick_stairs, SkiesBlocks.carved_poison_stonebrick, SkiesBlocks.poison_stone_pillar));
		// Brick's own slab, stairs and wall cuts already come from the slabsStairsWalls call
		// above; listing them here too would write the same result-and-ingredient id twice.
		this.stoneCutting(SkiesBlocks.poison_stonebrick, ImmutableList.of(SkiesBlocks.rough_poison_stonebrick, SkiesBlocks.rough_poison_stonebrick_slab, SkiesBlocks.rough_poison_stonebrick_stairs, SkiesBlocks.carved_poison_stonebrick, SkiesBlocks.poison_stone_pillar));

		// Same shapeless glowing recipe as the other stones; the life stone family then gets full
		// shape sets below.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.glowing_life_stone).func_200487_b(SkiesBlocks.life_stone).func_200487_b(Items.field_151114_aO).func_200483_a(this.hasItem, this.func_200403_a(Items.field_151114_aO)).func_200482_a(this.recipeConsumer);
		// Both plain and glowing life stone get slab, stairs, wall and matching stonecutter
		// recipes.
		this.slabsStairsWalls(SkiesBlocks.life_stone, SkiesBlocks.life_slab, SkiesBlocks.life_stairs, SkiesBlocks.life_wall, true);
		this.slabsStairsWalls(SkiesBlocks.glowing_life_stone, SkiesBlocks.glowing_life_slab, SkiesBlocks.glowing_life_stairs, SkiesBlocks.glowing_life_wall, true);

		// Aquatic stone follows the same pattern as life stone: glowing variant first, then full
		// shape sets for both.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.glowing_aquatic_stone).func_200487_b(SkiesBlocks.aquatic_stone).func_200487_b(Items.field_151114_aO).func_200483_a(this.hasItem, this.func_200403_a(Items.field_151114_aO)).func_200482_a(this.recipeConsumer);
		this.slabsStairsWalls(SkiesBlocks.aquatic_stone, SkiesBlocks.aquatic_slab, SkiesBlocks.aquatic_stairs, SkiesBlocks.aquatic_wall, true);
		this.slabsStairsWalls(SkiesBlocks.glowing_aquatic_stone, SkiesBlocks.glowing_aquatic_slab, SkiesBlocks.glowing_aquatic_stairs, SkiesBlocks.glowing_aquatic_wall, true);

		// LUNAR

		Ingredient vine = Ingredient.func_199804_a(new IItemProvider[] { SkiesBlocks.lunar_vine, SkiesBlocks.dusk_vine });

		// Cobblestone plus either vine from the shared ingredient built just above gives one mossy
		// cobblestone.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.mossy_lunar_cobblestone).func_200487_b(SkiesBlocks.lunar_cobblestone).func_200489_a(vine).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.lunar_vine)).func_200482_a(this.recipeConsumer);
		// Same vine ingredient turns brick into mossy brick, one for one.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.mossy_lunar_stonebrick).func_200487_b(SkiesBlocks.lunar_stonebrick).func_200489_a(vine).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.lunar_vine)).func_200482_a(this.recipeConsumer);
		// Four lunar stone give four lunar bricks.
		this.simple2x2(SkiesBlocks.lunar_stone, SkiesBlocks.lunar_stonebrick, 4);

		// No trailing flag here: these calls add only crafting-table shapes, and the stonecutter
		// entries for the cobblestone are listed separately below.
		this.slabsStairsWalls(SkiesBlocks.lunar_cobblestone, SkiesBlocks.lunar_cobblestone_slab, SkiesBlocks.lunar_cobblestone_stairs, SkiesBlocks.lunar_cobblestone_wall);
		this.slabsStairsWalls(SkiesBlocks.mossy_lunar_cobblestone, SkiesBlocks.mossy_lunar_cobblestone_slab, SkiesBlocks.mossy_lunar_cobblestone_stairs, SkiesBlocks.mossy_lunar_cobblestone_wall);

		// Plain, mossy and cracked bricks each get their own slab, stairs and wall crafting
		// recipes.
		this.slabsStairsWalls(SkiesBlocks.lunar_stonebrick, SkiesBlocks.lunar_stonebrick_slab, SkiesBlocks.lunar_stonebrick_stairs, SkiesBlocks.lunar_stonebrick_wall);
		this.slabsStairsWalls(SkiesBlocks.mossy_lunar_stonebrick, SkiesBlocks.mossy_lunar_stonebrick_slab, SkiesBlocks.mossy_lunar_stonebrick_stairs, SkiesBlocks.mossy_lunar_stonebrick_wall);
		this.slabsStairsWalls(SkiesBlocks.cracked_lunar_stonebrick, SkiesBlocks.cracked_lunar_stonebrick_slab, SkiesBlocks.cracked_lunar_stonebrick_stairs, SkiesBlocks.cracked_lunar_stonebrick_wall);

		// Plain lunar stone gets slab and stairs only; its stonecutter entries follow in the
		// longer list below.
		this.slabsStairs(SkiesBlocks.lunar_stone, SkiesBlocks.lunar_stone_slab, SkiesBlocks.lunar_stone_stairs);
		this.stoneCutting(SkiesBlocks.lunar_cobblestone, ImmutableList.of(SkiesBlocks.lunar_cobblestone_slab, SkiesBlocks.lunar_cobblestone_stairs, SkiesBlocks.lunar_cobblestone_wall));
		// Lunar stone fans out to its own slab and stairs, the whole brick family and lunar
		// dripstone. A 2x2 of dripstone turns back into one lunar stone further down, so the
		// stone-to-dripstone step is one way at one-for-one.
		this.stoneCutting(SkiesBlocks.lunar_stone, ImmutableList.of(SkiesBlocks.lunar_stone_slab, SkiesBlocks.lunar_stone_stairs, SkiesBlocks.lunar_stonebrick, SkiesBlocks.lunar_stonebrick_slab, SkiesBlocks.lunar_stonebrick_stairs, SkiesBlocks.lunar_stonebrick_wall, SkiesBlocks.chiseled_lunar_stonebrick, SkiesBlocks.lunar_dripstone));
		// The same brick shapes from brick itself; these ids end in the brick's name, so they do
		// not clash with the stone-based ones.
		this.stoneCutting(SkiesBlocks.lunar_stonebrick, ImmutableList.of(SkiesBlocks.lunar_stonebrick_slab, SkiesBlocks.lunar_stonebrick_stairs, SkiesBlocks.lunar_stonebrick_wall, SkiesBlocks.chiseled_lunar_stonebrick));
		// Mossy and cracked bricks are cut only into their own shapes.
		this.stoneCutting(SkiesBlocks.mossy_lunar_stonebrick, ImmutableList.of(SkiesBlocks.mossy_lunar_stonebrick_slab, SkiesBlocks.mossy_lunar_stonebrick_stairs, SkiesBlocks.mossy_lunar_stonebrick_wall));
		this.stoneCutting(SkiesBlocks.cracked_lunar_stonebrick, ImmutableList.of(SkiesBlocks.cracked_lunar_stonebrick_slab, SkiesBlocks.cracked_lunar_stonebrick_stairs, SkiesBlocks.cracked_lunar_stonebrick_wall));

		// One stone gives one button; being shapeless it fits any grid slot.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.lunar_stone_button).func_200487_b(SkiesBlocks.lunar_stone).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.lunar_stone)).func_200482_a(this.recipeConsumer);
		// Two stone side by side in a single row give one pressure plate.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.lunar_stone_pressure_plate).func_200462_a('#', SkiesBlocks.lunar_stone).func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.lunar_stone)).func_200464_a(this.recipeConsumer);
		// A one-column pattern with the stick above the cobblestone; the stick may be either the
		// lunar or dusk stick.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.lunar_lever).func_200471_a('S', Ingredient.func_199804_a(new IItemProvider[] { SkiesItems.lunar_stick, SkiesItems.dusk_stick })).func_200462_a('C', SkiesBlocks.lunar_cobblestone).func_200472_a("S").func_200472_a("C").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.lunar_cobblestone)).func_200464_a(this.recipeConsumer);

		// TURQUOISE

		vine = Ingredient.func_199804_a(new IItemProvider[] { SkiesBlocks.bluebright_vine, SkiesBlocks.starlit_vine });

		// The vine variable now holds the bluebright and starlit vines, so these turquoise recipes
		// accept either of those instead of the lunar ones.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.mossy_turquoise_cobblestone).func_200487_b(SkiesBlocks.turquoise_cobblestone).func_200489_a(vine).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.bluebright_vine)).func_200482_a(this.recipeConsumer);
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.mossy_turquoise_stonebrick).func_200487_b(SkiesBlocks.turquoise_stonebrick).func_200489_a(vine).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.bluebright_vine)).func_200482_a(this.recipeConsumer);
		// Four turquoise stone give four turquoise bricks.
		this.simple2x2(SkiesBlocks.turquoise_stone, SkiesBlocks.turquoise_stonebrick, 4);

		// The turquoise section mirrors the lunar one call for call, with the same counts and
		// stonecutter lists.
		this.slabsStairsWalls(SkiesBlocks.turquoise_cobblestone, SkiesBlocks.turquoise_cobblestone_slab, SkiesBlocks.turquoise_cobblestone_stairs, SkiesBlocks.turquoise_cobblestone_wall);
		this.slabsStairsWalls(SkiesBlocks.mossy_turquoise_cobblestone, SkiesBlocks.mossy_turquoise_cobblestone_slab, SkiesBlocks.mossy_turquoise_cobblestone_stairs, SkiesBlocks.mossy_turquoise_cobblestone_wall);

		this.slabsStairsWalls(SkiesBlocks.turquoise_stonebrick, SkiesBlocks.turquoise_stonebrick_slab, SkiesBlocks.turquoise_stonebrick_stairs, SkiesBlocks.turquoise_stonebrick_wall);
		this.slabsStairsWalls(SkiesBlocks.mossy_turquoise_stonebrick, SkiesBlocks.mossy_turquoise_stonebrick_slab, SkiesBlocks.mossy_turquoise_stonebrick_stairs, SkiesBlocks.mossy_turquoise_stonebrick_wall);
		this.slabsStairsWalls(SkiesBlocks.cracked_turquoise_stonebrick, SkiesBlocks.cracked_turquoise_stonebrick_slab, SkiesBlocks.cracked_turquoise_stonebrick_stairs, SkiesBlocks.cracked_turquoise_stonebrick_wall);

		this.slabsStairs(SkiesBlocks.turquoise_stone, SkiesBlocks.turquoise_stone_slab, SkiesBlocks.turquoise_stone_stairs);
		this.stoneCutting(SkiesBlocks.turquoise_cobblestone, ImmutableList.of(SkiesBlocks.turquoise_cobblestone_slab, SkiesBlocks.turquoise_cobblestone_stairs, SkiesBlocks.turquoise_cobblestone_wall));
		// Turquoise stone reaches its slab and stairs, the brick family and turquoise dripstone at
		// the stonecutter.
		this.stoneCutting(SkiesBlocks.turquoise_stone, ImmutableList.of(SkiesBlocks.turquoise_stone_slab, SkiesBlocks.turquoise_stone_stairs, SkiesBlocks.turquoise_stonebrick, SkiesBlocks.turquoise_stonebrick_slab, SkiesBlocks.turquoise_stonebrick_stairs, SkiesBlocks.turquoise_stonebrick_wall, SkiesBlocks.chiseled_turquoise_stonebrick, SkiesBlocks.turquoise_dripstone));
		this.stoneCutting(SkiesBlocks.turquoise_stonebrick, ImmutableList.of(SkiesBlocks.turquoise_stonebrick_slab, SkiesBlocks.turquoise_stonebrick_stairs, SkiesBlocks.turquoise_stonebrick_wall, SkiesBlocks.chiseled_turquoise_stonebrick));
		this.stoneCutting(SkiesBlocks.mossy_turquoise_stonebrick, ImmutableList.of(SkiesBlocks.mossy_turquoise_stonebrick_slab, SkiesBlocks.mossy_turquoise_stonebrick_stairs, SkiesBlocks.mossy_turquoise_stonebrick_wall));
		this.stoneCutting(SkiesBlocks.cracked_turquoise_stonebrick, ImmutableList.of(SkiesBlocks.cracked_turquoise_stonebrick_slab, SkiesBlocks.cracked_turquoise_stonebrick_stairs, SkiesBlocks.cracked_turquoise_stonebrick_wall));

		// Button, pressure plate and lever follow the lunar pattern; the lever accepts either the
		// bluebright or starlit stick.
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.turquoise_stone_button).func_200487_b(SkiesBlocks.turquoise_stone).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.turquoise_stone)).func_200482_a(this.recipeConsumer);
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.turquoise_stone_pressure_plate).func_200462_a('#', SkiesBlocks.turquoise_stone).func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.turquoise_stone)).func_200464_a(this.recipeConsumer);
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.turquoise_lever).func_200471_a('S', Ingredient.func_199804_a(new IItemProvider[] { SkiesItems.bluebright_stick, SkiesItems.starlit_stick })).func_200462_a('C', SkiesBlocks.turquoise_cobblestone).func_200472_a("S").func_200472_a("C").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.turquoise_cobblestone)).func_200464_a(this.recipeConsumer);

		// With the amount left out, four dripstone give one stone; the opposite direction exists
		// only as a stonecutter recipe from the stone.
		this.simple2x2(SkiesBlocks.turquoise_dripstone, SkiesBlocks.turquoise_stone);
		this.simple2x2(SkiesBlocks.lunar_dripstone, SkiesBlocks.lunar_stone);

		// DESERT SANDS

		this.simple2x2(SkiesBlocks.crystal_sand, SkiesBlocks.crystal_sandstone);
		// Two sandstone slabs stacked in one column give one chiseled sandstone; the criterion
		// watches the slab.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.chiseled_crystal_sandstone).func_200462_a('#', SkiesBlocks.crystal_sandstone_slab).func_200472_a("#").func_200472_a("#").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.crystal_sandstone_slab)).func_200464_a(this.recipeConsumer);

		// Four sandstone give four cut sandstone.
		this.simple2x2(SkiesBlocks.crystal_sandstone, SkiesBlocks.cut_crystal_sandstone, 4);
		// No flag here, because the longer stonecutter list for crystal sandstone below already
		// covers its slab, stairs and wall.
		this.slabsStairsWalls(SkiesBlocks.crystal_sandstone, SkiesBlocks.crystal_sandstone_slab, SkiesBlocks.crystal_sandstone_stairs, SkiesBlocks.crystal_sandstone_wall);
		// Smooth sandstone itself comes from a cooking recipe further down; here only its slab and
		// stairs are added.
		this.slabsStairs(SkiesBlocks.smooth_crystal_sandstone, SkiesBlocks.smooth_crystal_sandstone_slab, SkiesBlocks.smooth_crystal_sandstone_stairs);
		// slabs hands back an unsaved builder, so this trailing save call is what writes the cut
		// sandstone slab recipe; without it the recipe would be dropped without any error.
		this.slabs(SkiesBlocks.cut_crystal_sandstone, SkiesBlocks.cut_crystal_sandstone_slab).func_200464_a(this.recipeConsumer);
		// Every crystal sandstone shape, including the cut forms and the pillar, can be cut from
		// the one base block.
		this.stoneCutting(SkiesBlocks.crystal_sandstone, ImmutableList.of(SkiesBlocks.chiseled_crystal_sandstone, SkiesBlocks.crystal_sandstone_slab, SkiesBlocks.crystal_sandstone_stairs, SkiesBlocks.crystal_sandstone_wall, SkiesBlocks.cut_crystal_sandstone, SkiesBlocks.cut_crystal_sandstone_slab, SkiesBlocks.crystal_sandstone_pillar));
		// Cut sandstone has only a slab at the stonecutter; it has no stairs or wall here.
		this.stoneCutting(SkiesBlocks.cut_crystal_sandstone, ImmutableList.of(SkiesBlocks.cut_crystal_sandstone_slab));
		this.stoneCutting(SkiesBlocks.smooth_crystal_sandstone, ImmutableList.of(SkiesBlocks.smooth_crystal_sandstone_slab, SkiesBlocks.smooth_crystal_sandstone_stairs));

		// MIDNIGHT SANDS

		this.simple2x2(SkiesBlocks.midnight_sand, SkiesBlocks.midnight_sandstone);
		// Midnight sandstone repeats the crystal sandstone section with the same shapes and
		// counts.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.chiseled_midnight_sandstone).func_200462_a('#', SkiesBlocks.midnight_sandstone_slab).func_200472_a("#").func_200472_a("#").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.midnight_sandstone_slab)).func_200464_a(this.recipeConsumer);

		this.simple2x2(SkiesBlocks.midnight_sandstone, SkiesBlocks.cut_midnight_sandstone, 4);
		this.slabsStairsWalls(SkiesBlocks.midnight_sandstone, SkiesBlocks.midnight_sandstone_slab, SkiesBlocks.midnight_sandstone_stairs, SkiesBlocks.midnight_sandstone_wall);
		this.slabsStairs(SkiesBlocks.smooth_midnight_sandstone, SkiesBlocks.smooth_midnight_sandstone_slab, SkiesBlocks.smooth_midnight_sandstone_stairs);
		// As with cut crystal sandstone, the slab builder comes back unsaved and is written by the
		// trailing call.
		this.slabs(SkiesBlocks.cut_midnight_sandstone, SkiesBlocks.cut_midnight_sandstone_slab).func_200464_a(this.recipeConsumer);
		this.stoneCutting(SkiesBlocks.midnight_sandstone, ImmutableList.of(SkiesBlocks.chiseled_midnight_sandstone, SkiesBlocks.midnight_sandstone_slab, SkiesBlocks.midnight_sandstone_stairs, SkiesBlocks.midnight_sandstone_wall, SkiesBlocks.cut_midnight_sandstone, SkiesBlocks.cut_midnight_sandstone_slab, SkiesBlocks.midnight_sandstone_pillar));
		this.stoneCutting(SkiesBlocks.cut_midnight_sandstone, ImmutableList.of(SkiesBlocks.cut_midnight_sandstone_slab));
		this.stoneCutting(SkiesBlocks.smooth_midnight_sandstone, ImmutableList.of(SkiesBlocks.smooth_midnight_sandstone_slab, SkiesBlocks.smooth_midnight_sandstone_stairs));

		// BRUMBLE

		this.simple2x2(SkiesBlocks.polished_brumble, SkiesBlocks.polished_brumble_bricks, 4);
		// Same one-for-one brick conversion as the 2x2 above, but at the stonecutter. Both recipes
		// can coexist because stonecutter ids carry "_stonecutting_" and the ingredient name.
		this.stoneCutting(SkiesBlocks.polished_brumble, ImmutableList.of(SkiesBlocks.polished_brumble_bricks));
		// Both polished brumble tiers get the full slab, stairs and wall set with stonecutter
		// entries.
		this.slabsStairsWalls(SkiesBlocks.polished_brumble, SkiesBlocks.polished_brumble_slab, SkiesBlocks.polished_brumble_stairs, SkiesBlocks.polished_brumble_wall, true);
		this.slabsStairsWalls(SkiesBlocks.polished_brumble_bricks, SkiesBlocks.polished_brumble_brick_slab, SkiesBlocks.polished_brumble_brick_stairs, SkiesBlocks.polished_brumble_brick_wall, true);

		// Plus shape: four brumble blocks around a vine top in the centre, corners empty, giving
		// one lantern.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.brumble_lantern).func_200462_a('#', SkiesBlocks.brumble_block).func_200462_a('V', SkiesBlocks.brumble_vine_top).func_200472_a(" # ").func_200472_a("#V#").func_200472_a(" # ").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.brumble_block)).func_200464_a(this.recipeConsumer);

		// TARATITE

		this.simple2x2(SkiesBlocks.taratite, SkiesBlocks.polished_taratite, 4);
		// Taratite, rimestone, umber and cinderstone each follow the same four steps: 2x2 to
		// polished, stonecutter to polished, then full shape sets for both tiers.
		this.stoneCutting(SkiesBlocks.taratite, ImmutableList.of(SkiesBlocks.polished_taratite));
		this.slabsStairsWalls(SkiesBlocks.taratite, SkiesBlocks.taratite_slab, SkiesBlocks.taratite_stairs, SkiesBlocks.taratite_wall, true);
		this.slabsStairsWalls(SkiesBlocks.polished_taratite, SkiesBlocks.polished_taratite_slab, SkiesBlocks.polished_taratite_stairs, SkiesBlocks.polished_taratite_wall, true);

		this.simple2x2(SkiesBlocks.rimestone, SkiesBlocks.polished_rimestone, 4);
		this.stoneCutting(SkiesBlocks.rimestone, ImmutableList.of(SkiesBlocks.polished_rimestone));
		this.slabsStairsWalls(SkiesBlocks.rimestone, SkiesBlocks.rimestone_slab, SkiesBlocks.rimestone_stairs, SkiesBlocks.rimestone_wall, true);
		this.slabsStairsWalls(SkiesBlocks.polished_rimestone, SkiesBlocks.polished_rimestone_slab, SkiesBlocks.polished_rimestone_stairs, SkiesBlocks.polished_rimestone_wall, true);

		this.simple2x2(SkiesBlocks.umber, SkiesBlocks.polished_umber, 4);
		this.stoneCutting(SkiesBlocks.umber, ImmutableList.of(SkiesBlocks.polished_umber));
		this.slabsStairsWalls(SkiesBlocks.umber, SkiesBlocks.umber_slab, SkiesBlocks.umber_stairs, SkiesBlocks.umber_wall, true);
		this.slabsStairsWalls(SkiesBlocks.polished_umber, SkiesBlocks.polished_umber_slab, SkiesBlocks.polished_umber_stairs, SkiesBlocks.polished_umber_wall, true);

		this.simple2x2(SkiesBlocks.cinderstone, SkiesBlocks.polished_cinderstone, 4);
		this.stoneCutting(SkiesBlocks.cinderstone, ImmutableList.of(SkiesBlocks.polished_cinderstone));
		this.slabsStairsWalls(SkiesBlocks.cinderstone, SkiesBlocks.cinderstone_slab, SkiesBlocks.cinderstone_stairs, SkiesBlocks.cinderstone_wall, true);
		this.slabsStairsWalls(SkiesBlocks.polished_cinderstone, SkiesBlocks.polished_cinderstone_slab, SkiesBlocks.polished_cinderstone_stairs, SkiesBlocks.polished_cinderstone_wall, true);

		// WOOD

		List<WoodMap> woodMapping = ImmutableList.of(
				new WoodMap(SkiesItemTags.BLUEBRIGHT_LOGS, SkiesBlocks.bluebright_log, SkiesBlocks.bluebright_wood, SkiesBlocks.stripped_bluebright_log, SkiesBlocks.stripped_bluebright_wood, SkiesBlocks.bluebright_planks, SkiesBlocks.bluebright_slab, SkiesBlocks.bluebright_stairs, SkiesBlocks.bluebright_crafting_table, SkiesBlocks.bluebright_bookshelf, SkiesBlocks.bluebright_chest, SkiesBlocks.bluebright_pressure_plate, SkiesBlocks.bluebright_button, SkiesItems.bluebright_door, SkiesBlocks.bluebright_trapdoor, SkiesItems.bluebright_stick, SkiesBlocks.bluebright_ladder, SkiesBlocks.bluebright_fence, SkiesBlocks.bluebright_fence_gate, SkiesItems.bluebright_sign), new WoodMap(SkiesItemTags.STARLIT_LOGS, SkiesBlocks.starlit_log, SkiesBlocks.starlit_wood, SkiesBlocks.stripped_starlit_log, SkiesBlocks.stripped_starlit_wood, SkiesBlocks.starlit_planks, SkiesBlocks.starlit_slab, SkiesBlocks.starlit_stairs, SkiesBlocks.starlit_crafting_table, SkiesBlocks.starlit_bookshelf, SkiesBlocks.starlit_chest, SkiesBlocks.starlit_pressure_plate, SkiesBlocks.starlit_button, SkiesItems.starlit_door, SkiesBlocks.starlit_trapdoor, SkiesItems.starlit_stick, SkiesBlocks.starlit_ladder, SkiesBlocks.starlit_fence, SkiesBlocks.starlit_fence_gate, SkiesItems.starlit_sign), new WoodMap(SkiesItemTags.FROSTBRIGHT_LOGS, SkiesBlocks.frostbright_log, SkiesBlocks.frostbright_wood, SkiesBlocks.stripped_frostbright_log, SkiesBlocks.stripped_frostbright_wood, SkiesBlocks.frostbright_planks, SkiesBlocks.frostbright_slab, SkiesBlocks.frostbright_stairs, SkiesBlocks.frostbright_crafting_table, SkiesBlocks.frostbright_bookshelf, SkiesBlocks.frostbright_chest, SkiesBlocks.frostbright_pressure_plate, SkiesBlocks.frostbright_button, SkiesItems.frostbright_door, SkiesBlocks.frostbright_trapdoor, SkiesItems.frostbright_stick, SkiesBlocks.frostbright_ladder, SkiesBlocks.frostbright_fence, SkiesBlocks.frostbright_fence_gate, SkiesItems.frostbright_sign),
				new WoodMap(SkiesItemTags.LUNAR_LOGS, SkiesBlocks.lunar_log, SkiesBlocks.lunar_wood, SkiesBlocks.stripped_lunar_log, SkiesBlocks.stripped_lunar_wood, SkiesBlocks.lunar_planks, SkiesBlocks.lunar_slab, SkiesBlocks.lunar_stairs, SkiesBlocks.lunar_crafting_table, SkiesBlocks.lunar_bookshelf, SkiesBlocks.lunar_chest, SkiesBlocks.lunar_pressure_plate, SkiesBlocks.lunar_button, SkiesItems.lunar_door, SkiesBlocks.lunar_trapdoor, SkiesItems.lunar_stick, SkiesBlocks.lunar_ladder, SkiesBlocks.lunar_fence, SkiesBlocks.lunar_fence_gate, SkiesItems.lunar_sign), new WoodMap(SkiesItemTags.DUSK_LOGS, SkiesBlocks.dusk_log, SkiesBlocks.dusk_wood, SkiesBlocks.stripped_dusk_log, SkiesBlocks.stripped_dusk_wood, SkiesBlocks.dusk_planks, SkiesBlocks.dusk_slab, SkiesBlocks.dusk_stairs, SkiesBlocks.dusk_crafting_table, SkiesBlocks.dusk_bookshelf, SkiesBlocks.dusk_chest, SkiesBlocks.dusk_pressure_plate, SkiesBlocks.dusk_button, SkiesItems.dusk_door, SkiesBlocks.dusk_trapdoor, SkiesItems.dusk_stick, SkiesBlocks.dusk_ladder, SkiesBlocks.dusk_fence, SkiesBlocks.dusk_fence_gate, SkiesItems.dusk_sign),
				new WoodMap(SkiesItemTags.MAPLE_LOGS, SkiesBlocks.maple_log, SkiesBlocks.maple_wood, SkiesBlocks.stripped_maple_log, SkiesBlocks.stripped_maple_wood, SkiesBlocks.maple_planks, SkiesBlocks.maple_slab, SkiesBlocks.maple_stairs, SkiesBlocks.maple_crafting_table, SkiesBlocks.maple_bookshelf, SkiesBlocks.maple_chest, SkiesBlocks.maple_pressure_plate, SkiesBlocks.maple_button, SkiesItems.maple_door, SkiesBlocks.maple_trapdoor, SkiesItems.maple_stick, SkiesBlocks.maple_ladder, SkiesBlocks.maple_fence, SkiesBlocks.maple_fence_gate, SkiesItems.maple_sign), new WoodMap(SkiesItemTags.CHERRY_LOGS, SkiesBlocks.cherry_log, SkiesBlocks.cherry_wood, SkiesBlocks.stripped_cherry_log, SkiesBlocks.stripped_cherry_wood, SkiesBlocks.cherry_planks, SkiesBlocks.cherry_slab, SkiesBlocks.cherry_stairs, SkiesBlocks.cherry_crafting_table, SkiesBlocks.cherry_bookshelf, SkiesBlocks.cherry_chest, SkiesBlocks.cherry_pressure_plate, SkiesBlocks.cherry_button, SkiesItems.cherry_door, SkiesBlocks.cherry_trapdoor, SkiesItems.cherry_stick, SkiesBlocks.cherry_ladder, SkiesBlocks.cherry_fence, SkiesBlocks.cherry_fence_gate, SkiesItems.cherry_sign)
		);
		// Each WoodMap in the list above is expanded into the same recipe set by this lambda.
		// Adding a wood type means adding one WoodMap entry, with every argument in the
		// constructor's order.
		woodMapping.forEach(wood -> {
			// Four stripped logs in a 2x2 give three stripped wood blocks, labelled
			// "stripped_bark".
			ShapedRecipeBuilder.func_200468_a(wood.strippedWood, 3).func_200462_a('#', wood.strippedLog).func_200472_a("##").func_200472_a("##").func_200473_b("stripped_bark").func_200465_a(this.hasItem, this.func_200403_a(wood.strippedLog)).func_200464_a(this.recipeConsumer);
			// Four logs give three wood blocks, labelled "bark".
			ShapedRecipeBuilder.func_200468_a(wood.wood, 3).func_200462_a('#', wood.log).func_200472_a("##").func_200472_a("##").func_200473_b("bark").func_200465_a(this.hasItem, this.func_200403_a(wood.log)).func_200464_a(this.recipeConsumer);

			// Any item in this type's log tag gives four planks, so logs, wood and their stripped
			// forms all work as long as the tag lists them.
			ShapelessRecipeBuilder.func_200488_a(wood.plank, 4).func_203221_a(wood.logTag).func_200490_a("planks").func_200483_a(this.hasItem, this.func_200409_a(wood.logTag)).func_200482_a(this.recipeConsumer);
			// Two planks stacked give four sticks of this wood type; the spear and lever recipes
			// use those sticks.
			ShapedRecipeBuilder.func_200468_a(wood.stick, 4).func_200462_a('#', wood.plank).func_200472_a("#").func_200472_a("#").func_200473_b("sticks").func_200465_a(this.hasItem, this.func_200403_a(wood.plank)).func_200464_a(this.recipeConsumer);

			// A 2x2 of planks gives the wood type's own crafting table.
			ShapedRecipeBuilder.func_200470_a(wood.craftingTable).func_200462_a('#', wood.plank).func_200472_a("##").func_200472_a("##").func_200473_b("crafting_tables").func_200465_a(this.hasItem, this.func_200403_a(wood.plank)).func_200464_a(this.recipeConsumer);

			// slabs and stairs return unsaved builders, so a label can be added before the save
			// call at the end of each line.
			this.slabs(wood.plank, wood.slab).func_200473_b("wooden_slab").func_200464_a(this.recipeConsumer);
			this.stairs(wood.plank, wood.stair).func_200473_b("wooden_stairs").func_200464_a(this.recipeConsumer);

			// Adds the fence and the gate; both take their rods from the Forge wooden rod tag
			// rather than from this wood's stick.
			this.fencesGates(wood.plank, wood.fence, wood.gate);

			// Planks in the top and bottom rows, three of the extra item in the middle row; the
			// criterion watches that item rather than the planks.
			ShapedRecipeBuilder.func_200470_a(wood.bookshelf).func_200462_a('#', wood.plank).func_200462_a('B', Items.field_151122_aG).func_200472_a("###").func_200472_a("BBB").func_200472_a("###").func_200473_b("bookshelves").func_200465_a(this.hasItem, this.func_200403_a(Items.field_151122_aG)).func_200464_a(this.recipeConsumer);

			// Six planks, two wide and three tall, give three doors.
			ShapedRecipeBuilder.func_200468_a(wood.door, 3).func_200462_a('#', wood.plank).func_200472_a("##").func_200472_a("##").func_200472_a("##").func_200473_b("wooden_door").func_200465_a(this.hasItem, this.func_200403_a(wood.plank)).func_200464_a(this.recipeConsumer);

			// Two full rows of planks give two trapdoors.
			ShapedRecipeBuilder.func_200468_a(wood.trapdoor, 2).func_200462_a('#', wood.plank).func_200472_a("###").func_200472_a("###").func_200473_b("wooden_trapdoor").func_200465_a(this.hasItem, this.func_200403_a(wood.plank)).func_200464_a(this.recipeConsumer);

			// Two planks in a row give one pressure plate, the same shape as the stone plates.
			ShapedRecipeBuilder.func_200470_a(wood.pressurePlate).func_200462_a('#', wood.plank).func_200472_a("##").func_200473_b("wooden_pressure_plate").func_200465_a(this.hasItem, this.func_200403_a(wood.plank)).func_200464_a(this.recipeConsumer);
			// One plank gives one button.
			ShapelessRecipeBuilder.func_200486_a(wood.button).func_200487_b(wood.plank).func_200483_a(this.hasItem, this.func_200403_a(wood.plank)).func_200482_a(this.recipeConsumer);

			// Seven sticks in an H shape give three ladders; this uses the wood's own stick, not
			// the rod tag.
			ShapedRecipeBuilder.func_200468_a(wood.ladder, 3).func_200462_a('#', wood.stick).func_200472_a("# #").func_200472_a("###").func_200472_a("# #").func_200465_a(this.hasItem, this.func_200403_a(wood.stick)).func_200464_a(this.recipeConsumer);

			// Eight planks ringing an empty centre give one chest.
			ShapedRecipeBuilder.func_200470_a(wood.chest).func_200462_a('#', wood.plank).func_200472_a("###").func_200472_a("# #").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(wood.stick)).func_200464_a(this.recipeConsumer);

			// Six planks over one rod give three signs; any item in the Forge wooden rod tag
			// counts, not only this wood's stick.
			ShapedRecipeBuilder.func_200468_a(wood.sign, 3).func_200462_a('P', wood.plank).func_200471_a('S', Ingredient.func_199805_a(Tags.Items.RODS_WOODEN)).func_200472_a("PPP").func_200472_a("PPP").func_200472_a(" S ").func_200473_b("wooden_sign").func_200465_a(this.hasItem, this.func_200403_a(wood.plank)).func_200464_a(this.recipeConsumer);
		});

		// CRYSTALLIZED

		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.crystallized_wood, 3).func_200462_a('#', SkiesBlocks.crystallized_log).func_200472_a("##").func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.crystallized_log)).func_200464_a(this.recipeConsumer);
		// Crystallized planks come from any item in the crystallized log tag, four at a time, with
		// no label.
		ShapelessRecipeBuilder.func_200488_a(SkiesBlocks.crystallized_planks, 4).func_203221_a(SkiesItemTags.CRYSTALLIZED_LOGS).func_200483_a(this.hasItem, this.func_200409_a(SkiesItemTags.CRYSTALLIZED_LOGS)).func_200482_a(this.recipeConsumer);
		// Two wall recipes share this one output; the suffix added to the wall's id keeps the
		// log-based and wood-based ids from colliding.
		this.walls(SkiesBlocks.crystallized_log, SkiesBlocks.crystallized_wall, "from_log");
		this.walls(SkiesBlocks.crystallized_wood, SkiesBlocks.crystallized_wall, "from_wood");
		// Crystallized planks give slab and stairs only, without stonecutter entries.
		this.slabsStairs(SkiesBlocks.crystallized_planks, SkiesBlocks.crystallized_slab, SkiesBlocks.crystallized_stairs);

		// Door, trapdoor, pressure plate and button repeat the wood-loop shapes for crystallized
		// planks, with no labels.
		ShapedRecipeBuilder.func_200468_a(SkiesItems.crystallized_door, 3).func_200462_a('#', SkiesBlocks.crystallized_planks).func_200472_a("##").func_200472_a("##").func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.crystallized_planks)).func_200464_a(this.recipeConsumer);

		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.crystallized_trapdoor, 2).func_200462_a('#', SkiesBlocks.crystallized_planks).func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.crystallized_planks)).func_200464_a(this.recipeConsumer);

		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.crystallized_pressure_plate).func_200462_a('#', SkiesBlocks.crystallized_planks).func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.crystallized_planks)).func_200464_a(this.recipeConsumer);
		ShapelessRecipeBuilder.func_200486_a(SkiesBlocks.crystallized_button).func_200487_b(SkiesBlocks.crystallized_planks).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.crystallized_planks)).func_200482_a(this.recipeConsumer);

		// ORES

		List<OreMap> materialMapping = ImmutableList.of(
				new OreMap(SkiesItems.pyrope_gem, SkiesBlocks.pyrope_block, SkiesItems.pyrope_chestplate, SkiesItems.pyrope_leggings, SkiesItems.pyrope_boots, SkiesItems.pyrope_helmet),
				new OreMap(SkiesItems.aquite_gem, SkiesBlocks.aquite_block, SkiesItems.aquite_chestplate, SkiesItems.aquite_leggings, SkiesItems.aquite_boots, SkiesItems.aquite_helmet),
				new OreMap(SkiesItems.diopside_gem, SkiesBlocks.diopside_block, SkiesItems.diopside_chestplate, SkiesItems.diopside_leggings, SkiesItems.diopside_boots, SkiesItems.diopside_helmet),
				new OreMap(SkiesItems.charoite, SkiesBlocks.charoite_block, SkiesItems.charoite_chestplate, SkiesItems.charoite_leggings, SkiesItems.charoite_boots, SkiesItems.charoite_helmet),
				new OreMap(SkiesItems.horizonite_ingot, SkiesBlocks.horizonite_block, SkiesItems.horizonite_chestplate, SkiesItems.horizonite_leggings, SkiesItems.horizonite_boots, SkiesItems.horizonite_helmet)
		);
		// Each OreMap in the list above yields a nine-to-one block conversion in both directions
		// and four armour pieces.
		materialMapping.forEach(mat -> {
			// One block gives nine of the material. The id is the material's registry name plus
			// "_from_block", so a material named "x_gem" gets "x_gem_from_block".
			ShapelessRecipeBuilder.func_200488_a(mat.material, 9).func_200487_b(mat.block).func_200483_a(this.hasItem, this.func_200403_a(mat.block)).func_200484_a(this.recipeConsumer, BlueSkies.find(mat.material.func_199767_j().getRegistryName().func_110623_a() + "_from_block"));
			// Nine material in a full 3x3 give one block, under the default id.
			ShapedRecipeBuilder.func_200470_a(mat.block).func_200462_a('#', mat.material).func_200472_a("###").func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(mat.material)).func_200464_a(this.recipeConsumer);
			// Helmet: full top row plus the two side cells of the middle row, five material.
			ShapedRecipeBuilder.func_200470_a(mat.helmet).func_200462_a('#', mat.material).func_200472_a("###").func_200472_a("# #").func_200465_a(this.hasItem, this.func_200403_a(mat.material)).func_200464_a(this.recipeConsumer);
			// Chestplate: gap in the top middle, eight material.
			ShapedRecipeBuilder.func_200470_a(mat.chestplate).func_200462_a('#', mat.material).func_200472_a("# #").func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(mat.material)).func_200464_a(this.recipeConsumer);
			// Leggings: full top row and two side columns, seven material.
			ShapedRecipeBuilder.func_200470_a(mat.leggings).func_200462_a('#', mat.material).func_200472_a("###").func_200472_a("# #").func_200472_a("# #").func_200465_a(this.hasItem, this.func_200403_a(mat.material)).func_200464_a(this.recipeConsumer);
			// Boots: two side columns over two rows, four material.
			ShapedRecipeBuilder.func_200470_a(mat.boots).func_200462_a('#', mat.material).func_200472_a("# #").func_200472_a("# #").func_200465_a(this.hasItem, this.func_200403_a(mat.material)).func_200464_a(this.recipeConsumer);
		});

		// Any item in the falsite block tag gives nine ingots, under a fixed id.
		ShapelessRecipeBuilder.func_200488_a(SkiesItems.falsite_ingot, 9).func_203221_a(SkiesItemTags.FALSITE_BLOCKS).func_200483_a(this.hasItem, this.func_200409_a(SkiesItemTags.FALSITE_BLOCKS)).func_200484_a(this.recipeConsumer, BlueSkies.find("falsite_from_block"));
		// Nine items from the falsite tag, mixed freely, make one block.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.falsite_block).func_200469_a('#', SkiesItemTags.FALSITE).func_200472_a("###").func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.FALSITE)).func_200464_a(this.recipeConsumer);

		// Ventium uses the same tag-based pair of recipes as falsite.
		ShapelessRecipeBuilder.func_200488_a(SkiesItems.ventium_ingot, 9).func_203221_a(SkiesItemTags.VENTIUM_BLOCKS).func_200483_a(this.hasItem, this.func_200409_a(SkiesItemTags.VENTIUM_BLOCKS)).func_200484_a(this.recipeConsumer, BlueSkies.find("ventium_from_block"));
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.ventium_block).func_200469_a('#', SkiesItemTags.VENTIUM).func_200472_a("###").func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.VENTIUM)).func_200464_a(this.recipeConsumer);

		// Any tagged moonstone block gives nine moonstone.
		ShapelessRecipeBuilder.func_200488_a(SkiesBlocks.moonstone, 9).func_203221_a(SkiesItemTags.MOONSTONE_BLOCKS).func_200483_a(this.hasItem, this.func_200409_a(SkiesItemTags.MOONSTONE_BLOCKS)).func_200484_a(this.recipeConsumer, BlueSkies.find("moonstone_from_block"));
		// Two recipes output the moonstone block, four crystals here and nine tagged moonstone
		// next, so each gets an explicit id to avoid sharing the default one.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.moonstone_block).func_200462_a('#', SkiesBlocks.moonstone_crystal).func_200472_a("##").func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.moonstone_crystal)).func_200466_a(this.recipeConsumer, BlueSkies.find("moonstone_block_from_moonstone_crystal"));
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.moonstone_block).func_200469_a('#', SkiesItemTags.MOONSTONE).func_200472_a("###").func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.MOONSTONE)).func_200466_a(this.recipeConsumer, BlueSkies.find("moonstone_block_from_moonstone"));
		// Four tagged shards in a 2x2 give two moonstone.
		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.moonstone, 2).func_200469_a('#', SkiesItemTags.MOONSTONE_SHARD).func_200472_a("##").func_200472_a("##").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.MOONSTONE_SHARD)).func_200466_a(this.recipeConsumer, BlueSkies.find("moonstone_from_shard"));

		// One sunstone block gives four crystals and four crystals in a 2x2 give the block back,
		// an even four-to-one exchange.
		ShapelessRecipeBuilder.func_200488_a(SkiesBlocks.sunstone_crystal, 4).func_200487_b(SkiesBlocks.sunstone_block).func_200483_a(this.hasItem, this.func_200403_a(SkiesBlocks.sunstone_block)).func_200484_a(this.recipeConsumer, BlueSkies.find("sunstone_crystal_from_block"));
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.sunstone_block).func_200462_a('#', SkiesBlocks.sunstone_crystal).func_200472_a("##").func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.sunstone_crystal)).func_200464_a(this.recipeConsumer);

		// TOOLS
		for (ToolRecipe.Materials material : ToolRecipe.Materials.values()) {
			// For every ToolRecipe.Materials constant and every TOOL_TYPES entry, one recipe is
			// written. Its name is the constant lower-cased by StringUtil.toLower, an underscore,
			// then the type; a constant FOO with type "bar" gives "foo_bar".
			for (String type : SkiesRecipes.TOOL_TYPES) {
				String name = StringUtil.toLower(material.name()) + "_" + type;
				// The same name is both the serializer's registry key and the recipe id, so each
				// combination needs a serializer registered under exactly that name before
				// generation runs. An entry of another class there makes the cast throw
				// ClassCastException. No ingredients or pattern are given here; the builder is
				// made from the serializer alone.
				ToolRecipeBuilder.of((ToolRecipeSerializer) ForgeRegistries.RECIPE_SERIALIZERS.getValue(BlueSkies.locate(name))).build(this.recipeConsumer, BlueSkies.find(name));
			}
		}

		// Two ventium on a diagonal give shears.
		ShapedRecipeBuilder.func_200470_a(SkiesItems.ventium_shears).func_200469_a('#', SkiesItemTags.VENTIUM).func_200472_a("# ").func_200472_a(" #").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.VENTIUM)).func_200464_a(this.recipeConsumer);
		// Three ventium in a V give the bucket.
		ShapedRecipeBuilder.func_200470_a(SkiesItems.ventium_bucket).func_200469_a('#', SkiesItemTags.VENTIUM).func_200472_a("# #").func_200472_a(" # ").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.VENTIUM)).func_200464_a(this.recipeConsumer);

		// WEAPONS

		Map<Item, Item> spearMap = new HashMap<>();
		// Maps each spear to the stick of its wood type. HashMap iteration order does not matter,
		// since each recipe's id comes from its spear.
		spearMap.put(SkiesItems.bluebright_spear, SkiesItems.bluebright_stick);
		spearMap.put(SkiesItems.starlit_spear, SkiesItems.starlit_stick);
		spearMap.put(SkiesItems.frostbright_spear, SkiesItems.frostbright_stick);

		spearMap.put(SkiesItems.lunar_spear, SkiesItems.lunar_stick);
		spearMap.put(SkiesItems.dusk_spear, SkiesItems.dusk_stick);

		spearMap.put(SkiesItems.maple_spear, SkiesItems.maple_stick);
		spearMap.put(SkiesItems.cherry_spear, SkiesItems.cherry_stick);
		spearMap.forEach((spear, stick) -> {
			// A diagonal with the shard top right and two sticks running down to the bottom left
			// gives one spear; the criterion watches the shard.
			ShapedRecipeBuilder.func_200470_a(spear).func_200462_a('M', SkiesItems.moonstone_shard).func_200462_a('S', stick).func_200472_a("  M").func_200472_a(" S ").func_200472_a("S  ").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.moonstone_shard)).func_200464_a(this.recipeConsumer);
		});
		// Six raw moonstone around one rod in the top middle give the shield.
		ShapedRecipeBuilder.func_200470_a(SkiesItems.moonstone_shield).func_200462_a('M', SkiesBlocks.raw_moonstone).func_200469_a('S', Tags.Items.RODS_WOODEN).func_200472_a("MSM").func_200472_a("MMM").func_200472_a(" M ").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.raw_moonstone)).func_200464_a(this.recipeConsumer);

		// One horn gives three of the output item, under an explicit id.
		ShapelessRecipeBuilder.func_200488_a(Items.field_196106_bc, 3).func_200487_b(SkiesItems.azulfo_horn).func_200483_a(this.hasItem, this.func_200403_a(SkiesItems.azulfo_horn)).func_200484_a(this.recipeConsumer, BlueSkies.find("bone_meal_from_azulfo"));

		// After the two class arguments, GelCollectors.mapOf reads alternating flower and dye
		// values. Several flowers share a dye, so the dye alone cannot identify a recipe.
		Map<IItemProvider, IItemProvider> flowerDyeMap = GelCollectors.mapOf(IItemProvider.class, IItemProvider.class, SkiesBlocks.snowbloom, Items.field_222069_lA, SkiesBlocks.camellia, Items.field_196118_bi, SkiesBlocks.blaze_bud, Items.field_196108_bd, SkiesBlocks.crystal_flower, Items.field_196122_bk, SkiesBlocks.moonlit_bloom, Items.field_222083_lx, SkiesBlocks.polar_posy, Items.field_196116_bh, SkiesBlocks.blush_blossom, Items.field_196118_bi, SkiesBlocks.chillweed, Items.field_196112_bf, SkiesBlocks.briskbloom, Items.field_196126_bm, SkiesBlocks.flare_floret, Items.field_222078_li, SkiesBlocks.nightcress, Items.field_222083_lx, SkiesBlocks.lucentroot, Items.field_222081_ls, SkiesBlocks.frose, Items.field_196112_bf, SkiesBlocks.midday_bayhop, Items.field_196118_bi);
		flowerDyeMap.forEach((flower, dye) -> {
			// The id is the dye's registry name, "_from_", then the flower's registry name, so
			// flowers sharing a dye still get distinct ids that differ only in the flower part.
			ShapelessRecipeBuilder.func_200486_a(dye).func_200487_b(flower).func_200483_a(this.hasItem, this.func_200403_a(flower)).func_200484_a(this.recipeConsumer, BlueSkies.find(dye.func_199767_j().getRegistryName().func_110623_a() + "_from_" + flower.func_199767_j().getRegistryName().func_110623_a()));
		});

		// Three leather-type items on top, two more either side of one ventium, and two pelts in
		// the bottom corners.
		ShapedRecipeBuilder.func_200470_a(SkiesItems.camel_saddle).func_200462_a('L', Items.field_151116_aA).func_200469_a('I', SkiesItemTags.VENTIUM).func_200462_a('F', SkiesItems.fox_pelt).func_200472_a("LLL").func_200472_a("LIL").func_200472_a("F F").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.fox_pelt)).func_200464_a(this.recipeConsumer);

		// MISC

		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.moonstone_pressure_plate).func_200462_a('#', SkiesItems.moonstone_shard).func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.moonstone_shard)).func_200464_a(this.recipeConsumer);
		// Six glass in two rows give sixteen panes; midnight glass follows the same recipe.
		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.crystal_glass_pane, 16).func_200462_a('#', SkiesBlocks.crystal_glass).func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.crystal_glass)).func_200464_a(this.recipeConsumer);
		ShapedRecipeBuilder.func_200468_a(SkiesBlocks.midnight_glass_pane, 16).func_200462_a('#', SkiesBlocks.midnight_glass).func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.midnight_glass)).func_200464_a(this.recipeConsumer);

		// Three rows of one ingredient each: three of the extra item, three cherries, three
		// ventium.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.cherry_pie).func_200462_a('C', SkiesItems.cherry).func_200469_a('I', SkiesItemTags.VENTIUM).func_200462_a('W', Items.field_151015_O).func_200472_a("WWW").func_200472_a("CCC").func_200472_a("III").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.cherry)).func_200464_a(this.recipeConsumer);

		// Four seed-to-crop pairs; ImmutableMap.of throws IllegalArgumentException if a seed key
		// is repeated.
		ImmutableMap<IItemProvider, IItemProvider> cropSeedMap = ImmutableMap.of(SkiesItems.winter_leaf_seeds, SkiesItems.winter_leaves, SkiesItems.pine_fruit_seeds, SkiesItems.pine_fruit, SkiesItems.scalefruit_seeds, SkiesItems.scalefruit, SkiesItems.fiery_bean_seeds, SkiesItems.fiery_beans);
		cropSeedMap.forEach((seed, crop) -> {
			// One crop gives one seed of its kind, shapeless.
			ShapelessRecipeBuilder.func_200486_a(seed).func_200487_b(crop).func_200483_a(this.hasItem, this.func_200403_a(crop)).func_200482_a(this.recipeConsumer);
		});

		// COMPAT

		ShapedRecipeBuilder.func_200470_a(Items.field_221738_ce).func_200469_a('#', SkiesItemTags.COBBLESTONES).func_200472_a("###").func_200472_a("# #").func_200472_a("###").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.COBBLESTONES)).func_200466_a(this.recipeConsumer, BlueSkies.find("furnace_compat"));
		// Three tagged stones with one ventium above the middle give the output, under the
		// explicit id "stonecutter_compat" rather than one taken from the output item.
		ShapedRecipeBuilder.func_200470_a(Items.field_222108_pO).func_200469_a('#', SkiesItemTags.STONES).func_200469_a('V', SkiesItemTags.VENTIUM).func_200472_a(" V ").func_200472_a("###").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.STONES)).func_200466_a(this.recipeConsumer, BlueSkies.find("stonecutter_compat"));
		// Three tagged ventium blocks over four ventium ingots in a T, under an explicit id like
		// the other compat recipes.
		ShapedRecipeBuilder.func_200470_a(Items.field_221844_ef).func_200469_a('B', SkiesItemTags.VENTIUM_BLOCKS).func_200469_a('I', SkiesItemTags.VENTIUM).func_200472_a("BBB").func_200472_a(" I ").func_200472_a("III").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.VENTIUM)).func_200466_a(this.recipeConsumer, BlueSkies.find("anvil_compat"));
		// Snowcap mushroom blocks on top, turquoise cobblestone around an item in the centre,
		// giving the oven.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.snowcap_oven).func_200462_a('F', Items.field_221738_ce).func_200462_a('S', SkiesBlocks.snowcap_mushroom_block).func_200462_a('C', SkiesBlocks.turquoise_cobblestone).func_200472_a("SSS").func_200472_a("CFC").func_200472_a("CCC").func_200465_a(this.hasItem, this.func_200403_a(SkiesBlocks.snowcap_mushroom_block)).func_200464_a(this.recipeConsumer);
		// Same layout as the oven with horizonite ingots and lunar cobblestone, giving the forge.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.horizonite_forge).func_200462_a('F', Items.field_221738_ce).func_200462_a('H', SkiesItems.horizonite_ingot).func_200462_a('C', SkiesBlocks.lunar_cobblestone).func_200472_a("HHH").func_200472_a("HFH").func_200472_a("CCC").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.horizonite_ingot)).func_200464_a(this.recipeConsumer);

		// Eight tagged items around one charoite, under an explicit compat id.
		ShapedRecipeBuilder.func_200470_a(Items.field_221778_cy).func_200469_a('P', ItemTags.field_199905_b).func_200462_a('C', SkiesItems.charoite).func_200472_a("PPP").func_200472_a("PCP").func_200472_a("PPP").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.charoite)).func_200466_a(this.recipeConsumer, BlueSkies.find("jukebox_compat"));
		ShapedRecipeBuilder.func_200470_a(Items.field_221824_dv).func_200462_a('O', Items.field_221655_bP).func_200462_a('B', Items.field_151122_aG).func_200462_a('C', SkiesItems.charoite).func_200472_a(" B ").func_200472_a("COC").func_200472_a("OOO").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.charoite)).func_200466_a(this.recipeConsumer, BlueSkies.find("enchanting_table_compat"));
		// Three ventium milk buckets replace the usual milk in this explicit-id recipe.
		ShapedRecipeBuilder.func_200470_a(Blocks.field_150414_aQ).func_200462_a('A', SkiesItems.ventium_milk_bucket).func_200462_a('B', Items.field_151102_aT).func_200462_a('C', Items.field_151015_O).func_200462_a('E', Items.field_151110_aK).func_200472_a("AAA").func_200472_a("BEB").func_200472_a("CCC").func_200465_a(this.hasItem, this.func_200403_a(Items.field_151110_aK)).func_200466_a(this.recipeConsumer, BlueSkies.find("cake_compat"));

		// Falsite rows top and bottom, soul fragments beside a pearl in the middle.
		ShapedRecipeBuilder.func_200470_a(SkiesItems.warding_pearl).func_200462_a('F', SkiesItems.falsite_ingot).func_200462_a('P', SkiesItems.pearl).func_200462_a('S', SkiesItems.soul_fragment).func_200472_a("FFF").func_200472_a("SPS").func_200472_a("FFF").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.pearl)).func_200464_a(this.recipeConsumer);

		// With the default amount, four pinheads give one mushroom block.
		this.simple2x2(SkiesBlocks.snowcap_pinhead, SkiesBlocks.snowcap_mushroom_block);

		// Three slabs from any of the four listed slab blocks on top, and four tagged items as two
		// legs below.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.food_prep_table).func_200469_a('L', ItemTags.field_200038_h).func_200471_a('S', Ingredient.func_199804_a(new IItemProvider[] { Blocks.field_150333_U, Blocks.field_222401_hJ, SkiesBlocks.turquoise_stone_slab, SkiesBlocks.lunar_stone_slab })).func_200472_a("SSS").func_200472_a("L L").func_200472_a("L L").func_200465_a(this.hasItem, this.func_200403_a(Items.field_221738_ce)).func_200464_a(this.recipeConsumer);
		// One star flare over one falsite over three tagged items gives the emitter.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.star_emitter).func_200469_a('F', SkiesItemTags.FALSITE).func_200469_a('P', ItemTags.field_202899_i).func_200462_a('S', SkiesBlocks.star_flare).func_200472_a(" S ").func_200472_a(" F ").func_200472_a("PPP").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.FALSITE)).func_200464_a(this.recipeConsumer);
		// Five tagged items in a U give the trough.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.trough).func_200469_a('#', ItemTags.field_202899_i).func_200472_a("# #").func_200472_a("###").func_200465_a(this.hasItem, this.func_200409_a(ItemTags.field_202899_i)).func_200464_a(this.recipeConsumer);
		// Only the left two columns are used; two ventium over four tagged items give the tool
		// box.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.tool_box).func_200469_a('V', SkiesItemTags.VENTIUM).func_200469_a('P', ItemTags.field_199905_b).func_200472_a("VV ").func_200472_a("PP ").func_200472_a("PP ").func_200465_a(this.hasItem, this.func_200409_a(SkiesItemTags.VENTIUM)).func_200464_a(this.recipeConsumer);
		// Five pelts in a cup shape with one string on top give the bag.
		ShapedRecipeBuilder.func_200470_a(SkiesBlocks.bag_of_spoils).func_200462_a('F', SkiesItems.fox_pelt).func_200469_a('S', Tags.Items.STRING).func_200472_a(" S ").func_200472_a("F F").func_200472_a("FFF").func_200465_a(this.hasItem, this.func_200403_a(SkiesItems.fox_pelt)).func_200464_a(this.recipeConsumer);

		// SMOKING

		this.smoking(SkiesItems.venison, SkiesItems.cooked_venison, 0.35F);
		// Each call writes three recipes for the same raw-to-cooked pair: cook time 200 with the
		// first serializer, 100 with the second and 600 with the third. Their ids differ only in
		// the serializer name.
		this.smoking(SkiesItems.carabeef, SkiesItems.cooked_carabeef, 0.35F);
		this.smoking(SkiesItems.monitor_tail, SkiesItems.cooked_monitor_tail, 0.35F);
		this.smoking(SkiesItems.grittle_flatfish, SkiesItems.cooked_grittle_flatfish, 0.35F);
		this.smoking(SkiesItems.municipal_monkfish, SkiesItems.cooked_municipal_monkfish, 0.35F);
		this.smoking(SkiesItems.charscale_moki, SkiesItems.cooked_charscale_moki, 0.35F);
		this.smoking(SkiesItems.horizofin_tunid, SkiesItems.cooked_horizofin_tunid, 0.35F);

		// BLASTING/COMPAT SMELTING

		this.blasting(SkiesItemTags.MOONSTONE_ORES, SkiesBlocks.moonstone, 0.2F);

		// Tag arguments select the tag overload of blasting: two recipes, at cook times 200 and
		// 100, each accepting any item in the ore tag. Experience differs per material.
		this.blasting(SkiesItemTags.PYROPE_ORES, SkiesItems.pyrope_gem, 0.7F);
		this.blasting(SkiesItemTags.DIOPSIDE_ORES, SkiesItems.diopside_gem, 0.7F);
		this.blasting(SkiesItemTags.AQUITE_ORES, SkiesItems.aquite_gem, 0.8F);
		this.blasting(SkiesItemTags.CHAROITE_ORES, SkiesItems.charoite, 0.9F);
		this.blasting(SkiesItemTags.HORIZONITE_ORES, SkiesItems.horizonite_ingot, 1.0F);
		this.blasting(SkiesItemTags.FALSITE_ORES, SkiesItems.falsite_ingot, 0.85F);
		this.blasting(SkiesItemTags.VENTIUM_ORES, SkiesItems.ventium_ingot, 0.9F);
		// Forge's emerald ore tag goes through the same tag overload as the mod's own ore tags.
		this.blasting(Tags.Items.ORES_EMERALD, Items.field_151166_bC, 1.0F);

		// Single cooking recipes at cook time 200 with the first serializer; the ids end in that
		// serializer's name.
		this.cooking(SkiesBlocks.lunar_cobblestone, SkiesBlocks.lunar_stone, 0.1F);
		// Cooking brick gives cracked brick, the only source of cracked lunar and turquoise bricks
		// here.
		this.cooking(SkiesBlocks.lunar_stonebrick, SkiesBlocks.cracked_lunar_stonebrick, 0.1F);
		this.cooking(SkiesBlocks.turquoise_cobblestone, SkiesBlocks.turquoise_stone, 0.1F);
		this.cooking(SkiesBlocks.turquoise_stonebrick, SkiesBlocks.cracked_turquoise_stonebrick, 0.1F);
		this.cooking(SkiesBlocks.crystal_sandstone, SkiesBlocks.smooth_crystal_sandstone, 0.1F);
		// Cooking sand gives glass, which the pane recipes above then use.
		this.cooking(SkiesBlocks.crystal_sand, SkiesBlocks.crystal_glass, 0.1F);
		this.cooking(SkiesBlocks.midnight_sandstone, SkiesBlocks.smooth_midnight_sandstone, 0.1F);
		this.cooking(SkiesBlocks.midnight_sand, SkiesBlocks.midnight_glass, 0.1F);
		// Brumble blocks cook into polished brumble, the start of the brumble shape chain above.
		this.cooking(SkiesBlocks.brumble_block, SkiesBlocks.polished_brumble, 0.1F);
	}

	/**
	 * The input fills all four cells of a 2x2 and amount outputs come out, so amount 4 is a
	 * one-for-one exchange. The default id comes from the output, so only one default-id recipe
	 * per output can exist.
	 */
	private void simple2x2(IItemProvider item, IItemProvider output, int amount)
	{
		ShapedRecipeBuilder.func_200468_a(output, amount).func_200462_a('#', item).func_200472_a("##").func_200472_a("##").func_200465_a(this.hasItem, this.func_200403_a(item)).func_200464_a(this.recipeConsumer);
	}

	/**
	 * amount is 1, so four inputs make a single output.
	 */
	private void simple2x2(IItemProvider item, IItemProvider output)
	{
		this.simple2x2(item, output, 1);
	}

	/**
	 * The input fills all nine cells and amount outputs come out; it uses the default id, like the
	 * 2x2 version.
	 */
	private void simple3x3(IItemProvider item, IItemProvider output, int amount)
	{
		ShapedRecipeBuilder.func_200468_a(output, amount).func_200462_a('#', item).func_200472_a("###").func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(item)).func_200464_a(this.recipeConsumer);
	}

	/**
	 * amount is 1: nine inputs make one output.
	 */
	private void simple3x3(IItemProvider item, IItemProvider output)
	{
		this.simple3x3(item, output, 1);
	}

	/**
	 * Writes both shapes at once with default ids, unlike slabs and stairs alone, which hand back
	 * unsaved builders.
	 */
	private void slabsStairs(IItemProvider block, IItemProvider slab, IItemProvider stair)
	{
		this.slabs(block, slab).func_200464_a(this.recipeConsumer);
		this.stairs(block, stair).func_200464_a(this.recipeConsumer);
	}

	/**
	 * Adds the wall with no suffix, so the wall recipe uses the wall's own id.
	 */
	private void slabsStairsWalls(IItemProvider block, IItemProvider slab, IItemProvider stair, IItemProvider wall)
	{
		this.slabsStairs(block, slab, stair);
		this.walls(block, wall);
	}

	/**
	 * Same crafting as the three-argument form, plus a stonecutter recipe from the block to each
	 * of the two shapes. The boolean argument selects this overload.
	 */
	private void slabsStairs(IItemProvider block, IItemProvider slab, IItemProvider stair, boolean withStoneCutting)
	{
		this.slabsStairs(block, slab, stair);
		this.stoneCutting(block, ImmutableList.of(slab, stair));
	}

	/**
	 * Same as the four-argument form plus stonecutter entries for slab, stairs and wall from the
	 * block.
	 */
	private void slabsStairsWalls(IItemProvider block, IItemProvider slab, IItemProvider stair, IItemProvider wall, boolean withStoneCutting)
	{
		this.slabsStairsWalls(block, slab, stair, wall);
		this.stoneCutting(block, ImmutableList.of(slab, stair, wall));
	}

	/**
	 * Three in a row give six slabs. The builder is returned unsaved, so the caller can add a
	 * label and must make the save call itself.
	 */
	private ShapedRecipeBuilder slabs(IItemProvider ingredient, IItemProvider slab)
	{
		return ShapedRecipeBuilder.func_200468_a(slab, 6).func_200462_a('#', ingredient).func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(ingredient));
	}

	/**
	 * Six blocks in a staircase give four stairs. The builder is returned unsaved, so the caller
	 * must save it.
	 */
	private ShapedRecipeBuilder stairs(IItemProvider ingredient, IItemProvider stair)
	{
		return ShapedRecipeBuilder.func_200468_a(stair, 4).func_200462_a('#', ingredient).func_200472_a("#  ").func_200472_a("## ").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(ingredient));
	}

	/**
	 * A null suffix leaves the recipe id equal to the wall's own registry name.
	 */
	private void walls(IItemProvider ingredient, IItemProvider wall)
	{
		this.walls(ingredient, wall, null);
	}

	/**
	 * Two rows of three give six walls, saved under an id built from the wall's registry name and
	 * the optional suffix.
	 */
	private void walls(IItemProvider ingredient, IItemProvider wall, @Nullable String suffix)
	{
		// Looks the wall up in the Forge item registry, so the wall item must already be
		// registered when this runs.
		ResourceLocation itemName = ForgeRegistries.ITEMS.getKey(wall.func_199767_j());
		// Keeps the wall's namespace and appends "_" plus the suffix to its path: wall "ns:w" with
		// suffix "from_log" gives "ns:w_from_log"; with null it stays "ns:w".
		ResourceLocation name = new ResourceLocation(itemName.func_110624_b(), itemName.func_110623_a() + (suffix != null ? "_" + suffix : ""));

		ShapedRecipeBuilder.func_200468_a(wall, 6).func_200462_a('#', ingredient).func_200472_a("###").func_200472_a("###").func_200465_a(this.hasItem, this.func_200403_a(ingredient)).func_200467_a(this.recipeConsumer, name);
	}

	/**
	 * Writes the fence recipe, then the gate recipe, both from the same plank.
	 */
	private void fencesGates(IItemProvider plank, IItemProvider fence, IItemProvider gate)
	{
		this.fences(plank, fence);
		this.gates(plank, gate);
	}

	private void fences(IItemProvider plank, IItemProvider fence)
	{
		// Planks in the outer columns and rods in the middle column over two rows: four planks and
		// two rods give three fences.
		ShapedRecipeBuilder.func_200468_a(fence, 3).func_200462_a('P', plank).func_200471_a('S', Ingredient.func_199805_a(Tags.Items.RODS_WOODEN)).func_200472_a("PSP").func_200472_a("PSP").func_200473_b("wooden_fence").func_200465_a(this.hasItem, this.func_200403_a(plank)).func_200464_a(this.recipeConsumer);
	}

	private void gates(IItemProvider plank, IItemProvider gate)
	{
		// The fence layout inverted, rods outside and planks in the middle, giving one gate.
		ShapedRecipeBuilder.func_200470_a(gate).func_200462_a('P', plank).func_200471_a('S', Ingredient.func_199805_a(Tags.Items.RODS_WOODEN)).func_200472_a("SPS").func_200472_a("SPS").func_200473_b("wooden_fence_gate").func_200465_a(this.hasItem, this.func_200403_a(plank)).func_200464_a(this.recipeConsumer);
	}

	/**
	 * Writes one stonecutter recipe per result with the single ingredient. The id is the result's
	 * name, "_stonecutting_", then the ingredient's name, so one result from two inputs is fine.
	 * Repeating a result for the same input, here or across calls, repeats an id.
	 */
	private void stoneCutting(IItemProvider ingredient, ImmutableList<IItemProvider> results)
	{
		results.forEach(result -> {
			// The count is 2 only when the object passed is a SlabBlock instance; anything else,
			// including a non-block item, gives 1.
			SingleItemRecipeBuilder.func_218644_a(Ingredient.func_199804_a(new IItemProvider[] { ingredient }), result, result instanceof SlabBlock ? 2 : 1).func_218643_a(this.hasItem, this.func_200403_a(ingredient)).func_218645_a(this.recipeConsumer, BlueSkies.find(result.func_199767_j().getRegistryName().func_110623_a() + "_stonecutting_" + ingredient.func_199767_j().getRegistryName().func_110623_a()));
		});
	}

	/**
	 * Item form: one cooking recipe at cook time 200 with the first serializer.
	 */
	private void cooking(IItemProvider ingredient, IItemProvider result, float exp)
	{
		this.cooking(ingredient, result, exp, 200, IRecipeSerializer.field_222171_o);
	}

	/**
	 * The id is the result's name, "_from_", then the serializer's registry name; result
	 * "cooked_x" with a serializer named "s" gives "cooked_x_from_s". So one result can have only
	 * one recipe per cooking type through these helpers, even from different inputs.
	 */
	private void cooking(IItemProvider ingredient, IItemProvider result, float exp, int time, CookingRecipeSerializer<?> type)
	{
		CookingRecipeBuilder.func_218631_a(Ingredient.func_199804_a(new IItemProvider[] { ingredient }), result, exp, time, type).func_218628_a(this.hasItem, this.func_200403_a(ingredient)).func_218632_a(this.recipeConsumer, BlueSkies.find(result.func_199767_j().getRegistryName().func_110623_a() + "_from_" + type.getRegistryName().func_110623_a()));
	}

	/**
	 * Tag form of smoking: the same three serializers and cook times as the item form, each
	 * matching any tagged item.
	 */
	private void smoking(ITag.INamedTag<Item> ingredient, IItemProvider result, float exp)
	{
		this.cooking(ingredient, result, exp);
		this.cooking(ingredient, result, exp, 100, IRecipeSerializer.field_222173_q);
		this.cooking(ingredient, result, exp, 600, IRecipeSerializer.field_222174_r);
	}

	/**
	 * Tag form: the first serializer at cook time 200, then the second at 100.
	 */
	private void blasting(ITag.INamedTag<Item> ingredient, IItemProvider result, float exp)
	{
		this.cooking(ingredient, result, exp);
		this.cooking(ingredient, result, exp, 100, IRecipeSerializer.field_222172_p);
	}

	/**
	 * Tag form of the single cooking recipe at cook time 200 with the first serializer.
	 */
	private void cooking(ITag.INamedTag<Item> ingredient, IItemProvider result, float exp)
	{
		this.cooking(ingredient, result, exp, 200, IRecipeSerializer.field_222171_o);
	}

	/**
	 * The ingredient and the unlock criterion both match any item in the tag. The id scheme
	 * matches the item form, so item and tag recipes for the same result and serializer would
	 * share an id.
	 */
	private void cooking(ITag.INamedTag<Item> ingredient, IItemProvider result, float exp, int time, CookingRecipeSerializer<?> type)
	{
		CookingRecipeBuilder.func_218631_a(Ingredient.func_199805_a(ingredient), result, exp, time, type).func_218628_a(this.hasItem, this.func_200409_a(ingredient)).func_218632_a(this.recipeConsumer, BlueSkies.find(result.func_199767_j().getRegistryName().func_110623_a() + "_from_" + type.getRegistryName().func_110623_a()));
	}

	/**
	 * Cook times 200, 100 and 600 with three serializers; the first call matches the single
	 * cooking helper's default.
	 */
	private void smoking(IItemProvider ingredient, IItemProvider result, float exp)
	{
		this.cooking(ingredient, result, exp, 200, IRecipeSerializer.field_222171_o);
		this.cooking(ingredient, result, exp, 100, IRecipeSerializer.field_222173_q);
		this.cooking(ingredient, result, exp, 600, IRecipeSerializer.field_222174_r);
	}

	/**
	 * Item form of blasting: cook time 200 with the first serializer, then 100 with the second.
	 */
	private void blasting(IItemProvider ingredient, IItemProvider result, float exp)
	{
		this.cooking(ingredient, result, exp, 200, IRecipeSerializer.field_222171_o);
		this.cooking(ingredient, result, exp, 100, IRecipeSerializer.field_222172_p);
	}

	/**
	 * Fixed name this provider reports to the data generator.
	 */
	@Override
	public String func_200397_b()
	{
		return "Blue Skies Recipes";
	}

	/**
	 * Holds one wood type's log tag and nineteen blocks or items, all final. Every constructor
	 * parameter after the tag has the same type, so the compiler cannot catch two swapped
	 * arguments; a swap only shows up as a wrong recipe.
	 */
	protected static class WoodMap
	{
		/**
		 * Only the planks recipe reads the tag; the other fields are used as single-item
		 * ingredients or outputs.
		 */
		public final ITag.INamedTag<Item> logTag;
		public final IItemProvider log, wood, strippedLog, strippedWood, plank, slab, stair, craftingTable, bookshelf, chest, pressurePlate, button, door, trapdoor, stick, ladder, fence, gate, sign;

		/**
		 * Argument order: tag, log, wood, stripped log, stripped wood, planks, slab, stairs,
		 * crafting table, bookshelf, chest, pressure plate, button, door, trapdoor, stick, ladder,
		 * fence, gate, sign.
		 */
		public WoodMap(ITag.INamedTag<Item> logs, IItemProvider log, IItemProvider wood, IItemProvider strippedLog, IItemProvider strippedWood, IItemProvider plank, IItemProvider slab, IItemProvider stair, IItemProvider craftingTable, IItemProvider bookshelf, IItemProvider chest, IItemProvider pressurePlate, IItemProvider button, IItemProvider door, IItemProvider trapdoor, IItemProvider stick, IItemProvider ladder, IItemProvider fence, IItemProvider gate, IItemProvider sign)
		{
			// The logs argument is stored as logTag; every other argument goes into the field of
			// the same name, unchecked.
			this.logTag = logs;
			this.log = log;
			this.wood = wood;
			this.strippedLog = strippedLog;
			this.strippedWood = strippedWood;
			this.plank = plank;
			this.slab = slab;
			this.stair = stair;
			this.craftingTable = craftingTable;
			this.bookshelf = bookshelf;
			this.chest = chest;
			this.pressurePlate = pressurePlate;
			this.button = button;
			this.door = door;
			this.trapdoor = trapdoor;
			this.stick = stick;
			this.ladder = ladder;
			this.fence = fence;
			this.gate = gate;
			this.sign = sign;
		}
	}

	/**
	 * Holds one material, its storage block and its four armour pieces for the ore loop's shared
	 * recipes.
	 */
	protected static class OreMap
	{
		public final IItemProvider material, block;
		public final IItemProvider chestplate, leggings, boots, helmet;

		/**
		 * Armour arguments come in the order chestplate, leggings, boots, helmet, with the helmet
		 * last, and entries must follow it.
		 */
		public OreMap(IItemProvider material, IItemProvider block, IItemProvider chestplate, IItemProvider leggings, IItemProvider boots, IItemProvider helmet)
		{
			// Stored as given, with no null checks.
			this.material = material;
			this.block = block;
			this.chestplate = chestplate;
			this.leggings = leggings;
			this.boots = boots;
			this.helmet = helmet;
		}
	}
}
