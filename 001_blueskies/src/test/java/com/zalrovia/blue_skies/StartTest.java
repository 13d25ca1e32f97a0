package com.zalrovia.blue_skies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;

/**
 * The program's start through the launcher's own entry point, each in a fresh JVM, as a dedicated
 * server and as a client: every listener runs without failure and the registries are filled.
 */
public class StartTest
{
	private static final Pattern COUNT = Pattern.compile("^(?:  |\\[loader\\] )([\\w:/ ]+): (\\d+)$");

	/** The launcher's report, as registry name (or "Failures") to count. */
	private static Map<String, Integer> start(String... args) throws Exception
	{
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", classPath, StandInLauncher.class.getName(), "--no-console"));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		Map<String, Integer> counts = new HashMap<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)))
		{
			for (String line = reader.readLine(); line != null; line = reader.readLine())
			{
				Matcher matcher = COUNT.matcher(line);
				if (matcher.matches())
					counts.put(matcher.group(1), Integer.parseInt(matcher.group(2)));
			}
		}
		assertTrue(process.waitFor(2, TimeUnit.MINUTES));
		return counts;
	}

	/** Every listener ran, and the main registries are filled. */
	private static Map<String, Integer> started(String... args) throws Exception
	{
		Map<String, Integer> counts = start(args);
		assertEquals(0, counts.get("Failures"), counts.toString());
		for (String registry : new String[] { "minecraft:block", "minecraft:item", "minecraft:entity_type", "minecraft:sound_event" })
			assertTrue(counts.getOrDefault(registry, 0) > 0, registry);
		return counts;
	}

	@Test
	public void startsAsServer() throws Exception
	{
		assertFalse(started().containsKey("screens"));
	}

	@Test
	public void startsAsClient() throws Exception
	{
		Map<String, Integer> counts = started("--client");
		assertTrue(counts.get("entity renderers") > 0);
		assertTrue(counts.get("block entity renderers") > 0);
		// Every menu opens a screen, and every particle type is drawn by a factory.
		assertEquals(counts.get("minecraft:menu"), counts.get("screens"));
		assertEquals(counts.get("minecraft:particle_type"), counts.get("particle factories"));
	}
}
