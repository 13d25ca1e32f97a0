// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources.sounds;

public abstract class AbstractTickableSoundInstance implements SoundInstance
{
	private boolean stopped;

	public boolean isStopped()
	{
		return this.stopped;
	}

	protected final void stop()
	{
		this.stopped = true;
	}

	public abstract void tick();
}
