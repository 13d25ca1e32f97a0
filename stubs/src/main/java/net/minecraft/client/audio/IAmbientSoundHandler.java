// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.audio;

/** The 1.16 ambient sound handler; a 1.17+ one too, ticked under either name. */
public interface IAmbientSoundHandler extends net.minecraft.client.resources.sounds.AmbientSoundHandler
{
	void func_204253_a();

	@Override
	default void tick()
	{
		this.func_204253_a();
	}
}
