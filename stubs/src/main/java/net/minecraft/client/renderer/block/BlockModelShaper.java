// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelShaper
{
	public TextureAtlasSprite m_110882_(BlockState state)
	{
		return new TextureAtlasSprite();
	}

	/**
	 * Null here, where Minecraft builds the state's model location.
	 */
	public static ModelResourceLocation stateToModelLocation(BlockState state)
	{
		return null;
	}
}
