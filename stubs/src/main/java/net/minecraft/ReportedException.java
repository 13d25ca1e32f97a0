// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft;

public class ReportedException extends RuntimeException
{
	public ReportedException(CrashReport report)
	{
		super(report.getTitle(), report.getException());
	}
}
