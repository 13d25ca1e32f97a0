// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

public interface ITickableTileEntity
{
	void func_73660_a();
}
