// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;

@FunctionalInterface
public interface ISkyRenderHandler
{
	void render(int ticks, float partialTicks, MatrixStack matrixStack, ClientWorld world, Minecraft mc);
}
