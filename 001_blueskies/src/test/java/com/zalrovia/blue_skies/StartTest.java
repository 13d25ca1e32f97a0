package com.zalrovia.blue_skies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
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
 * server and as a client: every listener runs without failure and the registries are filled; as a
 * server, the mod's data loads, the joining player is sent its data, and the console runs the
 * mod's command as the console and as that player.
 */
public class StartTest
{
	private static final Pattern COUNT = Pattern.compile("^(?:  |\\[loader\\] )([\\w:/ ]+): (\\d+)$");

	private static List<String> server;

	/** The launcher's output lines, fed these console lines. */
	private static List<String> run(String input, String... args) throws Exception
	{
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", classPath, StandInLauncher.class.getName()));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		try (Writer writer = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8))
		{
			writer.write(input);
		}
		List<String> lines = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)))
		{
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				lines.add(line);
		}
		assertTrue(process.waitFor(2, TimeUnit.MINUTES));
		return lines;
	}

	/** One server start for the tests below: a console that runs the mod's command as itself and as the joined player. */
	private static synchronized List<String> server() throws Exception
	{
		if (server == null)
			server = run("blue_skies weather rain\nblue_skies set_progression everbright 3\nexecute as Player run blue_skies set_progression everbright 3\nexecute as Player run blue_skies set_lore_used true\nstop\n");
		return server;
	}

	/** The launcher's report, as registry name (or "Failures") to count. */
	private static Map<String, Integer> start(String... args) throws Exception
	{
		Map<String, Integer> counts = new HashMap<>();
		for (String line : run("", args))
		{
			Matcher matcher = COUNT.matcher(line);
			if (matcher.matches())
				counts.put(matcher.group(1), Integer.parseInt(matcher.group(2)));
		}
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

	@Test
	public void commandRunsAsTheJoinedPlayer() throws Exception
	{
		List<String> lines = server();
		assertTrue(lines.contains("Set the weather to rain"));
		// The console is no player; as Player the progression is stored and sent to its client.
		assertTrue(lines.contains("That command needs to be run by a player."));
		int updated = lines.indexOf("Updated progression for Player");
		assertEquals("[network] Sent SyncPlayerPacket to Player", lines.get(updated - 1));
		assertTrue(lines.contains("Updated lore status for Player"));
	}

	@Test
	public void eachLevelIsLoadedAsTheGameLoadsIt() throws Exception
	{
		// The level load event is posted for each level, so the mod makes each level's damage sources.
		assertFalse(server().contains("[loader] Not fired by this host: net.minecraftforge.event.level.LevelEvent$Load"));
	}

	@Test
	public void everyDataManagerLoadsTheDataRunsFiles() throws Exception
	{
		List<String> loaded = server().stream().filter(line -> line.contains("SkiesDataManager] Loaded ")).toList();
		assertEquals(8, loaded.size(), loaded.toString());
		loaded.forEach(line -> assertFalse(line.contains("Loaded 0 "), line));
		// The game's part of the data: the mod's block, item and biome tags and its smelting recipes; and
		// the server's start posts the villager trades event.
		assertTrue(server().stream().anyMatch(line -> line.matches("\\[loader\\] Loaded [1-9]\\d* block tags, [1-9]\\d* item tags, [1-9]\\d* biome tags, [1-9]\\d* smelting recipes, [1-9]\\d* advancements")), server().toString());
		assertFalse(server().stream().anyMatch(line -> line.endsWith("VillagerTradesEvent")));
	}

	@Test
	public void joiningPlayerIsSentItsDataAndTheSyncedManagers() throws Exception
	{
		List<String> joining = server().subList(0, server().indexOf("[loader] Player joined minecraft:overworld"));
		assertTrue(joining.contains("[network] Sent SyncPlayerPacket to Player"));
		assertEquals(7, joining.stream().filter(line -> line.equals("[network] Sent SyncDataRegistryPacket to Player")).count());
	}
}
