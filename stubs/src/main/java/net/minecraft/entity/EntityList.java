// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class EntityList
{
	/**
	 * Never filled, so each lookup gives null, unlike the game's entity registry.
	 */
	private static final Map<Class<? extends Entity>, ResourceLocation> KEYS = new HashMap<>();

	public static ResourceLocation func_191306_a(Class<? extends Entity> entityIn) { return KEYS.get(entityIn); }
	public static ResourceLocation func_191301_a(Entity entityIn) { return entityIn == null ? null : KEYS.get(entityIn.getClass()); }
	public static String func_75621_b(Entity entityIn) { ResourceLocation key = func_191301_a(entityIn); return key == null ? null : key.toString(); }
}
