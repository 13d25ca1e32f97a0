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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.loading.StandInLauncher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The data run through the launcher's own entry point in a fresh JVM: the mod's providers all
 * run without failure, each writes files, and what they write parses back as JSON; the tables the
 * game's loot helpers write for the mod (silk-touch or shears only, potted plant, ore, chest) hold
 * the game's rules (the slab's and the on-fire smelt's are tried by use, in ConstructionBlocksTest
 * and MobAiTest).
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

	// The game's block loot helpers, in the tables the build's data run put on the class path.

	@Test
	public void aSilkTouchOnlyAndAShearsOnlyBlockDropOnlyByTheirTool() throws Exception
	{
		// Crystal glass is silk touch's, muckweed the shears': one match_tool on the one pool, none inverted to drop otherwise.
		JsonObject glass = table("blocks/crystal_glass");
		assertEquals("minecraft:field_185306_r", the("enchantment_predicate", the("match_tool", glass)).get("enchantment").getAsString());
		JsonObject muckweed = table("blocks/muckweed");
		assertEquals("[\"minecraft:field_151097_az\"]", the("match_tool", muckweed).getAsJsonObject("predicate").get("items").toString());
		for (JsonObject only : List.of(glass, muckweed))
		{
			assertEquals(1, only.getAsJsonArray("pools").size());
			assertEquals(List.of(), kinds("inverted", only));
		}
	}

	@Test
	public void aPottedPlantDropsThePotAndThePlant() throws Exception
	{
		assertEquals(List.of("minecraft:field_222087_nh", "blue_skies:camellia"), kinds("item_loot_entry", table("blocks/potted_camellia")).stream().map(entry -> entry.get("item").getAsString()).toList());
	}

	@Test
	public void anOreDropsItsGemWithFortunesOreBonusAndExplosionDecay() throws Exception
	{
		JsonObject gem = kinds("item_loot_entry", table("blocks/everbright_pyrope_ore")).get(1);
		assertEquals("blue_skies:pyrope_gem", gem.get("item").getAsString());
		JsonObject bonus = the("apply_bonus", gem);
		assertEquals("minecraft:field_185308_t", bonus.get("enchantment").getAsString());
		assertEquals(0, bonus.getAsJsonObject("parameters").size());
		assertEquals(1, kinds("explosion_decay", gem).size());
	}

	@Test
	public void aChestDropsItselfWithItsBlockEntitysName() throws Exception
	{
		assertEquals("BLOCK_ENTITY", the("copy_name", table("blocks/bluebright_chest")).get("source").getAsString());
	}

	private static JsonObject table(String name) throws Exception
	{
		try (java.io.InputStream in = DataRunTest.class.getResourceAsStream("/data/blue_skies/loot_tables/" + name + ".json"))
		{
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}

	/** The one part of that kind within the part. */
	private static JsonObject the(String kind, JsonObject part)
	{
		List<JsonObject> found = kinds(kind, part);
		assertEquals(1, found.size(), kind + " in " + part);
		return found.get(0);
	}

	/** Every part of that kind within the element, in the order written. */
	private static List<JsonObject> kinds(String kind, JsonElement element)
	{
		List<JsonObject> found = new java.util.ArrayList<>();
		if (element instanceof JsonObject object)
		{
			if (object.has("type") && object.get("type").isJsonPrimitive() && object.get("type").getAsString().equals(kind))
				found.add(object);
			object.entrySet().forEach(member -> found.addAll(kinds(kind, member.getValue())));
		}
		else if (element.isJsonArray())
			element.getAsJsonArray().forEach(member -> found.addAll(kinds(kind, member)));
		return found;
	}
}
