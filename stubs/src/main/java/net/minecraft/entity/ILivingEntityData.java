// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

// One spawn data under both eras' names.
public interface ILivingEntityData extends net.minecraft.world.entity.SpawnGroupData
{
}
