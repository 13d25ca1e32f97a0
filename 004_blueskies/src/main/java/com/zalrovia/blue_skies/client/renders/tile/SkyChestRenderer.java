/*
 * One renderer is made per wood type, and its texture path is fixed at construction. Each draw
 * binds that texture, flips the model into block space and opens the lid by an eased, interpolated
 * angle.
 */
package com.zalrovia.blue_skies.client.renders.tile;

import com.zalrovia.blue_skies.tile_entities.TileEntitySkyChest;

import net.minecraft.client.model.ModelChest;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws a mod chest with the vanilla chest model and the texture of its wood, its lid raised by
 * the tile entity's lid angle.
 */
@SideOnly(Side.CLIENT)
public class SkyChestRenderer<T extends TileEntitySkyChest> extends TileEntitySpecialRenderer<T>
{
	private final ModelChest model = new ModelChest();
	private final ResourceLocation texture;

	public SkyChestRenderer(String wood)
	{
		// Example: wood "x" gives blue_skies:textures/entity/chest/x.png.
		this.texture = new ResourceLocation("blue_skies", "textures/entity/chest/" + wood + ".png");
	}

	@Override
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		this.func_147499_a(this.texture);
		GlStateManager.func_179094_E();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
		// Offsetting by one block on Y and Z, then scaling Y and Z by -1, turns the upside-down
		// model upright inside the block.
		GlStateManager.func_179109_b((float) x, (float) y + 1.0F, (float) z + 1.0F);
		GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
		// A null te leaves the lid closed.
		float lid = te == null ? 0.0F : te.prevLidAngle + (te.lidAngle - te.prevLidAngle) * partialTicks;
		lid = 1.0F - lid;
		// Ease-out: an angle of 0.5 gives 1 - 0.5³ = 0.875, so the lid moves fast at first and
		// slows as it reaches fully open at 1.
		lid = 1.0F - lid * lid * lid;
		// At most a negative quarter turn about X.
		this.model.field_78234_a.field_78795_f = -(lid * ((float) Math.PI / 2.0F));
		this.model.func_78231_a();
		// Restores the matrix pushed at the start of the draw.
		GlStateManager.func_179121_F();
	}
}
