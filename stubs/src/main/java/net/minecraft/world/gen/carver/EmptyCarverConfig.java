// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.carver;

import com.mojang.serialization.Codec;

public class EmptyCarverConfig implements ICarverConfig
{
	public static final EmptyCarverConfig field_236238_c_ = new EmptyCarverConfig();
	public static final Codec<EmptyCarverConfig> field_236237_b_ = Codec.unit(() -> field_236238_c_);
}
