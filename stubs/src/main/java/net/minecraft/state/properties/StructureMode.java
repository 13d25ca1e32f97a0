// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum StructureMode implements IStringSerializable
{
	SAVE,
	LOAD,
	CORNER,
	DATA;

	@Override
	public String func_176610_l()
	{
		return this.name().toLowerCase(java.util.Locale.ROOT);
	}
}
