package com.zalrovia.blue_skies.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data run through the launcher's own entry point in a fresh JVM: the mod's providers all
 * run without failure, each writes files, and what they write parses back as JSON.
 */
public class DataRunTest
{
	@Test
	public void everyProviderWritesItsData(@TempDir Path out) throws Exception
	{
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp", classPath, StandInLauncher.class.getName(), "--data", out.toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		String report = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(process.waitFor(2, TimeUnit.MINUTES));
		assertTrue(report.contains("[loader] Failures: 0"), report);

		// The providers' lines come between the data run's heading and the registries' report, among the mod's log lines.
		List<String> providers = report.substring(report.indexOf("[loader] Data generated"), report.indexOf("[loader] Registries filled")).lines().skip(1).filter(line -> line.startsWith("  ")).toList();
		assertEquals(14, providers.size(), report);
		for (String line : providers)
			assertTrue(Integer.parseInt(line.substring(line.lastIndexOf(' ') + 1)) > 0, line);

		Path data = out.resolve("data/blue_skies");
		assertEquals("minecraft:smelting", read(data.resolve("recipes/cooked_carabeef_from_smelting.json")).get("type").getAsString());
		assertEquals("blue_skies:turquoise_dirt", read(data.resolve("recipes/coarse_turquoise_dirt.json")).getAsJsonObject("key").getAsJsonObject("D").get("item").getAsString());
		// A door drops only from its lower half.
		assertTrue(read(data.resolve("loot_tables/blocks/bluebright_door.json")).toString().contains("\"matchers\":{\"half\":\"lower\"}"));
		assertTrue(read(data.resolve("loot_tables/entities/stardust_ram/white.json")).toString().contains("minecraft:white_wool"));
		assertTrue(read(data.resolve("tags/items/ores/moonstone.json")).getAsJsonArray("values").size() > 0);
		assertEquals("blue_skies:everdawn/use_alchemy_table", read(data.resolve("advancements/everdawn/alchemy_gold.json")).get("parent").getAsString());
		// A wall sign drops its sign; the portals and keystones, made with no drops, get no table.
		assertTrue(read(data.resolve("loot_tables/blocks/starlit_wall_sign.json")).toString().contains("\"item\":\"blue_skies:starlit_sign\""));
		assertTrue(read(data.resolve("loot_tables/blocks/wall_warding_pearl.json")).toString().contains("\"item\":\"blue_skies:warding_pearl\""));
		for (String block : List.of("everbright_portal", "everdawn_portal", "nature_keystone", "poison_keystone", "bright_blinding_keystone"))
			assertFalse(Files.exists(data.resolve("loot_tables/blocks/" + block + ".json")), block);
		// The game's items the alchemy provider names are found: its transmute recipes carry them.
		assertFalse(report.contains("No item exists"), report);
		assertEquals(16, read(data.resolve("blue_skies/alchemy_recipes/glazed_terracotta.json")).getAsJsonArray("items").size());
		assertEquals(5, read(data.resolve("blue_skies/alchemy_recipes/dead_coral_fan.json")).getAsJsonArray("items").size());
		assertEquals(2, read(data.resolve("blue_skies/alchemy_recipes/stripped_hyphae.json")).getAsJsonArray("items").size());
	}

	private static JsonObject read(Path file) throws Exception
	{
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}
}
