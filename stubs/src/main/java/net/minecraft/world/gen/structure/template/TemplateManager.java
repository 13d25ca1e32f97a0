// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager
{
	private final Map<String, Template> templates = new HashMap<>();

	/**
	 * Any id gives an empty template here; the game loads files.
	 */
	public Template func_186237_a(MinecraftServer server, ResourceLocation id) { return this.templates.computeIfAbsent(id.toString(), k -> new Template()); }
}
