/*
 * Describes freezing one block into a frozen block, with a map of block state names to values and
 * a flag for whether the original states are kept, and writes it as a JSON object for the
 * directory named by getDirectory.
 */
package com.zalrovia.blue_skies.data.objects;

import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.block.Block;

public class SnowcapMushroomFreezing implements IToJson<SnowcapMushroomFreezing>
{
	public final Block block;
	public final Block frozenBlock;
	public final Map<String, String> states;
	public final boolean preserveStates;

	public SnowcapMushroomFreezing(Block block, Block frozenBlock, Map<String, String> states, boolean preserveStates)
	{
		this.block = block;
		this.frozenBlock = frozenBlock;
		this.states = states;
		this.preserveStates = preserveStates;
	}

	@Override
	public JsonObject toJson()
	{
		JsonObject objOut = new JsonObject();

		objOut.addProperty("block", this.block.getRegistryName().toString());
		objOut.addProperty("preserve_states", this.preserveStates);
		objOut.addProperty("frozen_block", this.frozenBlock.getRegistryName().toString());

		// The map is copied entry by entry into a nested object, so an empty map still writes
		// "states" as an empty JSON object.
		JsonObject states = new JsonObject();
		this.states.forEach((k, v) -> states.addProperty(k, v));
		objOut.add("states", states);

		return objOut;
	}

	public static String getDirectory()
	{
		return "snowcap_mushroom_freezing";
	}

}
