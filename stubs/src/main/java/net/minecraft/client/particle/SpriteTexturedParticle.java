// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends TexturedParticle
{
	protected TextureAtlasSprite field_217569_E;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	protected void func_217567_a(TextureAtlasSprite sprite)
	{
		this.field_217569_E = sprite;
	}

	public void func_217568_a(IAnimatedSprite sprite)
	{
		this.func_217567_a(sprite.func_217590_a(this.field_187136_p));
	}

	public void func_217566_b(IAnimatedSprite sprite)
	{
		this.func_217567_a(sprite.func_217591_a(this.field_70546_d, this.field_70547_e));
	}
}
