// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources.sounds;

public interface AmbientSoundHandler
{
	void tick();
}
