/*
 * Creates the mod's custom rarities and tool and armor materials, then builds, names and registers
 * its items and keeps each one in a public static field for other code to read. The EnumHelper
 * calls in the static field initializers run once, when the class is first loaded, so the
 * materials exist before any item is built with them. Callers must first pass in a Forge item
 * registry through setItemRegistry and only then call initialization. initialization builds each
 * item and hands it to register, the one place that names an item and adds it to that registry.
 * Repair items are bound to the materials partway through initialization, once the gems and ingots
 * they point at have been created.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.client.sounds.SkiesSounds;
import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;
import com.zalrovia.blue_skies.items.arcs.ItemSkyArcs;
import com.zalrovia.blue_skies.items.food.ItemSkyRaspberry;
import com.zalrovia.blue_skies.items.tools.ItemSkyAxe;
import com.zalrovia.blue_skies.items.tools.ItemSkyHoe;
import com.zalrovia.blue_skies.items.tools.ItemSkyPickaxe;
import com.zalrovia.blue_skies.items.tools.ItemSkyShovel;
import com.zalrovia.blue_skies.items.tools.ItemSkySword;
import com.zalrovia.blue_skies.items.tools.abilities.ItemSkyDifferentSword;
import com.zalrovia.blue_skies.items.tools.abilities.ItemSkyDiopsideSword;
import com.zalrovia.blue_skies.items.tools.abilities.ItemSkyHorizonitePickaxe;
import com.zalrovia.blue_skies.items.tools.abilities.ItemSkyHorizoniteSword;
import com.zalrovia.blue_skies.items.tools.abilities.ItemSkyPyropeSword;
import com.zalrovia.blue_skies.items.util.ItemSkyArmor;
import com.zalrovia.blue_skies.variables.VariableConstants;

import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * All state is static; the shown code uses the class only through its static methods and fields
 * and never creates an instance of it.
 */
public class ItemsSkies
{
    /**
     * Registry that register adds every item to. It stays null until setItemRegistry runs, so
     * calling initialization before that fails with a NullPointerException on the first register
     * call.
     */
    private static IForgeRegistry<Item> iItemRegistry;

    // Seeds, crops and meats of the later 1.12 classes.
    public static Item cabbage_seeds, corn_seeds, green_bean_seeds, tomato_seeds, peanut, cabbage, cryo_root, tomato, corn, green_bean,
            raw_venison, venison_steak, fox_fur, mob_attacker;
    /**
     * Each field stays null until initialization assigns it the item returned by register, so code
     * that reads these fields must run after initialization. A second call would build and
     * register new instances and overwrite the fields.
     */
    public static Item cherry, nectarine, raspberry, pink_raspberry, black_raspberry, azulfo_horn, raw_azulfo_beef,
            azulfo_steak, bluebright_stick, lunar_stick, cherry_stick, diopside_gem, pyrope_gem, turquoise_gem, charoite,
            moonstone_shard, falsite_ingot, ventium_ingot, horizonite_ingot, bluebright_wood_sword, bluebright_wood_pickaxe, bluebright_wood_axe,
            bluebright_wood_shovel, bluebright_wood_hoe, lunar_wood_sword, lunar_wood_pickaxe, lunar_wood_axe, lunar_wood_shovel, lunar_wood_hoe,
            cherry_wood_sword, cherry_wood_pickaxe, cherry_wood_axe, cherry_wood_shovel, cherry_wood_hoe, turquoise_stone_sword, turquoise_stone_pickaxe,
            turquoise_stone_axe, turquoise_stone_shovel, turquoise_stone_hoe, lunar_stone_sword, lunar_stone_pickaxe, lunar_stone_axe, lunar_stone_shovel,
            lunar_stone_hoe, everbright_diopside_sword, everbright_diopside_pickaxe, everbright_diopside_axe, everbright_diopside_shovel, everdawn_diopside_sword,
            everbright_diopside_hoe, everdawn_diopside_pickaxe, everdawn_diopside_axe, everdawn_diopside_shovel, everdawn_diopside_hoe, everbright_pyrope_sword,
            everbright_pyrope_pickaxe, everbright_pyrope_axe, everbright_pyrope_shovel, everdawn_pyrope_sword, everbright_pyrope_hoe, everdawn_pyrope_pickaxe,
            everdawn_pyrope_axe, everdawn_pyrope_shovel, everdawn_pyrope_hoe, everbright_turquoise_sword, everbright_turquoise_pickaxe, everbright_turquoise_axe,
            everbright_turquoise_shovel, everbright_turquoise_hoe, everdawn_turquoise_sword, everdawn_turquoise_pickaxe, everdawn_turquoise_axe, everdawn_turquoise_shovel,
            everdawn_turquoise_hoe, everbright_charoite_sword, everbright_charoite_pickaxe, everbright_charoite_axe, everbright_charoite_shovel, everbright_charoite_hoe,
            everdawn_charoite_sword, everdawn_charoite_pickaxe, everdawn_charoite_axe, everdawn_charoite_shovel, everdawn_charoite_hoe, horizonite_sword, horizonite_pickaxe, 
            horizonite_axe, horizonite_shovel, horizonite_hoe, different_sword, infused_arc_sword, diopside_helmet, diopside_chestplate, diopside_leggings, 
            diopside_boots, pyrope_helmet, pyrope_chestplate, pyrope_leggings, pyrope_boots, turquoise_helmet, turquoise_chestplate, turquoise_leggings, 
            turquoise_boots, shadow_helmet, shadow_chestplate, shadow_leggings, shadow_boots, charoite_helmet, charoite_chestplate, charoite_leggings,
            charoite_boots, horizonite_helmet, horizonite_chestplate, horizonite_leggings, horizonite_boots, welcome_to_the_sky, calm_waters, voyage,
            devine, soul, neon, zeal_lighter, ventium_bucket, ventium_shears, dungeon_key, mudkipz_sword, multi_portal_item, arcs, lost_page, blue_lore;

