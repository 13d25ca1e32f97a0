// Stand-in for Minecraft's sign renderer (1.20): only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity>
{
	public SignRenderer(BlockEntityRendererProvider.Context context)
	{
	}

	/**
	 * Draws nothing, where Minecraft draws the sign and its text.
	 */
	@Override
	public void render(SignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay)
	{
	}
}
