// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.brain.task;

public class GiveHeroGiftsTask
{
	public static final java.util.Map<net.minecraft.entity.merchant.villager.VillagerProfession, net.minecraft.util.ResourceLocation> field_220403_a = new java.util.HashMap<>();
}
