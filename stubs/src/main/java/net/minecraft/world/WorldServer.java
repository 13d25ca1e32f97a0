// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldServer extends World
{
	private final TemplateManager templateManager = new TemplateManager();

	public TemplateManager func_184163_y() { return this.templateManager; }
	/**
	 * Sends nothing here; Minecraft sends these particles to nearby players.
	 */
	public void func_175739_a(net.minecraft.util.EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {}
	public net.minecraft.entity.Entity func_175733_a(java.util.UUID uuid) { return null; }
}
