// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.fluid.Fluid;
import net.minecraft.resources.ResourceLocation;

public class FluidTags
{
	public static final TagKey<net.minecraft.world.level.material.Fluid> WATER = create(new ResourceLocation("minecraft", "water"));
	public static final TagKey<net.minecraft.world.level.material.Fluid> f_13132_ = create(new ResourceLocation("minecraft", "f_13132_"));
	public static final ITag.INamedTag<Fluid> field_206959_a = TagRegistry.func_232937_a_("minecraft:water");
	public static final ITag.INamedTag<Fluid> field_206960_b = TagRegistry.func_232937_a_("minecraft:field_206960_b");

	// The game's own data puts its water, still and flowing, in the water tag, and its lava in the lava tag.
	static
	{
		field_206959_a.func_230236_b_().add((Fluid) net.minecraft.fluid.Fluids.field_204546_a);
		field_206959_a.func_230236_b_().add((Fluid) net.minecraft.world.level.material.Fluids.FLOWING_WATER);
		field_206960_b.func_230236_b_().add((Fluid) net.minecraft.fluid.Fluids.field_204547_b);
		field_206960_b.func_230236_b_().add((Fluid) net.minecraft.world.level.material.Fluids.FLOWING_LAVA);
	}

	public static TagKey<net.minecraft.world.level.material.Fluid> create(ResourceLocation name)
	{
		return TagKey.create(Registries.FLUID, name);
	}
}
