// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

/**
 * The attributes Forge adds to living entities.
 */
public class ForgeMod
{
	private static final Attribute SWIM_SPEED_ATTRIBUTE = new Attribute("forge.swimSpeed", 1.0D)
	{
	};
	private static final Attribute STEP_HEIGHT_ATTRIBUTE = new Attribute("forge.stepHeight", 0.0D)
	{
	};

	public static final Supplier<Attribute> SWIM_SPEED = () -> SWIM_SPEED_ATTRIBUTE;
	public static final Supplier<Attribute> STEP_HEIGHT_ADDITION = () -> STEP_HEIGHT_ATTRIBUTE;
}
