// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.RenderMaterial;

public class Atlases
{
	public static final RenderMaterial field_228755_n_ = null;
	public static final RenderMaterial field_228756_o_ = null;
	public static final RenderMaterial field_228757_p_ = null;
}
