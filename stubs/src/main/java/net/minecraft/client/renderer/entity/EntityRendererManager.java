// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class EntityRendererManager
{
	public final TextureManager field_78724_e;
	public Entity field_147941_i;

	public EntityRendererManager(TextureManager textureManagerIn)
	{
		this.field_78724_e = textureManagerIn;
	}
}
