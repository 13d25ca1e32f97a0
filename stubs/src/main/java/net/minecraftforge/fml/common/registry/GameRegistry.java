// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	private static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<>();

	/**
	 * Stored privately; Forge enters it in the game's tile entity registry.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) { TILE_ENTITIES.put(key, tileEntityClass); }

	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.TYPE, ElementType.FIELD})
	public @interface ObjectHolder
	{
		String value();
	}
}
