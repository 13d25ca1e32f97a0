// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class EntityViewRenderEvent extends Event
{
	public static class FogDensity extends EntityViewRenderEvent
	{
		private float density;

		public FogDensity(float density)
		{
			this.density = density;
		}

		public float getDensity()
		{
			return this.density;
		}

	}

	public static class RenderFogEvent extends EntityViewRenderEvent
	{
	}
}
