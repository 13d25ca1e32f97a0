package com.zalrovia.blue_skies.world.everbright.biome.decoration.biome_decorators;

/**
 * The Vibrant Jungle is decorated as the Calming Skies are: ores, foliage, berry bushes and the
 * tall bluebright and starlit trees, which here grow from the dense jungle floor.
 */
public class VibrantJungleBiomeDecorator extends CalmingSkiesBiomeDecorator
{
}
