// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class World implements net.minecraft.world.IBlockAccess, net.minecraft.world.IWorld
{
	protected net.minecraft.util.RegistryKey<World> field_234921_x_;
	// The level's dimension type: one with no fixed time unless the server made the level for a type.
	protected net.minecraft.world.DimensionType dimensionType = new net.minecraft.world.DimensionType();

	/**
	 * The player of that id among this world's entities, or null.
	 */
	public net.minecraft.entity.player.PlayerEntity func_217371_b(java.util.UUID uuid)
	{
		return this.func_217357_a(net.minecraft.entity.player.PlayerEntity.class, null).stream().filter(player -> player.func_110124_au().equals(uuid)).findFirst().orElse(null);
	}

	public net.minecraft.util.RegistryKey<World> func_234923_W_()
	{
		return this.field_234921_x_;
	}

	public static final com.mojang.serialization.Codec<net.minecraft.util.RegistryKey<World>> field_234917_f_ = com.mojang.serialization.Codec.STRING.xmap(name -> net.minecraft.util.RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation(name)), key -> key.func_240901_a_().toString());
	public static final net.minecraft.util.RegistryKey<World> field_234918_g_ = net.minecraft.util.RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("overworld"));
	public static final net.minecraft.util.RegistryKey<World> field_234919_h_ = net.minecraft.util.RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("the_nether"));
	public boolean field_72995_K;
	public net.minecraft.world.WorldProvider field_73011_w;
	public final java.util.Random field_73012_v = new java.util.Random();
	private final java.util.Map<net.minecraft.util.math.BlockPos, net.minecraft.block.BlockState> legacyStates = new java.util.HashMap<>();
	private final java.util.Map<net.minecraft.util.math.BlockPos, net.minecraft.tileentity.TileEntity> legacyTileEntities = new java.util.HashMap<>();
	// One entity list for both eras: an entity only the later era knows is kept too.
	private final java.util.List<net.minecraft.world.entity.Entity> legacyEntities = new java.util.ArrayList<>();
	/**
	 * Unset positions give plain air here, even outside the build height, where the 1.16 game
	 * gives void air.
	 */
	public net.minecraft.block.BlockState func_180495_p(net.minecraft.util.math.BlockPos pos) { return this.legacyStates.getOrDefault(pos.func_185334_h(), net.minecraft.block.Blocks.field_150350_a.func_176223_P()); }
	public net.minecraft.fluid.FluidState func_204610_c(net.minecraft.util.math.BlockPos pos) { return this.func_180495_p(pos).func_204520_s(); }
	// A block that brings a tile gets a new one, placed here, when the block at pos changes to it; air is no block kept.
	public boolean func_180501_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState newState, int flags) { net.minecraft.block.BlockState old = this.legacyStates.get(pos.func_185334_h()); if (newState instanceof net.minecraft.block.BlockState placed && !placed.func_196958_f()) { this.legacyStates.put(pos.func_185334_h(), (net.minecraft.block.BlockState) newState); } else { this.legacyStates.remove(pos.func_185334_h()); } this.replaced(pos, old); if (newState instanceof net.minecraft.block.BlockState state && (old == null || old.func_177230_c() != state.func_177230_c()) && state.hasTileEntity()) { net.minecraft.tileentity.TileEntity tile = state.func_177230_c().createTileEntity(state, this); if (tile != null) { tile.func_226984_a_(this, pos); this.legacyTileEntities.put(pos.func_185334_h(), tile); } } if ((flags & 1) != 0 && (flags & 16) == 0) { this.updateNeighbourShapes(pos, old, flags); } return true; }
	// The block that stood at pos is told the new one replaced it (the game tells it as it changes).
	private void replaced(net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState old)
	{
		net.minecraft.block.BlockState now = this.func_180495_p(pos);
		if (old != null && old != now)
			old.func_177230_c().func_196243_a(old, this, pos.func_185334_h(), now, false);
	}

	// A change made with the neighbour flag updates the shape of each of the six neighbours: told the
	// direction and the new state, a neighbour answers its state, which replaces it (made the same way);
	// one that answers air is destroyed with its drops, unless the flags say no drops (32).
	// A change made with the known-shape flag (16) updates no shapes.
	private void updateNeighbourShapes(net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState old, int flags)
	{
		// The game shape-updates whenever flag 16 is clear, not only with flag 1, also calls
		// neighbourChanged for flag 1 and stops the chain after 512 steps; none of that happens
		// here.
		net.minecraft.block.BlockState state = this.func_180495_p(pos);
		if (state == (old == null ? net.minecraft.block.Blocks.field_150350_a.func_176223_P() : old))
			return;
		for (net.minecraft.util.Direction direction : net.minecraft.util.Direction.values())
		{
			net.minecraft.util.math.BlockPos at = pos.func_185334_h().func_177972_a(direction);
			net.minecraft.block.BlockState neighbour = this.func_180495_p(at);
			net.minecraft.block.BlockState updated = neighbour.func_196956_a(direction.func_176734_d(), state, this, at, pos.func_185334_h());
			if (updated == neighbour)
				continue;
			if (updated.func_196958_f() && (flags & 32) == 0)
				this.func_175655_b(at, true);
			else
				this.func_180501_a(at, updated, flags);
		}
	}

	/**
	 * True even when nothing changes or the position is out of bounds, where the game returns
	 * false.
	 */
	public boolean func_175656_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState state) { return state instanceof net.minecraft.block.BlockState placed ? this.func_180501_a(pos, placed, 3) : this.func_180501_a(pos, state, 3); }
	// The new block is told it was added, as the game does when a block changes.
	public boolean func_180501_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState newState, int flags) { net.minecraft.block.BlockState old = this.func_180495_p(pos); boolean placed = this.func_180501_a(pos, (net.minecraft.block.state.IBlockState) newState, flags); if (newState != null && newState != old) { newState.func_177230_c().func_220082_b(newState, this, pos.func_185334_h(), old, false); } return placed; }
	public boolean func_217376_c(net.minecraft.entity.Entity entityIn) { return this.func_72838_d(entityIn); }
	/**
	 * Only forgets the state here: the game sets air with flag 3, so the old block hears of it and
	 * its tile goes.
	 */
	public boolean func_175698_g(net.minecraft.util.math.BlockPos pos) { this.legacyStates.remove(pos.func_185334_h()); return true; }
	public boolean func_175623_d(net.minecraft.util.math.BlockPos pos) { return !this.legacyStates.containsKey(pos.func_185334_h()); }
	// A block destroyed with drops drops its loot table's items (read with its tile) where it stood; air then takes its place.
	public boolean func_175655_b(net.minecraft.util.math.BlockPos pos, boolean dropBlock) { net.minecraft.block.BlockState state = this.func_180495_p(pos); if (state.func_196958_f()) { return false; } if (dropBlock) { net.minecraft.block.Block.func_220054_a(state, this, pos, this.func_175625_s(pos), null, net.minecraft.item.ItemStack.field_190927_a); } return this.func_180501_a(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 3); }
	public net.minecraft.tileentity.TileEntity func_175625_s(net.minecraft.util.math.BlockPos pos) { return this.legacyTileEntities.get(pos.func_185334_h()); }
	/**
	 * The entity is listed before the join event posts, and a cancelled event leaves it listed and
	 * still returns true; the game adds nothing and returns false.
	 */
	public boolean func_72838_d(net.minecraft.entity.Entity entityIn) { return this.join(entityIn); }
	// An entity added to this world joins it: the game posts Forge's join events (the 1.16 one and the later one) as it adds it.
	private boolean join(net.minecraft.world.entity.Entity entity) { this.legacyEntities.add(entity); if (entity instanceof net.minecraft.entity.Entity legacy) net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(legacy, this)); if (this instanceof net.minecraft.world.level.Level level) net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, level)); return true; }
	// An entity that leaves this level for another (the portals' travel) is taken off its list.
	public void removeEntity(net.minecraft.world.entity.Entity entityIn) { this.legacyEntities.remove(entityIn); }
	// The removed entities, which no query finds any more, leave the list.
	protected void dropRemoved() { this.legacyEntities.removeIf(net.minecraft.world.entity.Entity::m_213877_); }
	/**
	 * A null box matches everywhere here; the game's query needs a box.
	 */
	@SuppressWarnings("unchecked") public <T extends net.minecraft.world.entity.Entity> java.util.List<T> func_175647_a(Class<? extends T> clazz, net.minecraft.util.math.AxisAlignedBB aabb, com.google.common.base.Predicate<? super T> filter) { java.util.List<T> list = new java.util.ArrayList<>(); net.minecraft.world.phys.AABB box = aabb == null ? null : new net.minecraft.world.phys.AABB(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c, aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f); for (net.minecraft.world.entity.Entity e : this.legacyEntities) { if (clazz.isInstance(e) && !e.m_213877_() && (box == null || e.m_20191_().intersects(box)) && (filter == null || filter.apply((T) e))) { list.add((T) e); } } return list; }
	/**
	 * Spectators are listed here; the game's form without a filter leaves them out.
	 */
	public <T extends net.minecraft.entity.Entity> java.util.List<T> func_72872_a(Class<? extends T> classEntity, net.minecraft.util.math.AxisAlignedBB bb) { return this.func_175647_a(classEntity, bb, null); }
	public java.util.List<net.minecraft.entity.Entity> func_72839_b(net.minecraft.entity.Entity entityIn, net.minecraft.util.math.AxisAlignedBB bb) { java.util.List<net.minecraft.entity.Entity> list = this.func_175647_a(net.minecraft.entity.Entity.class, bb, null); list.remove(entityIn); return list; }
	/**
	 * Always empty; the game lists the block and entity collision boxes in the box.
	 */
	public java.util.List<net.minecraft.util.math.AxisAlignedBB> func_184144_a(net.minecraft.entity.Entity entityIn, net.minecraft.util.math.AxisAlignedBB aabb) { return new java.util.ArrayList<>(); }
	public net.minecraft.entity.Entity func_73045_a(int id) { for (net.minecraft.world.entity.Entity e : this.legacyEntities) { if (e.m_19879_() == id && e instanceof net.minecraft.entity.Entity found) { return found; } } return null; }
	public void func_72960_a(net.minecraft.entity.Entity entityIn, byte state) { entityIn.func_70103_a(state); }
	public net.minecraft.world.DifficultyInstance func_175649_E(net.minecraft.util.math.BlockPos pos) { return null; }
	public net.minecraft.world.Difficulty func_175659_aa() { return net.minecraft.world.Difficulty.NORMAL; }
	public boolean func_175660_a(net.minecraft.entity.Entity player, net.minecraft.util.math.BlockPos pos) { return true; }
	public boolean func_175667_e(net.minecraft.util.math.BlockPos pos) { return true; }
	public boolean func_175697_a(net.minecraft.util.math.BlockPos center, int radius) { return true; }
	public boolean func_175707_a(net.minecraft.util.math.BlockPos from, net.minecraft.util.math.BlockPos to) { return true; }
	/**
	 * Always full light here, whatever the blocks and the time.
	 */
	public int func_175671_l(net.minecraft.util.math.BlockPos pos) { return 15; }
	/**
	 * Any non-air block counts here; the game asks for a normal cube and gives the default only
	 * for an unloaded chunk.
	 */
	public boolean func_175677_d(net.minecraft.util.math.BlockPos pos, boolean _default) { return !this.func_175623_d(pos); }
	public boolean func_175640_z(net.minecraft.util.math.BlockPos pos) { return false; }
	public net.minecraft.world.storage.loot.LootTableManager func_184146_ak() { return new net.minecraft.world.storage.loot.LootTableManager(); }
	public void func_175684_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.Block blockIn, int delay) {}
	public void func_175688_a(net.minecraft.util.EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}
	public void func_175718_b(int type, net.minecraft.util.math.BlockPos pos, int data) {}
	public net.minecraft.util.math.BlockPos func_175725_q(net.minecraft.util.math.BlockPos pos) { int y = this.func_72800_K() - 1; while (y > 0 && this.func_175623_d(new net.minecraft.util.math.BlockPos(pos.func_177958_n(), y - 1, pos.func_177952_p()))) { --y; } return new net.minecraft.util.math.BlockPos(pos.func_177958_n(), y, pos.func_177952_p()); }
	public net.minecraft.world.biome.Biome func_180494_b(net.minecraft.util.math.BlockPos pos) { return this.field_73011_w == null ? null : this.field_73011_w.getBiomeForCoords(pos); }
	public void func_184138_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState oldState, net.minecraft.block.state.IBlockState newState, int flags) {}
	public boolean func_190527_a(net.minecraft.block.Block blockIn, net.minecraft.util.math.BlockPos pos, boolean skipCollisionCheck, net.minecraft.util.EnumFacing sidePlacedOn, net.minecraft.entity.Entity placer) { return this.func_175623_d(pos); }
	public int func_72800_K() { return 256; }
	public int func_72940_L() { return 256; }
	public net.minecraft.world.biome.BiomeProvider func_72959_q() { return this.field_73011_w == null ? null : this.field_73011_w.func_177499_m(); }
	public net.minecraft.village.VillageCollection func_175714_ae() { return null; }
	// The server that holds this level (none for a level on its own).
	private net.minecraft.server.MinecraftServer server;
	public net.minecraft.server.MinecraftServer func_73046_m() { return this.server; }
	public void setServer(net.minecraft.server.MinecraftServer server) { this.server = server; }
	// A level's game rules are its server's one set; a level on its own keeps its own.
	private final net.minecraft.world.GameRules rules = new net.minecraft.world.GameRules();
	public net.minecraft.world.GameRules func_82736_K() { return this.func_73046_m() == null ? this.rules : this.func_73046_m().func_200252_aR(); }
	public void func_184148_a(net.minecraft.entity.Entity player, double x, double y, double z, net.minecraft.util.SoundEvent soundIn, net.minecraft.util.SoundCategory category, float volume, float pitch) {}
	public void func_184133_a(net.minecraft.entity.Entity player, net.minecraft.util.math.BlockPos pos, net.minecraft.util.SoundEvent soundIn, net.minecraft.util.SoundCategory category, float volume, float pitch) {}
	/**
	 * 0 in this class, where the game gives the day time: with no fixed time the darkness is then
	 * 0 (the sine of 0), so func_72935_r reads day.
	 */
	public long func_72820_D() { return 0L; }
	// The weather is the rain and thunder strengths this world holds: any rain is raining.
	public boolean func_72896_J() { return this.field_73004_o > 0.0F; }
	public float func_72867_j(float partialTicks) { return this.field_73004_o; }
	public long func_72905_C() { return 0L; }
	/**
	 * Read as it is, not blended between ticks; above 0 is rain here, where the game needs above
	 * 0.2.
	 */
	public float field_73004_o;
	public net.minecraft.util.math.BlockPos func_175645_m(net.minecraft.util.math.BlockPos pos) { return this.func_175725_q(pos); }
	public void func_184134_a(double x, double y, double z, net.minecraft.util.SoundEvent soundIn, net.minecraft.util.SoundCategory category, float volume, float pitch, boolean distanceDelay) {}
	public void func_175702_c(int ticks) {}
	/**
	 * Reseeds the shared random from x, y and z alone, mixed otherwise than the game's, which adds
	 * the world seed too.
	 */
	public java.util.Random func_72843_D(int x, int y, int z) { this.field_73012_v.setSeed(new java.util.SplittableRandom(((long) x * 31 + y) * 31 + z).nextLong()); return this.field_73012_v; }
	public net.minecraft.util.math.BlockPos func_190528_a(String structureName, net.minecraft.util.math.BlockPos position, boolean findUnexplored) { return null; }
	public void func_175682_a(net.minecraft.util.EnumParticleTypes particleType, boolean ignoreRange, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {}
	public void func_184133_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.math.BlockPos pos, net.minecraft.util.SoundEvent soundIn, net.minecraft.util.SoundCategory category, float volume, float pitch) {}
	public void func_184148_a(net.minecraft.entity.player.PlayerEntity player, double x, double y, double z, net.minecraft.util.SoundEvent soundIn, net.minecraft.util.SoundCategory category, float volume, float pitch) {}
	public <T extends net.minecraft.entity.Entity> java.util.List<T> func_217357_a(Class<? extends T> clazz, net.minecraft.util.math.AxisAlignedBB bb) { return this.func_175647_a(clazz, bb, null); }
	public float field_73017_q;
	/**
	 * Spectators count and the flag is ignored here; the game skips spectators and lets the flag
	 * drop creative players too.
	 */
	public net.minecraft.entity.player.PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) { net.minecraft.entity.player.PlayerEntity nearest = null; double best = distance < 0.0D ? Double.MAX_VALUE : distance * distance; for (net.minecraft.entity.player.PlayerEntity player : this.func_217357_a(net.minecraft.entity.player.PlayerEntity.class, null)) { double dx = player.field_70165_t - x, dy = player.field_70163_u - y, dz = player.field_70161_v - z; double d = dx * dx + dy * dy + dz * dz; if (d < best) { best = d; nearest = player; } } return nearest; }
	public net.minecraft.entity.player.PlayerEntity func_217362_a(net.minecraft.entity.Entity entity, double distance) { return this.func_217366_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, false); }
	public void func_195590_a(net.minecraft.particles.IParticleData particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
	public void func_175713_t(net.minecraft.util.math.BlockPos pos) { this.legacyTileEntities.remove(pos.func_185334_h()); }
	/**
	 * Above 0 is thunder here; the game needs above 0.9 and a sky with no ceiling.
	 */
	public boolean func_72911_I() { return this.field_73017_q > 0.0F; }
	// A level's recipes are its server's; a level on its own keeps its own.
	private final net.minecraft.world.item.crafting.RecipeManager recipes = new net.minecraft.world.item.crafting.RecipeManager();
	public net.minecraft.world.item.crafting.RecipeManager func_199532_z() { return this.func_73046_m() == null ? this.recipes : this.func_73046_m().func_199529_aN(); }
	public void func_217384_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.entity.Entity entity, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch) {}
	public void func_175666_e(net.minecraft.util.math.BlockPos pos, net.minecraft.block.Block block) {}
	public int func_217301_I() { return 256; }
	public boolean func_72953_d(net.minecraft.util.math.AxisAlignedBB box) { return false; }
	public boolean func_175727_C(net.minecraft.util.math.BlockPos pos) { return false; }
	public boolean func_195588_v(net.minecraft.util.math.BlockPos pos) { return true; }
	/**
	 * Always true: nothing blocks the box here, where the game tests it against blocks and
	 * entities.
	 */
	public boolean func_226665_a__(net.minecraft.entity.Entity entity, net.minecraft.util.math.AxisAlignedBB box) { return true; }
	public long func_82737_E() { return 0L; }
	public <T extends net.minecraft.world.entity.Entity> java.util.List<T> func_175647_a(Class<? extends T> clazz, net.minecraft.util.math.AxisAlignedBB aabb, java.util.function.Predicate<? super T> filter) { return this.func_175647_a(clazz, aabb, (com.google.common.base.Predicate<? super T>) filter::test); }
	public boolean func_217376_c(net.minecraft.world.entity.Entity entityIn) { return entityIn instanceof net.minecraft.entity.Entity legacy ? this.func_217376_c(legacy) : this.join(entityIn); }
	public java.util.List<net.minecraft.entity.Entity> func_175674_a(net.minecraft.entity.Entity except, net.minecraft.util.math.AxisAlignedBB bb, java.util.function.Predicate<? super net.minecraft.entity.Entity> filter) { java.util.List<net.minecraft.entity.Entity> list = this.func_175647_a(net.minecraft.entity.Entity.class, bb, filter == null ? null : (com.google.common.base.Predicate<net.minecraft.entity.Entity>) filter::test); list.remove(except); return list; }
	// Day under every era's name (the later Level's isDay and m_46461_ ask this): where the dimension type fixes
	// no time of day and the sky's darkness, the one the raw brightness uses, is below 4.
	public boolean func_72935_r() { return this.dimensionType.fixedTime().isEmpty() && this.skyDarkness() < 4; }
}
