// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.texture;

public interface ITickable
{
	void func_110550_d();

	default void tick()
	{
		this.func_110550_d();
	}
}
