// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter
{
	// The sky or block light there: a level's one light, as its 1.16 name answers it (none elsewhere).
	default int getBrightness(LightLayer layer, net.minecraft.core.BlockPos pos)
	{
		return this instanceof net.minecraft.world.IWorldReader level ? level.func_226658_a_(net.minecraft.world.LightType.valueOf(layer.name()), pos) : 0;
	}
}
