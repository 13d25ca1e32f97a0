/*
 * Maps each block to the freezing results a snowcap mushroom can turn it into, loaded from JSON.
 * Several files naming the same block add alternatives rather than replacing each other. getState
 * picks one alternative at random, and getFrozenState builds the resulting state. It copies shared
 * properties when asked, then applies named property values from the JSON. This manager is not
 * synced.
 */
package com.zalrovia.blue_skies.data.managers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.objects.SnowcapMushroomFreezing;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.state.Property;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

public class SnowcapMushroomFreezingManager extends SkiesDataManager<Block, List<SnowcapMushroomFreezing>>
{
	public SnowcapMushroomFreezingManager()
	{
		super(SnowcapMushroomFreezing.getDirectory());
	}

	@Override
	protected Pair<Block, List<SnowcapMushroomFreezing>> parseJson(JsonObject json, ResourceLocation name) throws RegistryObjectNotFoundException
	{
		Block block = parseBlock(json, "block");
		boolean preserveStates = JSONUtils.func_151209_a(json, "preserve_states", false);
		Block frozenBlock = parseBlock(json, "frozen_block");

		Map<String, String> states = new HashMap<>();

		JsonObject statesJson = JSONUtils.func_151218_a(json, "states", new JsonObject());
		// A value that getAsString cannot read throws, and apply then logs the file as a parse
		// error.
		for (Map.Entry<String, JsonElement> stateEntry : statesJson.entrySet())
			states.put(stateEntry.getKey(), stateEntry.getValue().getAsString());

		// Wrapped in an ArrayList because a list from Arrays.asList is fixed-size, and
		// registerData may later call addAll on this list.
		return Pair.of(block, new ArrayList<>(Arrays.asList(new SnowcapMushroomFreezing(block, frozenBlock, states, preserveStates))));
	}

	@Override
	protected void registerData(Map<Block, List<SnowcapMushroomFreezing>> activeData, Block key, List<SnowcapMushroomFreezing> value)
	{
		if (activeData.containsKey(key))
			activeData.get(key).addAll(value);
		else
			super.registerData(activeData, key, value);
	}

	@Nullable
	public BlockState getState(BlockState state, Random rand)
	{
		// A state carrying that FlowingFluidBlock property with a value above 0 never freezes and
		// yields null.
		if (state.func_235901_b_(FlowingFluidBlock.field_176367_b) && state.func_177229_b(FlowingFluidBlock.field_176367_b) > 0)
		{
			return null;
		}

		List<SnowcapMushroomFreezing> freezings = this.getValue(state.func_177230_c());

		if (freezings != null && !freezings.isEmpty())
		{
			// Each alternative is equally likely: with three entries, nextInt(3) returns 0, 1 or
			// 2.
			SnowcapMushroomFreezing freezingRecipe = freezings.get(rand.nextInt(freezings.size()));
			return getFrozenState(freezingRecipe, state);
		}

		return null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public BlockState getFrozenState(SnowcapMushroomFreezing freezingRecipe, BlockState state)
	{
		BlockState frozenState = freezingRecipe.frozenBlock.func_176223_P();

		if (freezingRecipe.preserveStates)
		{
			// Copies each property of the source state that the frozen block also has.
			for (Map.Entry<Property<?>, Comparable<?>> entry : state.func_206871_b().entrySet())
			{
				if (frozenState.func_235901_b_(entry.getKey()))
					frozenState = (BlockState) frozenState.func_206870_a((Property) entry.getKey(), (Comparable) entry.getValue());
			}
		}

		Map<String, Property<?>> properties = frozenState.func_235904_r_().stream().collect(Collectors.toMap(prop -> prop.func_177701_a(), prop -> prop));
		// JSON states are applied after the preserved ones, so they take precedence; an unknown
		// property name or a value the property cannot parse is skipped.
		for (Map.Entry<String, String> entry : freezingRecipe.states.entrySet())
		{
			if (properties.containsKey(entry.getKey()))
			{
				Property prop = properties.get(entry.getKey());
				Optional<Comparable> value = prop.func_185929_b(entry.getValue());
				if (value.isPresent())
					frozenState = (BlockState) frozenState.func_206870_a(prop, value.get());
			}
		}

		return frozenState;
	}

}
