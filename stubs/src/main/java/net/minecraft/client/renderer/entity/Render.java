// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** The 1.12 renderer, a 1.16 entity renderer too, so one render factory type serves both. */
public abstract class Render<T extends Entity> extends EntityRenderer<T>
{
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager)
	{
		super(renderManager);
		this.field_76990_c = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(T entity);
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}
	public void func_110776_a(ResourceLocation location) { if (this.field_76990_c != null && this.field_76990_c.field_78724_e != null) { this.field_76990_c.field_78724_e.func_110577_a(location); } }
	public RenderManager func_177068_d() { return this.field_76990_c; }
}