    /**
     * Forge's EnumHelper.addRarity adds a new EnumRarity constant at class load, with dark purple
     * text formatting and the display name "Fantastic"; MILD below is made the same way with gold
     * formatting.
     */
    public static EnumRarity FANTASTIC = EnumHelper.addRarity("FANTASTIC", TextFormatting.DARK_PURPLE, "Fantastic");

    public static EnumRarity MILD = EnumHelper.addRarity("MILD", TextFormatting.GOLD, "Mild");

    /**
     * addToolMaterial takes the name, harvest level, durability in uses, mining speed, attack
     * damage bonus and enchantability. INFUSED therefore mines at harvest level 3, like vanilla
     * diamond, and has 900 uses and an enchantability of 0.
     */
    public static ToolMaterial INFUSED = EnumHelper.addToolMaterial("INFUSED", 3, 900, 8.0F, 4.0F, 0);

    /**
     * Matches INFUSED in harvest level and speed, but has 1000 uses, a damage bonus of 6.0 instead
     * of 4.0, and enchantability 1.
     */
    public static ToolMaterial DIFFERENT = EnumHelper.addToolMaterial("DIFFERENT", 3, 1000, 8.0F, 6.0F, 1);

    /**
     * Has the most uses of the non-DEV materials (1600) but a slower speed of 6.0; its repair item
     * is bound in initialization.
     */
    public static ToolMaterial DIOPSIDE = EnumHelper.addToolMaterial("DIOPSIDE", 3, 1600, 6.0F, 4.0F, 14);

    /**
     * Has the highest mining speed here apart from DEV (11.0), but only 200 uses and harvest level
     * 2.
     */
    public static ToolMaterial PYROPE = EnumHelper.addToolMaterial("PYROPE", 2, 200, 11.0F, 1.5F, 10);

    /**
     * Has enchantability 32, the highest of all these materials except DEV.
     */
    public static ToolMaterial TURQUOISE = EnumHelper.addToolMaterial("TURQUOISE", 2, 250, 6.0F, 2.0F, 32);

    /**
     * Uses the numbers of vanilla DIAMOND (level 3, 1561 uses, speed 8.0, enchantability 10),
     * except for a damage bonus of 3.5 instead of 3.0.
     */
    public static ToolMaterial CHAROITE = EnumHelper.addToolMaterial("CHAROITE", 3, 1561, 8.0F, 3.5F, 10);

    /**
     * Identical to CHAROITE except for durability, which is 250 uses instead of 1561.
     */
    public static ToolMaterial HORIZONITE = EnumHelper.addToolMaterial("HORIZONITE", 3, 250, 8.0F, 3.5F, 10);

