// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.fluid.Fluid;
import net.minecraft.resources.ResourceLocation;

public class FluidTags
{
	// The tag fields are the fluid tags of their names.
	private static final TagRegistry<Fluid> REGISTRY = new TagRegistry<>(TagCollectionManager.func_242178_a().func_241837_c());

	public static final TagKey<net.minecraft.world.level.material.Fluid> WATER = create(new ResourceLocation("minecraft", "water"));
	// The later lava key is the game's lava tag, the 1.16 field_206960_b.
	public static final TagKey<net.minecraft.world.level.material.Fluid> f_13132_ = create(new ResourceLocation("minecraft", "field_206960_b"));
	public static final ITag.INamedTag<Fluid> field_206959_a = REGISTRY.func_232937_a_("minecraft:water");
	public static final ITag.INamedTag<Fluid> field_206960_b = REGISTRY.func_232937_a_("minecraft:field_206960_b");

	// The game's own data puts its water, still and flowing, in the water tag, and its lava in the lava tag.
	static
	{
		TagCollectionManager.func_242178_a().func_241837_c().own(field_206959_a.func_230234_a_(), net.minecraft.fluid.Fluids.field_204546_a, net.minecraft.world.level.material.Fluids.FLOWING_WATER);
		TagCollectionManager.func_242178_a().func_241837_c().own(field_206960_b.func_230234_a_(), net.minecraft.fluid.Fluids.field_204547_b, net.minecraft.world.level.material.Fluids.FLOWING_LAVA);
	}

	public static TagKey<net.minecraft.world.level.material.Fluid> create(ResourceLocation name)
	{
		return TagKey.create(Registries.FLUID, name);
	}
}
