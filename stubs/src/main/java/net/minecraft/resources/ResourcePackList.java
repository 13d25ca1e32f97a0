// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.List;

public class ResourcePackList
{
	private final List<IPackFinder> packFinders = new ArrayList<>();

	public void addPackFinder(IPackFinder packFinder)
	{
		this.packFinders.add(packFinder);
	}

	public List<IPackFinder> getPackFinders()
	{
		return this.packFinders;
	}
}
