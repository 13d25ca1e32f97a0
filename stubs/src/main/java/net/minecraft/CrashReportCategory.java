// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft;

public class CrashReportCategory
{
	private final String title;

	public CrashReportCategory(String title)
	{
		this.title = title;
	}
}
