// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.biome;

public class Biome extends net.minecraft.world.level.biome.Biome
{
	public java.util.List<Biome.SpawnListEntry> field_76761_J = new java.util.ArrayList<>();
	public java.util.List<Biome.SpawnListEntry> field_76762_K = new java.util.ArrayList<>();
	public java.util.List<Biome.SpawnListEntry> field_76755_L = new java.util.ArrayList<>();
	public java.util.List<Biome.SpawnListEntry> field_82914_M = new java.util.ArrayList<>();
	public net.minecraft.block.state.IBlockState field_76752_A;
	public net.minecraft.block.state.IBlockState field_76753_B;
	public net.minecraft.world.biome.BiomeDecorator field_76760_I;
	private Biome.BiomeProperties legacyProperties;

	public Biome(Biome.BiomeProperties properties)
	{
		this.legacyProperties = properties;
		this.field_76760_I = this.func_76729_a();
	}

	public net.minecraft.world.biome.BiomeDecorator func_76729_a() { return new net.minecraft.world.biome.BiomeDecorator(); }
	public void func_180624_a(net.minecraft.world.World worldIn, java.util.Random rand, net.minecraft.util.math.BlockPos pos) { this.field_76760_I.func_180292_a(worldIn, rand, this, pos); }
	/**
	 * Gives no tree generator here, unlike Minecraft.
	 */
	public net.minecraft.world.gen.feature.WorldGenAbstractTree func_150567_a(java.util.Random rand) { return null; }
	public net.minecraft.world.gen.feature.WorldGenerator func_76730_b(java.util.Random rand) { return null; }
	/**
	 * Always white here, unlike Minecraft, which tints grass by the biome's temperature and
	 * rainfall.
	 */
	public int func_180627_b(net.minecraft.util.math.BlockPos pos) { return 0xFFFFFF; }
	/**
	 * Always white here; Minecraft tints foliage by temperature and rainfall.
	 */
	public int func_180625_c(net.minecraft.util.math.BlockPos pos) { return 0xFFFFFF; }
	public float func_76741_f() { return 0.0F; }
	/**
	 * Always white here, whereas Minecraft derives the sky colour from the temperature given.
	 */
	public int func_76731_a(float currentTemperature) { return 0xFFFFFF; }
	/**
	 * Skips Minecraft's check that a snowy biome cannot rain.
	 */
	public boolean func_76738_d() { return this.legacyProperties == null || this.legacyProperties.enableRain; }
	protected void func_76746_c() { }
	/**
	 * Always MEDIUM here; Minecraft picks the category from the biome's temperature.
	 */
	public Biome.TempCategory func_150561_m() { return Biome.TempCategory.MEDIUM; }
	public int getWaterColorMultiplier() { return this.legacyProperties == null ? 0xFFFFFF : this.legacyProperties.waterColor; }
	public String func_185359_l() { return this.legacyProperties == null ? "" : this.legacyProperties.biomeName; }

	// 1.16: a biome is built from its climate, ambience, spawns and generation settings.
	public static final com.mojang.serialization.Codec<java.util.function.Supplier<Biome>> field_235051_b_ = com.mojang.serialization.Codec.simple(biome -> biome, data -> (java.util.function.Supplier<Biome>) data);
	private Biome.RainType rainType = Biome.RainType.RAIN;
	private Biome.Category category = Biome.Category.NONE;
	private float depth;
	private float scale;
	private float temperature;
	private float downfall;
	private BiomeAmbience ambience;
	private MobSpawnInfo mobSpawnInfo;
	private BiomeGenerationSettings generationSettings;

	protected Biome()
	{
	}