    /**
     * Harvest level 10, 9999 uses and a 100.0 damage bonus; in this file it is used only by
     * mudkipz_sword.
     */
    public static ToolMaterial DEV = EnumHelper.addToolMaterial("DEV", 10, 9999, 10.0F, 100.0F, 999);

    /**
     * addArmorMaterial takes the name, texture name, durability factor, protection per slot,
     * enchantability, equip sound and toughness. The protection array is indexed by slot index
     * with boots first, so {2, 5, 6, 2} gives boots 2, leggings 5, chestplate 6 and helmet 2, a
     * total of 15. Durability is the factor times the vanilla per-slot base {13, 15, 16, 11}, so a
     * factor of 15 gives boots 195, leggings 225, chestplate 240 and helmet 165.
     */
    public static ArmorMaterial DIOPSIDE_ARMOR = EnumHelper.addArmorMaterial("DIOPSIDE", "diopside", 15, new int[] { 2, 5, 6, 2 }, 9, SoundEvents.field_187725_r, 0.0F);

    /**
     * Gives 12 protection in total, from 1 + 4 + 5 + 2, with enchantability 12. HORIZONITE_ARMOR
     * below uses exactly the same numbers and sound.
     */
    public static ArmorMaterial PYROPE_ARMOR = EnumHelper.addArmorMaterial("PYROPE", "pyrope", 15, new int[] { 1, 4, 5, 2 }, 12, SoundEvents.field_187725_r, 0.0F);

    /**
     * Has the same numbers as DIOPSIDE_ARMOR; the two differ only in name and texture name.
     */
    public static ArmorMaterial TURQUOISE_ARMOR = EnumHelper.addArmorMaterial("TURQUOISE", "turquoise", 15, new int[] { 2, 5, 6, 2 }, 9, SoundEvents.field_187725_r, 0.0F);

    /**
     * A factor of 33 and {3, 6, 8, 3} match vanilla diamond armor: a total of 20 protection and a
     * chestplate of 16 × 33 = 528 durability, plus 2.0 toughness. It uses a different SoundEvents
     * field from the factor-15 sets.
     */
    public static ArmorMaterial CHAROITE_ARMOR = EnumHelper.addArmorMaterial("CHAROITE", "charoite", 33, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187716_o, 2.0F);

    public static ArmorMaterial HORIZONITE_ARMOR = EnumHelper.addArmorMaterial("HORIZONITE", "horizonite", 15, new int[] { 1, 4, 5, 2 }, 12, SoundEvents.field_187725_r, 0.0F);

    /**
     * Same numbers as CHAROITE_ARMOR except for a toughness of 3.0 instead of 2.0.
     */
    public static ArmorMaterial SHADOW_ARMOR = EnumHelper.addArmorMaterial("SHADOW", "shadow", 33, new int[] { 3, 6, 8, 3 }, 10, SoundEvents.field_187716_o, 3.0F);

