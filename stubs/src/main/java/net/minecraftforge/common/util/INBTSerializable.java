// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.util;

public interface INBTSerializable<T>
{
	T serializeNBT();

	void deserializeNBT(T nbt);
}
