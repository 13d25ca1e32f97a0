/*
 * Defines the unorthodox valley biome. It uses lunar grass and dirt blocks and spawns foxes,
 * nightshade bears, witches and venom spiders. Every tree is a cherry tree whose third argument
 * varies, grass is always lunar tall grass, and the biome has fixed colours and its own decorator.
 */
package com.zalrovia.blue_skies.world.everdawn.biome;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.hostile.EntityVenomSpider;
import com.zalrovia.blue_skies.entities.neutral.EntityNightshadeBear;
import com.zalrovia.blue_skies.entities.passive.EntityCosmicFox;
import com.zalrovia.blue_skies.world.everdawn.biome.decoration.biome_decorators.UnorthodoxValleyBiomeDecorator;
import com.zalrovia.blue_skies.world.everdawn.biome.properties.UnorthodoxValleyProperties;
import com.zalrovia.blue_skies.world.gen.WorldGenCherryTree;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTallGrass;

import java.util.Random;

import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class BiomeUnorthodoxValley extends Biome
{

	public BiomeUnorthodoxValley()
	{
		super(new UnorthodoxValleyProperties());

		// The lists are emptied first so that only the four entries below apply.
		this.field_76761_J.clear();
		this.field_76762_K.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();

		// Foxes have weight 30 against the bears' 10, so a fox is picked three times as often from
		// this list.
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityCosmicFox.class, 30, 2, 3));
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityNightshadeBear.class, 10, 2, 4));

		// Witches have weight 1 against the spiders' 20.
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityWitch.class, 1, 1, 1));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityVenomSpider.class, 20, 1, 1));

		this.field_76752_A = BlocksSkies.lunar_grass.func_176223_P();
		this.field_76753_B = BlocksSkies.lunar_dirt.func_176223_P();
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		// The third argument is 8 or 9, since nextInt(2) gives 0 or 1.
		return new WorldGenCherryTree(false, false, 8 + rand.nextInt(2));
	}

	@Override
	public WorldGenerator func_76730_b(Random rand)
	{
		return new WorldGenSkyTallGrass(BlocksSkies.lunar_tallgrass.func_176223_P());
	}

	@Override
	public int func_76731_a(float par1)
	{
		return 0x9084c3;
	}

	@Override
	public int func_180627_b(BlockPos pos)
	{
		return 0xe27eff;
	}

	@Override
	public int getWaterColorMultiplier()
	{
		return 0xff97;
	}

	@Override
	public BiomeDecorator func_76729_a()
	{
		return new UnorthodoxValleyBiomeDecorator();
	}

	@Override
	public float func_76741_f()
	{
		// The method returns 1.0 with sponge loaded and 2 otherwise.
		if (Loader.isModLoaded("sponge"))
			return 1.0F;
		else
			return 2F;
	}

}
