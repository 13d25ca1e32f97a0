// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant.villager;

public class AbstractVillagerEntity
{
}
