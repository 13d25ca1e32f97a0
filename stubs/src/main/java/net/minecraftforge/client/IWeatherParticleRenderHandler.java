// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.world.ClientWorld;

@FunctionalInterface
public interface IWeatherParticleRenderHandler
{
	void render(int ticks, ClientWorld world, Minecraft mc, ActiveRenderInfo activeRenderInfo);
}
