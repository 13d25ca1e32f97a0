/*
 * Supplies the Everbright dimension's settings: func_76572_b builds an EverbrightBiomeProvider
 * from field_76579_a, func_186060_c passes that same field and getSeed() to a new
 * ChunkGeneratorEverbright, and the other overrides return fixed values.
 */
package com.zalrovia.blue_skies.world.everbright;

import com.zalrovia.blue_skies.world.SkyWorldManager;
import com.zalrovia.blue_skies.world.everbright.biome.EverbrightBiomeProvider;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EverbrightWorldProvider extends WorldProvider
{
	@Override
	protected void func_76572_b()
	{
		this.field_191067_f = true;
		this.field_76578_c = new EverbrightBiomeProvider(this.field_76579_a);
	}

	/**
	 * A new generator is built on every call; nothing is cached here.
	 */
	@Override
	public IChunkGenerator func_186060_c()
	{
		return new ChunkGeneratorEverbright(this.field_76579_a, this.getSeed());
	}

	@Override
	public boolean func_76567_e()
	{
		return true;
	}

	/**
	 * ticks is ignored, so the value is 15 at all times.
	 */
	@Override
	public float getStarBrightness(float ticks)
	{
		return 15F;
	}

	/**
	 * Forge strips SideOnly(CLIENT) members from the dedicated server, so only client code may
	 * call this.
	 */
	@SideOnly(value = Side.CLIENT)
	@Override
	public boolean func_76568_b(int x, int z)
	{
		return false;
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks)
	{
		return 0.0F;
	}

	@Override
	public DimensionType func_186058_p()
	{
		return SkyWorldManager.everbright_dimension_type;
	}
}
