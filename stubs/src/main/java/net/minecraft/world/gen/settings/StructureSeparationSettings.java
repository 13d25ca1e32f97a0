// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.settings;

public class StructureSeparationSettings
{
	private final int spacing;
	private final int separation;
	private final int salt;

	public StructureSeparationSettings(int spacing, int separation, int salt)
	{
		this.spacing = spacing;
		this.separation = separation;
		this.salt = salt;
	}

	public int func_236668_a_()
	{
		return this.spacing;
	}

	public int func_236671_b_()
	{
		return this.separation;
	}

	public int func_236673_c_()
	{
		return this.salt;
	}
}
