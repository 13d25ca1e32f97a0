// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;

/**
 * Makes an entity's renderer from the render manager. The 1.12 render manager is a 1.16 one here,
 * so a 1.16 renderer's constructor serves as a factory, and a 1.12 factory returns its 1.12
 * renderer, which is a 1.16 one too.
 */
@FunctionalInterface
public interface IRenderFactory<T>
{
	EntityRenderer<? super T> createRenderFor(RenderManager manager);
}