	public Biome.RainType func_201851_b() { return this.rainType; }
	public BiomeGenerationSettings func_242440_e() { return this.generationSettings; }
	// The grass colour its ambience gives (white with none), which the game's biome colours read.
	public int grassColor() { return this.ambience == null ? 0xFFFFFF : this.ambience.grassColor; }
	public java.util.Optional<net.minecraft.util.SoundEvent> func_235091_u_() { return this.ambience == null ? java.util.Optional.empty() : java.util.Optional.ofNullable(this.ambience.ambientLoop); }
	// Water freezes, and snow forms, only where the biome is cold (its temperature below 0.15): ice on
	// still water at the surface (at the edge of the water where asked), snow where the spot is air
	// and a snow layer can rest.
	private boolean isCold() { return this.temperature < 0.15F; }
	// Under the later names: snow where it is cold, and no precipitation in a biome whose rain type is none.
	@Override public boolean coldEnoughToSnow(net.minecraft.core.BlockPos pos) { return this.isCold(); }
	@Override protected boolean hasPrecipitation() { return this.rainType != Biome.RainType.NONE; }
	/**
	 * Unlike Minecraft, skips the block-light and height checks and tests the base temperature,
	 * not the temperature at the position.
	 */
	public boolean func_201854_a(net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos, boolean mustBeAtEdge) { if (!this.isCold() || !isStillWater(world.func_180495_p(pos)) || !world.func_180495_p(pos.func_177984_a()).func_196958_f()) { return false; } if (!mustBeAtEdge) { return true; } for (net.minecraft.util.Direction side : new net.minecraft.util.Direction[] { net.minecraft.util.Direction.NORTH, net.minecraft.util.Direction.SOUTH, net.minecraft.util.Direction.WEST, net.minecraft.util.Direction.EAST }) { if (!isStillWater(world.func_180495_p(pos.func_177972_a(side)))) { return true; } } return false; }
	private static boolean isStillWater(net.minecraft.block.BlockState state) { return state != null && state.func_177230_c() == net.minecraft.block.Blocks.field_150355_j && (!state.func_235901_b_(net.minecraft.block.FlowingFluidBlock.field_176367_b) || state.func_177229_b(net.minecraft.block.FlowingFluidBlock.field_176367_b) == 0); }
	/**
	 * Like the freezing test, skips Minecraft's block-light and height checks and ignores how
	 * temperature varies with position.
	 */
	public boolean func_201850_b(net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos) { net.minecraft.block.BlockState spot = world.func_180495_p(pos); return this.isCold() && (spot == null || spot.func_196958_f()) && net.minecraft.block.Blocks.field_150433_aE.func_176223_P().func_196955_c(world, pos); }

	public static class Builder
	{
		private final Biome biome = new Biome();

		public Biome.Builder func_205415_a(Biome.RainType rainType) { this.biome.rainType = rainType; return this; }
		public Biome.Builder func_205419_a(Biome.Category category) { this.biome.category = category; return this; }
		public Biome.Builder func_205421_a(float depth) { this.biome.depth = depth; return this; }
		public Biome.Builder func_205420_b(float scale) { this.biome.scale = scale; return this; }
		public Biome.Builder func_205414_c(float temperature) { this.biome.temperature = temperature; return this; }
		public Biome.Builder func_205417_d(float downfall) { this.biome.downfall = downfall; return this; }
		public Biome.Builder func_235097_a_(BiomeAmbience ambience) { this.biome.ambience = ambience; return this; }
		public Biome.Builder func_242458_a(MobSpawnInfo mobSpawnInfo) { this.biome.mobSpawnInfo = mobSpawnInfo; return this; }
		public Biome.Builder func_242457_a(BiomeGenerationSettings generationSettings) { this.biome.generationSettings = generationSettings; return this; }
		public Biome func_242455_a() { return this.biome; }
	}

	public static enum RainType
	{
		NONE, RAIN, SNOW;
	}

	public static enum Category
	{
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER;
	}

	public static class SpawnListEntry
	{
		public Class<? extends net.minecraft.entity.EntityLiving> field_76300_b;
		public int field_76292_a;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class<? extends net.minecraft.entity.EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax)
		{
			this.field_76300_b = entityclassIn;
			this.field_76292_a = weight;
			this.field_76301_c = groupCountMin;
			this.field_76299_d = groupCountMax;
		}
	}

	public static class BiomeProperties
	{
		private final String biomeName;
		private float baseHeight;
		private float heightVariation;
		private float temperature;
		private float rainfall;
		private int waterColor = 16777215;
		private boolean enableRain = true;
		private String baseBiomeRegName;

		public BiomeProperties(String nameIn)
		{
			this.biomeName = nameIn;
		}

		public BiomeProperties func_185410_a(float temperatureIn) { this.temperature = temperatureIn; return this; }
		public BiomeProperties func_185395_b(float rainfallIn) { this.rainfall = rainfallIn; return this; }
		public BiomeProperties func_185398_c(float baseHeightIn) { this.baseHeight = baseHeightIn; return this; }
		public BiomeProperties func_185400_d(float heightVariationIn) { this.heightVariation = heightVariationIn; return this; }
		public BiomeProperties func_185396_a() { this.enableRain = false; return this; }
		public BiomeProperties func_185399_a(String nameIn) { this.baseBiomeRegName = nameIn; return this; }
	}

	public static enum TempCategory
	{
		OCEAN, COLD, MEDIUM, WARM;
	}
}
