package com.zalrovia.blue_skies;

import java.time.LocalDate;
import java.time.Month;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;

/**
 * Keeps the things that change while the game runs up to date: the holiday flags and the
 * supporter list. A client checks once at start; a dedicated server, which may run for weeks,
 * checks again every hour until it stops.
 */
public class BlueSkiesScheduler
{
	private static final long PERIOD_HOURS = 1;

	private ScheduledExecutorService executor;

	public void runChecks()
	{
		LocalDate today = LocalDate.now();
		BlueSkies.isChristmas = isChristmas(today);
		BlueSkies.isHalloween = isHalloween(today);
		BlueSkies.ML_SUPPORTER.refresh();
	}

	/**
	 * Runs the checks now and then every hour on a background thread, which ends with the server.
	 */
	public void start(IEventBus forgeBus)
	{
		if (this.executor != null)
			return;
		this.executor = Executors.newSingleThreadScheduledExecutor(runnable ->
		{
			Thread thread = new Thread(runnable, "Blue Skies scheduler");
			thread.setDaemon(true);
			return thread;
		});
		this.executor.scheduleAtFixedRate(this::runChecks, 0, PERIOD_HOURS, TimeUnit.HOURS);
		forgeBus.addListener((FMLServerStoppingEvent event) -> this.stop());
	}

	public void stop()
	{
		if (this.executor != null)
		{
			this.executor.shutdownNow();
			this.executor = null;
		}
	}

	/**
	 * From the 24th to the 26th of December.
	 */
	public static boolean isChristmas(LocalDate date)
	{
		return date.getMonth() == Month.DECEMBER && date.getDayOfMonth() >= 24 && date.getDayOfMonth() <= 26;
	}

	/**
	 * From the 20th of October to the 3rd of November.
	 */
	public static boolean isHalloween(LocalDate date)
	{
		return date.getMonth() == Month.OCTOBER && date.getDayOfMonth() >= 20 || date.getMonth() == Month.NOVEMBER && date.getDayOfMonth() <= 3;
	}
}
