// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.ModelManager;

public class ItemModelMesher
{
	private final ModelManager modelManager = new ModelManager();

	public ModelManager func_178083_a() { return this.modelManager; }
}
