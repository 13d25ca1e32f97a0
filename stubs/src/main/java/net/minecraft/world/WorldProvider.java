// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider
{
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_191067_f;
	private int dimensionId;

	protected void func_76572_b() { this.field_76578_c = new BiomeProvider(); }
	public abstract DimensionType func_186058_p();
	/**
	 * Gives null here, unlike Minecraft, which builds a chunk generator for the world's type.
	 */
	public IChunkGenerator func_186060_c() { return null; }
	public float func_76563_a(long worldTime, float partialTicks) { return 0.0F; }
	public float[] func_76560_a(float celestialAngle, float partialTicks) { return null; }
	public boolean func_76567_e() { return true; }
	public boolean func_76568_b(int x, int z) { return true; }
	public float func_76571_f() { return 0.0F; }
	public boolean func_177500_n() { return false; }
	public BiomeProvider func_177499_m() { return this.field_76578_c; }
	public int getDimension() { return this.dimensionId; }
	public Biome getBiomeForCoords(BlockPos pos) { return this.field_76579_a == null || this.field_76578_c == null ? null : this.field_76578_c.func_180631_a(pos); }
	public float getStarBrightness(float par1) { return 0.0F; }
	private net.minecraftforge.client.IRenderHandler weatherRenderer;
	public void setWeatherRenderer(net.minecraftforge.client.IWeatherRenderHandler renderer) {}
	public void resetRainAndThunder() {}
	/**
	 * Does nothing here; in Forge it sets the world info's time.
	 */
	public void setWorldTime(long time) {}
	public boolean canDoLightning(Chunk chunk) { return true; }
	public net.minecraftforge.client.IRenderHandler getWeatherRenderer() { return this.weatherRenderer; }
	public long getSeed() { return this.field_76579_a == null ? 0L : this.field_76579_a.func_72905_C(); }
}