    /**
     * Builds and registers items in the order listed and requires setItemRegistry to have run
     * first. The configuration calls chained onto each new item return an Item, so the result of
     * each chain goes straight into register.
     */
    public static void initialization()
    {
        // ItemFood's first argument is the hunger restored and its second marks wolf food. The
        // fruits pass false, so cherry restores 2 and nectarine 4.
        cherry = register("cherry", new ItemFood(2, false).func_77637_a(SkiesTabs.TAB_MISC));

        nectarine = register("nectarine", new ItemFood(4, false).func_77637_a(SkiesTabs.TAB_MISC));

        // ItemSkyRaspberry takes the same two arguments as ItemFood. The pink and black variants
        // chain func_77848_i before the tab call and the plain raspberry does not.
        raspberry = register("raspberry", new ItemSkyRaspberry(2, false).func_77637_a(SkiesTabs.TAB_MISC));

        pink_raspberry = register("pink_raspberry", new ItemSkyRaspberry(2, false).func_77848_i().func_77637_a(SkiesTabs.TAB_MISC));

        black_raspberry = register("black_raspberry", new ItemSkyRaspberry(2, false).func_77848_i().func_77637_a(SkiesTabs.TAB_MISC));

        // The meats pass true as the second argument, unlike the fruits, and the steak restores 6
        // against the raw beef's 3.
        raw_azulfo_beef = register("raw_azulfo_beef", new ItemFood(3, true).func_77637_a(SkiesTabs.TAB_MISC));

        azulfo_steak = register("azulfo_steak", new ItemFood(6, true).func_77637_a(SkiesTabs.TAB_MISC));

        // zeal_lighter is the only item here given func_77625_d, with the argument 1, chained
        // after the tab call.
        zeal_lighter = register("zeal_lighter", new ItemZealLighter().func_77637_a(SkiesTabs.TAB_MISC).func_77625_d(1));

        // dungeon_key gets no func_77637_a call here, as do ventium_bucket, the wood, stone and
        // gem tools, the armor, the discs and mob_attacker.
        dungeon_key = register("dungeon_key", new ItemDungeonKey());

        // These are plain Item instances given only a tab; in this file they carry no behavior of
        // their own.
        bluebright_stick = register("bluebright_stick", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        lunar_stick = register("lunar_stick", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        cherry_stick = register("cherry_stick", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        diopside_gem = register("diopside_gem", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        pyrope_gem = register("pyrope_gem", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        turquoise_gem = register("turquoise_gem", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        charoite = register("charoite", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        moonstone_shard = register("moonstone_shard", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        azulfo_horn = register("azulfo_horn", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        falsite_ingot = register("falsite_ingot", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        ventium_ingot = register("ventium_ingot", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        horizonite_ingot = register("horizonite_ingot", new Item().func_77637_a(SkiesTabs.TAB_MISC));

        // These calls must come after diopside_gem, pyrope_gem, turquoise_gem, charoite and
        // horizonite_ingot are assigned above, because those fields are null until then. Each tool
        // material and its matching armor material share the same repair item.
        DIOPSIDE.setRepairItem(new ItemStack(diopside_gem));
        PYROPE.setRepairItem(new ItemStack(pyrope_gem));
        TURQUOISE.setRepairItem(new ItemStack(turquoise_gem));
        CHAROITE.setRepairItem(new ItemStack(charoite));
        HORIZONITE.setRepairItem(new ItemStack(horizonite_ingot));
        DIOPSIDE_ARMOR.setRepairItem(new ItemStack(diopside_gem));
        PYROPE_ARMOR.setRepairItem(new ItemStack(pyrope_gem));
        TURQUOISE_ARMOR.setRepairItem(new ItemStack(turquoise_gem));
        CHAROITE_ARMOR.setRepairItem(new ItemStack(charoite));
        HORIZONITE_ARMOR.setRepairItem(new ItemStack(horizonite_ingot));

        arcs = register("arcs", new ItemSkyArcs().func_77637_a(SkiesTabs.TAB_MISC));

        blue_lore = register("blue_lore", new ItemSkyLoreBook().func_77637_a(SkiesTabs.TAB_MISC));

        lost_page = register("lost_page", new ItemSkyPage().func_77637_a(SkiesTabs.TAB_MISC));

        // ventium_shears is a vanilla ItemShears placed in TAB_TOOLS, with no custom class and no
        // material.
        ventium_shears = register("ventium_shears", new ItemShears().func_77637_a(SkiesTabs.TAB_TOOLS));

        ventium_bucket = register("ventium_bucket", new ItemSkyBucket());

        // Both dungeon swords go in TAB_DUNGEON. infused_arc_sword is the generic ItemSkySword
        // built with INFUSED, while ItemSkyDifferentSword is built here without a material
        // argument.
        different_sword = register("different_sword", new ItemSkyDifferentSword().func_77637_a(SkiesTabs.TAB_DUNGEON));

        infused_arc_sword = register("infused_arc_sword", new ItemSkySword(INFUSED).func_77637_a(SkiesTabs.TAB_DUNGEON));

        // The three wood sets and the two stone sets reuse the vanilla WOOD and STONE materials.
        // Sets that share a material differ here only in their registry names.
        cherry_wood_axe = register("cherry_wood_axe", new ItemSkyAxe(ToolMaterial.WOOD));

        cherry_wood_pickaxe = register("cherry_wood_pickaxe", new ItemSkyPickaxe(ToolMaterial.WOOD));

        cherry_wood_shovel = register("cherry_wood_shovel", new ItemSkyShovel(ToolMaterial.WOOD));

        cherry_wood_sword = register("cherry_wood_sword", new ItemSkySword(ToolMaterial.WOOD));

        cherry_wood_hoe = register("cherry_wood_hoe", new ItemSkyHoe(ToolMaterial.WOOD));

        lunar_wood_axe = register("lunar_wood_axe", new ItemSkyAxe(ToolMaterial.WOOD));

        lunar_wood_pickaxe = register("lunar_wood_pickaxe", new ItemSkyPickaxe(ToolMaterial.WOOD));

        lunar_wood_shovel = register("lunar_wood_shovel", new ItemSkyShovel(ToolMaterial.WOOD));

        lunar_wood_sword = register("lunar_wood_sword", new ItemSkySword(ToolMaterial.WOOD));

        lunar_wood_hoe = register("lunar_wood_hoe", new ItemSkyHoe(ToolMaterial.WOOD));

        bluebright_wood_axe = register("bluebright_wood_axe", new ItemSkyAxe(ToolMaterial.WOOD));

        bluebright_wood_pickaxe = register("bluebright_wood_pickaxe", new ItemSkyPickaxe(ToolMaterial.WOOD));

        bluebright_wood_shovel = register("bluebright_wood_shovel", new ItemSkyShovel(ToolMaterial.WOOD));

        bluebright_wood_sword = register("bluebright_wood_sword", new ItemSkySword(ToolMaterial.WOOD));

        bluebright_wood_hoe = register("bluebright_wood_hoe", new ItemSkyHoe(ToolMaterial.WOOD));

        lunar_stone_axe = register("lunar_stone_axe", new ItemSkyAxe(ToolMaterial.STONE));

        lunar_stone_pickaxe = register("lunar_stone_pickaxe", new ItemSkyPickaxe(ToolMaterial.STONE));

        lunar_stone_shovel = register("lunar_stone_shovel", new ItemSkyShovel(ToolMaterial.STONE));

        lunar_stone_sword = register("lunar_stone_sword", new ItemSkySword(ToolMaterial.STONE));

        lunar_stone_hoe = register("lunar_stone_hoe", new ItemSkyHoe(ToolMaterial.STONE));

        turquoise_stone_axe = register("turquoise_stone_axe", new ItemSkyAxe(ToolMaterial.STONE));

        turquoise_stone_pickaxe = register("turquoise_stone_pickaxe", new ItemSkyPickaxe(ToolMaterial.STONE));

        turquoise_stone_shovel = register("turquoise_stone_shovel", new ItemSkyShovel(ToolMaterial.STONE));

        turquoise_stone_sword = register("turquoise_stone_sword", new ItemSkySword(ToolMaterial.STONE));

        turquoise_stone_hoe = register("turquoise_stone_hoe", new ItemSkyHoe(ToolMaterial.STONE));

        // In each gem set the axe is built with a vanilla material: IRON for turquoise and pyrope,
        // DIAMOND for charoite and diopside, and GOLD for horizonite. The other tools of the same
        // set take the custom material, so the repair items bound above do not apply to these
        // axes.
        everbright_turquoise_axe = register("everbright_turquoise_axe", new ItemSkyAxe(ToolMaterial.IRON));

        everbright_turquoise_pickaxe = register("everbright_turquoise_pickaxe", new ItemSkyPickaxe(TURQUOISE));

        everbright_turquoise_shovel = register("everbright_turquoise_shovel", new ItemSkyShovel(TURQUOISE));

        everbright_turquoise_sword = register("everbright_turquoise_sword", new ItemSkySword(TURQUOISE));

        everbright_turquoise_hoe = register("everbright_turquoise_hoe", new ItemSkyHoe(TURQUOISE));

        everbright_pyrope_axe = register("everbright_pyrope_axe", new ItemSkyAxe(ToolMaterial.IRON));

        everbright_pyrope_pickaxe = register("everbright_pyrope_pickaxe", new ItemSkyPickaxe(PYROPE));

        everbright_pyrope_shovel = register("everbright_pyrope_shovel", new ItemSkyShovel(PYROPE));

        // The pyrope sword is an ItemSkyPyropeSword built without a material argument, unlike the
        // other four pyrope tools.
        everbright_pyrope_sword = register("everbright_pyrope_sword", new ItemSkyPyropeSword());

        everbright_pyrope_hoe = register("everbright_pyrope_hoe", new ItemSkyHoe(PYROPE));

        everbright_charoite_axe = register("everbright_charoite_axe", new ItemSkyAxe(ToolMaterial.DIAMOND));

        everbright_charoite_pickaxe = register("everbright_charoite_pickaxe", new ItemSkyPickaxe(CHAROITE));

        everbright_charoite_shovel = register("everbright_charoite_shovel", new ItemSkyShovel(CHAROITE));

        everbright_charoite_sword = register("everbright_charoite_sword", new ItemSkySword(CHAROITE));

        everbright_charoite_hoe = register("everbright_charoite_hoe", new ItemSkyHoe(CHAROITE));

        everbright_diopside_axe = register("everbright_diopside_axe", new ItemSkyAxe(ToolMaterial.DIAMOND));

        everbright_diopside_pickaxe = register("everbright_diopside_pickaxe", new ItemSkyPickaxe(DIOPSIDE));

        everbright_diopside_shovel = register("everbright_diopside_shovel", new ItemSkyShovel(DIOPSIDE));

        // As with pyrope, the diopside sword uses its own class, ItemSkyDiopsideSword, with no
        // material argument.
        everbright_diopside_sword = register("everbright_diopside_sword", new ItemSkyDiopsideSword());

        everbright_diopside_hoe = register("everbright_diopside_hoe", new ItemSkyHoe(DIOPSIDE));

        // The everdawn sets repeat the everbright sets with the same classes and materials; only
        // the registry names differ.
        everdawn_turquoise_axe = register("everdawn_turquoise_axe", new ItemSkyAxe(ToolMaterial.IRON));

        everdawn_turquoise_pickaxe = register("everdawn_turquoise_pickaxe", new ItemSkyPickaxe(TURQUOISE));

        everdawn_turquoise_shovel = register("everdawn_turquoise_shovel", new ItemSkyShovel(TURQUOISE));

        everdawn_turquoise_sword = register("everdawn_turquoise_sword", new ItemSkySword(TURQUOISE));

        everdawn_turquoise_hoe = register("everdawn_turquoise_hoe", new ItemSkyHoe(TURQUOISE));

        everdawn_pyrope_axe = register("everdawn_pyrope_axe", new ItemSkyAxe(ToolMaterial.IRON));

        everdawn_pyrope_pickaxe = register("everdawn_pyrope_pickaxe", new ItemSkyPickaxe(PYROPE));

        everdawn_pyrope_shovel = register("everdawn_pyrope_shovel", new ItemSkyShovel(PYROPE));

        everdawn_pyrope_sword = register("everdawn_pyrope_sword", new ItemSkyPyropeSword());

        everdawn_pyrope_hoe = register("everdawn_pyrope_hoe", new ItemSkyHoe(PYROPE));

        everdawn_charoite_axe = register("everdawn_charoite_axe", new ItemSkyAxe(ToolMaterial.DIAMOND));

        everdawn_charoite_pickaxe = register("everdawn_charoite_pickaxe", new ItemSkyPickaxe(CHAROITE));

        everdawn_charoite_shovel = register("everdawn_charoite_shovel", new ItemSkyShovel(CHAROITE));

        everdawn_charoite_sword = register("everdawn_charoite_sword", new ItemSkySword(CHAROITE));

        everdawn_charoite_hoe = register("everdawn_charoite_hoe", new ItemSkyHoe(CHAROITE));

        everdawn_diopside_axe = register("everdawn_diopside_axe", new ItemSkyAxe(ToolMaterial.DIAMOND));

        everdawn_diopside_pickaxe = register("everdawn_diopside_pickaxe", new ItemSkyPickaxe(DIOPSIDE));

        everdawn_diopside_shovel = register("everdawn_diopside_shovel", new ItemSkyShovel(DIOPSIDE));

        everdawn_diopside_sword = register("everdawn_diopside_sword", new ItemSkyDiopsideSword());

        everdawn_diopside_hoe = register("everdawn_diopside_hoe", new ItemSkyHoe(DIOPSIDE));

        horizonite_axe = register("horizonite_axe", new ItemSkyAxe(ToolMaterial.GOLD));

        // horizonite_pickaxe uses ItemSkyHorizonitePickaxe with HORIZONITE, while horizonite_sword
        // is built without a material argument.
        horizonite_pickaxe = register("horizonite_pickaxe", new ItemSkyHorizonitePickaxe(HORIZONITE));

        horizonite_shovel = register("horizonite_shovel", new ItemSkyShovel(HORIZONITE));

        horizonite_sword = register("horizonite_sword", new ItemSkyHorizoniteSword());

        horizonite_hoe = register("horizonite_hoe", new ItemSkyHoe(HORIZONITE));

        // This is the only use of the DEV material.
        mudkipz_sword = register("mudkipz_sword", new ItemSkySword(DEV));

        // Each armor piece passes its slot, its set's material and a string equal to the second
        // argument that material was created with.
        pyrope_helmet = register("pyrope_helmet", new ItemSkyArmor(EntityEquipmentSlot.HEAD, PYROPE_ARMOR, "pyrope"));

        pyrope_chestplate = register("pyrope_chestplate", new ItemSkyArmor(EntityEquipmentSlot.CHEST, PYROPE_ARMOR, "pyrope"));

        pyrope_leggings = register("pyrope_leggings", new ItemSkyArmor(EntityEquipmentSlot.LEGS, PYROPE_ARMOR, "pyrope"));

        pyrope_boots = register("pyrope_boots", new ItemSkyArmor(EntityEquipmentSlot.FEET, PYROPE_ARMOR, "pyrope"));

        turquoise_helmet = register("turquoise_helmet", new ItemSkyArmor(EntityEquipmentSlot.HEAD, TURQUOISE_ARMOR, "turquoise"));

        turquoise_chestplate = register("turquoise_chestplate", new ItemSkyArmor(EntityEquipmentSlot.CHEST, TURQUOISE_ARMOR, "turquoise"));

        turquoise_leggings = register("turquoise_leggings", new ItemSkyArmor(EntityEquipmentSlot.LEGS, TURQUOISE_ARMOR, "turquoise"));

        turquoise_boots = register("turquoise_boots", new ItemSkyArmor(EntityEquipmentSlot.FEET, TURQUOISE_ARMOR, "turquoise"));

        diopside_helmet = register("diopside_helmet", new ItemSkyArmor(EntityEquipmentSlot.HEAD, DIOPSIDE_ARMOR, "diopside"));

        diopside_chestplate = register("diopside_chestplate", new ItemSkyArmor(EntityEquipmentSlot.CHEST, DIOPSIDE_ARMOR, "diopside"));

        diopside_leggings = register("diopside_leggings", new ItemSkyArmor(EntityEquipmentSlot.LEGS, DIOPSIDE_ARMOR, "diopside"));

        diopside_boots = register("diopside_boots", new ItemSkyArmor(EntityEquipmentSlot.FEET, DIOPSIDE_ARMOR, "diopside"));

        charoite_helmet = register("charoite_helmet", new ItemSkyArmor(EntityEquipmentSlot.HEAD, CHAROITE_ARMOR, "charoite"));

        charoite_chestplate = register("charoite_chestplate", new ItemSkyArmor(EntityEquipmentSlot.CHEST, CHAROITE_ARMOR, "charoite"));

        charoite_leggings = register("charoite_leggings", new ItemSkyArmor(EntityEquipmentSlot.LEGS, CHAROITE_ARMOR, "charoite"));

        charoite_boots = register("charoite_boots", new ItemSkyArmor(EntityEquipmentSlot.FEET, CHAROITE_ARMOR, "charoite"));

        horizonite_helmet = register("horizonite_helmet", new ItemSkyArmor(EntityEquipmentSlot.HEAD, HORIZONITE_ARMOR, "horizonite"));

        horizonite_chestplate = register("horizonite_chestplate", new ItemSkyArmor(EntityEquipmentSlot.CHEST, HORIZONITE_ARMOR, "horizonite"));

        horizonite_leggings = register("horizonite_leggings", new ItemSkyArmor(EntityEquipmentSlot.LEGS, HORIZONITE_ARMOR, "horizonite"));

        horizonite_boots = register("horizonite_boots", new ItemSkyArmor(EntityEquipmentSlot.FEET, HORIZONITE_ARMOR, "horizonite"));

        // The shadow set follows the same pattern as the other armor sets, using SHADOW_ARMOR.
        shadow_helmet = register("shadow_helmet", new ItemSkyArmor(EntityEquipmentSlot.HEAD, SHADOW_ARMOR, "shadow"));

        shadow_chestplate = register("shadow_chestplate", new ItemSkyArmor(EntityEquipmentSlot.CHEST, SHADOW_ARMOR, "shadow"));

        shadow_leggings = register("shadow_leggings", new ItemSkyArmor(EntityEquipmentSlot.LEGS, SHADOW_ARMOR, "shadow"));

        shadow_boots = register("shadow_boots", new ItemSkyArmor(EntityEquipmentSlot.FEET, SHADOW_ARMOR, "shadow"));

        // Each disc passes its own registry name again as the first argument, a sound from
        // SkiesSounds and two strings. The first of those strings is the same for the first five
        // discs.
        welcome_to_the_sky = register("welcome_to_the_sky", new ItemSkyDisc("welcome_to_the_sky", SkiesSounds.MUSIC_WELCOMING_SKIES, "Aurora Tunes", "Welcome to the Sky"));

        calm_waters = register("calm_waters", new ItemSkyDisc("calm_waters", SkiesSounds.MUSIC_CALM_WATERS, "Aurora Tunes", "Calm Waters"));

        voyage = register("voyage", new ItemSkyDisc("voyage", SkiesSounds.MUSIC_VOYAGE, "Aurora Tunes", "Voyage"));

        devine = register("devine", new ItemSkyDisc("devine", SkiesSounds.MUSIC_DEVINE, "Aurora Tunes", "Devine"));

        soul = register("soul", new ItemSkyDisc("soul", SkiesSounds.MUSIC_SOUL, "Aurora Tunes", "Soul"));

        neon = register("neon", new ItemSkyDisc("neon", SkiesSounds.MUSIC_NEON, "Harbor Notes & Meadow Beats", "Neon"));

        // multi_portal_item is passed null to func_77637_a instead of a SkiesTabs tab, unlike the
        // other plain Items.
        multi_portal_item = register("multi_portal_item", new Item().func_77637_a(null));

        // The seeds are plain Items here and are given no behavior in this file.
        cabbage_seeds = register("cabbage_seeds", new Item().func_77637_a(SkiesTabs.TAB_MISC));
        corn_seeds = register("corn_seeds", new Item().func_77637_a(SkiesTabs.TAB_MISC));
        green_bean_seeds = register("green_bean_seeds", new Item().func_77637_a(SkiesTabs.TAB_MISC));
        tomato_seeds = register("tomato_seeds", new Item().func_77637_a(SkiesTabs.TAB_MISC));
        // These crops are non-wolf food restoring 1 (peanut), 2 (cryo_root, green_bean) or 3
        // (cabbage, tomato, corn).
        peanut = register("peanut", new ItemFood(1, false).func_77637_a(SkiesTabs.TAB_MISC));
        cryo_root = register("cryo_root", new ItemFood(2, false).func_77637_a(SkiesTabs.TAB_MISC));
        cabbage = register("cabbage", new ItemFood(3, false).func_77637_a(SkiesTabs.TAB_MISC));
        tomato = register("tomato", new ItemFood(3, false).func_77637_a(SkiesTabs.TAB_MISC));
        corn = register("corn", new ItemFood(3, false).func_77637_a(SkiesTabs.TAB_MISC));
        green_bean = register("green_bean", new ItemFood(2, false).func_77637_a(SkiesTabs.TAB_MISC));
        // Venison follows the azulfo pattern with the wolf flag set to true, and the steak
        // restores 8 against the raw meat's 3.
        raw_venison = register("raw_venison", new ItemFood(3, true).func_77637_a(SkiesTabs.TAB_MISC));
        venison_steak = register("venison_steak", new ItemFood(8, true).func_77637_a(SkiesTabs.TAB_MISC));
        fox_fur = register("fox_fur", new Item().func_77637_a(SkiesTabs.TAB_MISC));
        // mob_attacker is registered last and gets no tab call here.
        mob_attacker = register("mob_attacker", new ItemMobAttacker());
    }

    /**
     * The same string serves as the argument to func_77655_b and, through
     * VariableConstants.locate, as the registry name, so the two names always come from one value.
     * The method returns its argument unchanged, which lets callers register and assign in one
     * expression.
     */
    private static Item register(String unlocalizedName, Item item)
    {
        item.func_77655_b(unlocalizedName);
        // The registry name is set before the register call below, which needs that name to key
        // the entry.
        item.setRegistryName(VariableConstants.locate(unlocalizedName));
        // This throws a NullPointerException if setItemRegistry has not been called yet.
        iItemRegistry.register(item);
        return item;
    }

    /**
     * Stores the registry that register adds items to, and must run before initialization. Calling
     * it again affects only later registrations; items already registered stay in the earlier
     * registry.
     */
    public static void setItemRegistry(IForgeRegistry<Item> iItemRegistry)
    {
        ItemsSkies.iItemRegistry = iItemRegistry;
    }
}
