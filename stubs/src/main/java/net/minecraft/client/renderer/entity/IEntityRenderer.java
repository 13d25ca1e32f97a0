// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

public interface IEntityRenderer<T, M>
{
	M func_217764_d();
}
