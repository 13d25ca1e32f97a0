// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

public abstract class MobSpawnerBaseLogic
{
	private ResourceLocation entityId;

	public void func_190894_a(ResourceLocation id) { this.entityId = id; }
	public void func_98268_b(int id) {}
}
