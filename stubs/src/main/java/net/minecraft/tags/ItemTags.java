// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.item.Item;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.Tags;

public class ItemTags
{
	// The tag fields are the loaded tags of their names.
	private static final TagRegistry<Item> REGISTRY = new TagRegistry<>(TagCollectionManager.func_242178_a().func_241836_b());

	/**
	 * Each tag is named for its own field under minecraft. It takes entries only from a data file
	 * of that name, whereas the game's item tags have readable names.
	 */
	public static final ITag.INamedTag<Item> field_199904_a = REGISTRY.func_232937_a_("minecraft:field_199904_a");
	public static final ITag.INamedTag<Item> field_199905_b = REGISTRY.func_232937_a_("minecraft:field_199905_b");
	public static final ITag.INamedTag<Item> field_200035_e = REGISTRY.func_232937_a_("minecraft:field_200035_e");
	public static final ITag.INamedTag<Item> field_200036_f = REGISTRY.func_232937_a_("minecraft:field_200036_f");
	public static final ITag.INamedTag<Item> field_200037_g = REGISTRY.func_232937_a_("minecraft:field_200037_g");
	public static final ITag.INamedTag<Item> field_200038_h = REGISTRY.func_232937_a_("minecraft:field_200038_h");
	public static final ITag.INamedTag<Item> field_200153_d = REGISTRY.func_232937_a_("minecraft:field_200153_d");
	public static final ITag.INamedTag<Item> field_200154_g = REGISTRY.func_232937_a_("minecraft:field_200154_g");
	public static final ITag.INamedTag<Item> field_202898_h = REGISTRY.func_232937_a_("minecraft:field_202898_h");
	public static final ITag.INamedTag<Item> field_202899_i = REGISTRY.func_232937_a_("minecraft:field_202899_i");
	public static final ITag.INamedTag<Item> field_202900_j = REGISTRY.func_232937_a_("minecraft:field_202900_j");
	public static final ITag.INamedTag<Item> field_202901_n = REGISTRY.func_232937_a_("minecraft:field_202901_n");
	public static final ITag.INamedTag<Item> field_203440_u = REGISTRY.func_232937_a_("minecraft:field_203440_u");
	public static final ITag.INamedTag<Item> field_203441_v = REGISTRY.func_232937_a_("minecraft:field_203441_v");
	public static final ITag.INamedTag<Item> field_203442_w = REGISTRY.func_232937_a_("minecraft:field_203442_w");
	public static final ITag.INamedTag<Item> field_206963_E = REGISTRY.func_232937_a_("minecraft:field_206963_E");
	public static final ITag.INamedTag<Item> field_206964_G = REGISTRY.func_232937_a_("minecraft:field_206964_G");
	public static final ITag.INamedTag<Item> field_212187_B = REGISTRY.func_232937_a_("minecraft:field_212187_B");
	public static final ITag.INamedTag<Item> field_212188_k = REGISTRY.func_232937_a_("minecraft:field_212188_k");
	public static final ITag.INamedTag<Item> field_219770_E = REGISTRY.func_232937_a_("minecraft:field_219770_E");
	public static final ITag.INamedTag<Item> field_219771_F = REGISTRY.func_232937_a_("minecraft:field_219771_F");
	public static final ITag.INamedTag<Item> field_219774_K = REGISTRY.func_232937_a_("minecraft:field_219774_K");
	public static final ITag.INamedTag<Item> field_219775_L = REGISTRY.func_232937_a_("minecraft:field_219775_L");
	public static final ITag.INamedTag<Item> field_219777_j = REGISTRY.func_232937_a_("minecraft:field_219777_j");
	public static final ITag.INamedTag<Item> field_219778_z = REGISTRY.func_232937_a_("minecraft:field_219778_z");
	public static final ITag.INamedTag<Item> field_232902_M_ = REGISTRY.func_232937_a_("minecraft:field_232902_M_");
	public static final ITag.INamedTag<Item> field_232912_o_ = REGISTRY.func_232937_a_("minecraft:field_232912_o_");

	public static TagKey<net.minecraft.world.item.Item> create(ResourceLocation name)
	{
		return TagKey.create(Registries.ITEM, name);
	}

	// The tag that the data packs' item tags fill.
	public static Tags.IOptionalNamedTag<Item> createOptional(net.minecraft.util.ResourceLocation name)
	{
		return (Tags.IOptionalNamedTag<Item>) TagCollectionManager.func_242178_a().func_241836_b().func_199910_a(name);
	}
}
