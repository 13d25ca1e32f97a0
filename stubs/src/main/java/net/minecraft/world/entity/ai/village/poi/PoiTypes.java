// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.village.poi;

public class PoiTypes
{
	private static final net.minecraft.resources.ResourceKey<net.minecraft.core.Registry<PoiType>> REGISTRY = net.minecraft.resources.ResourceKey.createRegistryKey(new net.minecraft.resources.ResourceLocation("point_of_interest_type"));
	public static final net.minecraft.resources.ResourceKey<PoiType> f_218060_ = net.minecraft.resources.ResourceKey.create(REGISTRY, new net.minecraft.resources.ResourceLocation("home"));
	public static final net.minecraft.resources.ResourceKey<PoiType> HOME = f_218060_;
	public static final net.minecraft.resources.ResourceKey<PoiType> f_218061_ = net.minecraft.resources.ResourceKey.create(REGISTRY, new net.minecraft.resources.ResourceLocation("meeting"));
	public static final net.minecraft.resources.ResourceKey<PoiType> MEETING = f_218061_;

	/** The registered type that holds the state, if one does. */
	public static java.util.Optional<net.minecraft.core.Holder<PoiType>> forState(net.minecraft.world.level.block.state.BlockState state)
	{
		net.minecraft.core.Registry<PoiType> types = net.minecraft.core.registries.BuiltInRegistries.registry(net.minecraft.core.registries.Registries.POINT_OF_INTEREST_TYPE);
		for (PoiType type : types)
			if (type.is(state))
				return java.util.Optional.of(types.wrapAsHolder(type));
		return java.util.Optional.empty();
	}
}
