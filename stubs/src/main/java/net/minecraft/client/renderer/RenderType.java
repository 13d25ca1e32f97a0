// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import java.util.List;

/** One render type for both eras: the 1.16 names and the 1.17+ names. */
public class RenderType
{
	private final String name;

	protected RenderType(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}

	private static RenderType of(String name, Object texture)
	{
		return new RenderType(name + "[" + texture + "]");
	}

	/**
	 * Minecraft's block layer methods each return one shared instance, but these build a new
	 * RenderType on every call. So two calls never match with ==, and equals is not overridden
	 * here either.
	 */
	public static RenderType solid()
	{
		return new RenderType("solid");
	}

	public static RenderType cutout()
	{
		return new RenderType("cutout");
	}

	public static RenderType cutoutMipped()
	{
		return new RenderType("cutout_mipped");
	}

	public static RenderType translucent()
	{
		return new RenderType("translucent");
	}

	public static List<RenderType> func_228661_n_()
	{
		return List.of(solid(), cutoutMipped(), cutout(), translucent());
	}

	public static RenderType func_228634_a_(net.minecraft.util.ResourceLocation texture)
	{
		return of("entity_solid", texture);
	}

	public static RenderType func_228638_b_(net.minecraft.util.ResourceLocation texture)
	{
		return of("entity_cutout", texture);
	}

	public static RenderType func_228640_c_(net.minecraft.util.ResourceLocation texture)
	{
		return of("entity_cutout_no_cull", texture);
	}

	public static RenderType func_228644_e_(net.minecraft.util.ResourceLocation texture)
	{
		return of("entity_translucent", texture);
	}

	public static RenderType func_228652_i_(net.minecraft.util.ResourceLocation texture)
	{
		return of("eyes", texture);
	}

	public static RenderType entityCutoutNoCull(net.minecraft.util.ResourceLocation texture)
	{
		return of("entity_cutout_no_cull", texture);
	}

	public static RenderType entityTranslucent(net.minecraft.util.ResourceLocation texture)
	{
		return of("entity_translucent", texture);
	}

	public static RenderType entityTranslucentCull(net.minecraft.util.ResourceLocation texture)
	{
		return of("entity_translucent_cull", texture);
	}

	public static RenderType outline(net.minecraft.util.ResourceLocation texture)
	{
		return of("outline", texture);
	}

	public static RenderType eyes(net.minecraft.util.ResourceLocation texture)
	{
		return of("eyes", texture);
	}
}
