/*
 * Draws a DecayingSpikeEntity as the decaying spike block model instead of an entity model. The
 * render step picks a block state from the entity's direction. Unless that exact state already
 * sits at the entity's block position, it renders the state's baked model once for each block
 * layer that accepts it, inside a saved transform. Forge's render layer is set for each pass and
 * cleared afterwards, and the parent render call runs only when the model was drawn.
 */
package com.zalrovia.blue_skies.client.renders.entities.misc;

import com.zalrovia.blue_skies.blocks.dungeon.SkyDecayingSpikeBlock;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.DecayingSpikeEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Random;

import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.model.data.EmptyModelData;

@OnlyIn(Dist.CLIENT)
public class DecayingSpikeRenderer<T extends DecayingSpikeEntity> extends EntityRenderer<T>
{
	/**
	 * Passed unchanged to the block model renderer on every layer pass. Nothing here changes it,
	 * so it stays false unless a subclass sets it.
	 */
	protected boolean upwardModel = false;

	public DecayingSpikeRenderer(EntityRendererManager manager)
	{
		super(manager);
		this.field_76989_e = 0.5F;
	}

	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// A spike that is not moving downwards uses the default state with DOWNWARD forced to
		// false. A downward spike uses the default state as it is, so it relies on that state's
		// own DOWNWARD value.
		BlockState blockState = !entityIn.getDownwards() ? SkiesBlocks.decaying_spike.func_176223_P().func_206870_a(SkyDecayingSpikeBlock.DOWNWARD, false) : SkiesBlocks.decaying_spike.func_176223_P();

		if (blockState.func_185901_i() == BlockRenderType.MODEL)
		{
			World world = entityIn.func_145807_e();

			// If the world already holds this identical state at the entity's block position,
			// nothing is drawn, so the model is never layered over a real block of the same look.
			if (blockState != world.func_180495_p(entityIn.func_233580_cy_()) && blockState.func_185901_i() != BlockRenderType.INVISIBLE)
			{
				matrixStackIn.func_227860_a_();
				// Built from the entity's x and z with the top of its bounding box as y, and used
				// only for the model renderer's world lookups. Where the model appears on screen
				// comes from the matrix stack.
				BlockPos blockPos = new BlockPos(entityIn.func_226277_ct_(), entityIn.func_174813_aQ().field_72337_e, entityIn.func_226281_cx_());
				// Block models span 0 to 1 from a corner, so shifting half a block back in x and z
				// centres the model on the entity. With no y shift, the model's base stays at the
				// entity's origin.
				matrixStackIn.func_227861_a_(-0.5D, 0.0D, -0.5D);
				BlockRendererDispatcher blockRendererDispatcher = Minecraft.func_71410_x().func_175602_ab();

				// Goes through every block layer but draws only those the state is registered for,
				// so each part of the model ends up in the buffer of its own layer.
				for (RenderType renderType : RenderType.func_228661_n_())
					if (RenderTypeLookup.canRenderInLayer(blockState, renderType))
					{
						ForgeHooksClient.setRenderLayer(renderType);
						blockRendererDispatcher.func_175019_b().renderModel(world, blockRendererDispatcher.func_184389_a(blockState), blockState, blockPos, matrixStackIn, bufferIn.getBuffer(renderType), this.upwardModel, new Random(), blockState.func_209533_a(entityIn.func_184531_j()), OverlayTexture.field_229196_a_, EmptyModelData.INSTANCE);
					}

				// Resetting to null after the loop keeps later block rendering from seeing the
				// spike's last layer.
				ForgeHooksClient.setRenderLayer(null);
				matrixStackIn.func_227865_b_();
				super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
			}

		}
	}

	@Override
	public ResourceLocation func_110775_a(T entity)
	{
		// The block model's quads sample the block texture atlas, so that is the texture reported
		// for the entity.
		return PlayerContainer.field_226615_c_;
	}
}
