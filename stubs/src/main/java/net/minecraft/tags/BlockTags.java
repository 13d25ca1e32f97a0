// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.Tags;

public class BlockTags
{
	// The tag fields are the loaded tags of their names.
	private static final TagRegistry<Block> REGISTRY = new TagRegistry<>(TagCollectionManager.func_242178_a().func_241835_a());

	public static final TagKey<net.minecraft.world.level.block.Block> ICE = create(new ResourceLocation("minecraft", "ice"));
	// The later sand key is the game's sand tag, the 1.16 field_203436_u.
	public static final TagKey<net.minecraft.world.level.block.Block> f_13029_ = create(new ResourceLocation("minecraft", "field_203436_u"));
	/**
	 * This key's path is its field name, not the game's tag name.
	 */
	public static final TagKey<net.minecraft.world.level.block.Block> f_13047_ = create(new ResourceLocation("minecraft", "f_13047_"));
	/**
	 * These 1.16 tags take ids of the form minecraft: plus their field name, unlike Minecraft,
	 * where each is named by its tag's own path.
	 */
	public static final ITag.INamedTag<Block> field_199898_b = REGISTRY.func_232937_a_("minecraft:field_199898_b");
	public static final ITag.INamedTag<Block> field_200029_f = REGISTRY.func_232937_a_("minecraft:field_200029_f");
	public static final ITag.INamedTag<Block> field_200030_g = REGISTRY.func_232937_a_("minecraft:field_200030_g");
	public static final ITag.INamedTag<Block> field_200031_h = REGISTRY.func_232937_a_("minecraft:field_200031_h");
	public static final ITag.INamedTag<Block> field_200032_i = REGISTRY.func_232937_a_("minecraft:field_200032_i");
	public static final ITag.INamedTag<Block> field_200151_d = REGISTRY.func_232937_a_("minecraft:field_200151_d");
	public static final ITag.INamedTag<Block> field_200152_g = REGISTRY.func_232937_a_("minecraft:field_200152_g");
	public static final ITag.INamedTag<Block> field_202894_h = REGISTRY.func_232937_a_("minecraft:field_202894_h");
	public static final ITag.INamedTag<Block> field_202895_i = REGISTRY.func_232937_a_("minecraft:field_202895_i");
	public static final ITag.INamedTag<Block> field_202896_j = REGISTRY.func_232937_a_("minecraft:field_202896_j");
	public static final ITag.INamedTag<Block> field_203291_w = REGISTRY.func_232937_a_("minecraft:field_203291_w");
	public static final ITag.INamedTag<Block> field_203292_x = REGISTRY.func_232937_a_("minecraft:field_203292_x");
	public static final ITag.INamedTag<Block> field_203436_u = REGISTRY.func_232937_a_("minecraft:field_203436_u");
	public static final ITag.INamedTag<Block> field_205599_H = REGISTRY.func_232937_a_("minecraft:field_205599_H");
	public static final ITag.INamedTag<Block> field_206952_E = REGISTRY.func_232937_a_("minecraft:field_206952_E");
	public static final ITag.INamedTag<Block> field_211923_H = REGISTRY.func_232937_a_("minecraft:field_211923_H");
	public static final ITag.INamedTag<Block> field_212185_E = REGISTRY.func_232937_a_("minecraft:field_212185_E");
	public static final ITag.INamedTag<Block> field_212186_k = REGISTRY.func_232937_a_("minecraft:field_212186_k");
	public static final ITag.INamedTag<Block> field_219746_E = REGISTRY.func_232937_a_("minecraft:field_219746_E");
	public static final ITag.INamedTag<Block> field_219748_G = REGISTRY.func_232937_a_("minecraft:field_219748_G");
	public static final ITag.INamedTag<Block> field_219749_R = REGISTRY.func_232937_a_("minecraft:field_219749_R");
	public static final ITag.INamedTag<Block> field_219756_j = REGISTRY.func_232937_a_("minecraft:field_219756_j");
	public static final ITag.INamedTag<Block> field_219757_z = REGISTRY.func_232937_a_("minecraft:field_219757_z");
	public static final ITag.INamedTag<Block> field_232865_O_ = REGISTRY.func_232937_a_("minecraft:field_232865_O_");
	public static final ITag.INamedTag<Block> field_232875_ap_ = REGISTRY.func_232937_a_("minecraft:field_232875_ap_");
	public static final ITag.INamedTag<Block> field_232877_ar_ = REGISTRY.func_232937_a_("minecraft:field_232877_ar_");
	public static final ITag.INamedTag<Block> field_232878_as_ = REGISTRY.func_232937_a_("minecraft:field_232878_as_");
	public static final ITag.INamedTag<Block> field_232887_q_ = REGISTRY.func_232937_a_("minecraft:field_232887_q_");
	public static final ITag.INamedTag<Block> field_242171_aD = REGISTRY.func_232937_a_("minecraft:field_242171_aD");

	// The game's own data puts its ice blocks in its ice tag.
	static
	{
		// Only ice and packed ice go into the ice tag here; the game's data also lists blue ice
		// and frosted ice.
		TagCollectionManager.func_242178_a().func_241835_a().own(ICE.location(), net.minecraft.world.level.block.Blocks.ICE, net.minecraft.world.level.block.Blocks.PACKED_ICE);
	}

	public static TagKey<net.minecraft.world.level.block.Block> create(ResourceLocation name)
	{
		return TagKey.create(Registries.BLOCK, name);
	}

	// The tag that the data packs' block tags fill.
	public static Tags.IOptionalNamedTag<Block> createOptional(net.minecraft.util.ResourceLocation name)
	{
		return (Tags.IOptionalNamedTag<Block>) TagCollectionManager.func_242178_a().func_241835_a().func_199910_a(name);
	}
}
