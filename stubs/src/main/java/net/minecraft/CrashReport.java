// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft;

public class CrashReport
{
	private final String title;
	private final Throwable exception;
	private final java.util.List<CrashReportCategory> details = new java.util.ArrayList<>();

	public CrashReport(String title, Throwable exception)
	{
		this.title = title;
		this.exception = exception;
	}

	/**
	 * Always builds a new report, unlike Minecraft, which reuses a ReportedException's report.
	 */
	public static CrashReport forThrowable(Throwable cause, String title)
	{
		return new CrashReport(title, cause);
	}

	public CrashReportCategory addCategory(String name)
	{
		CrashReportCategory category = new CrashReportCategory(name);
		this.details.add(category);
		return category;
	}

	public String getTitle()
	{
		return this.title;
	}

	public Throwable getException()
	{
		return this.exception;
	}
}
