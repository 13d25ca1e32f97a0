// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets
{
	public static final LootContextParamSet EMPTY = new LootContextParamSet();
}
