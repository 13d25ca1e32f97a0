// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound
{
	boolean func_147667_k();

	void func_73660_a();
}
