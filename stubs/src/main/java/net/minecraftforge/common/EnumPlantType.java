// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

public enum EnumPlantType
{
	Plains, Desert, Beach, Cave, Water, Nether, Crop;
}
