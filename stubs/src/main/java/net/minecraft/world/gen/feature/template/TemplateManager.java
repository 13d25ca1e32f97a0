// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

// Templates by name; one asked for and never saved comes back empty.
public class TemplateManager
{
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_200220_a(ResourceLocation name)
	{
		return this.templates.computeIfAbsent(name, n -> new Template());
	}

	public Template func_200219_b(ResourceLocation name)
	{
		return this.func_200220_a(name);
	}
}
