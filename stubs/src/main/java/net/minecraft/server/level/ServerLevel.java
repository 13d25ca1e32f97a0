// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel
{
	private final List<ServerPlayer> players = new ArrayList<>();
	private final ServerChunkCache chunkSource;

	public ServerLevel(ServerChunkCache chunkSource)
	{
		this.chunkSource = chunkSource;
	}

	@Override
	public ServerLevel getLevel()
	{
		return this;
	}

	public ServerChunkCache getChunkSource()
	{
		return this.chunkSource;
	}

	public ServerChunkCache m_7726_()
	{
		return this.getChunkSource();
	}

	public List<ServerPlayer> players()
	{
		return this.players;
	}

	public List<ServerPlayer> m_6907_()
	{
		return this.players();
	}

	public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
		// Sends nothing and gives 0, where Minecraft sends to each nearby player and gives how
		// many it sent to.
		return 0;
	}

	public <T extends net.minecraft.core.particles.ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
		return this.sendParticles(particle, x, y, z, count, xOffset, yOffset, zOffset, speed);
	}

	@Override
	public net.minecraft.server.MinecraftServer getServer()
	{
		return super.getServer();
	}

	public net.minecraft.server.MinecraftServer m_7654_()
	{
		return this.getServer();
	}

	// The entity of that id among this level's entities, or null.
	public net.minecraft.world.entity.Entity m_8791_(java.util.UUID id)
	{
		return this.getEntitiesOfClass(net.minecraft.world.entity.Entity.class, null).stream().filter(entity -> entity.m_20148_().equals(id)).findFirst().orElse(null);
	}

	private final net.minecraft.world.entity.ai.village.poi.PoiManager poiManager = new net.minecraft.world.entity.ai.village.poi.PoiManager();

	public net.minecraft.world.entity.ai.village.poi.PoiManager getPoiManager()
	{
		return this.poiManager;
	}

	public net.minecraft.world.entity.ai.village.poi.PoiManager m_8904_()
	{
		return this.getPoiManager();
	}

	// A block set or removed in a server level updates its points of interest there.
	@Override
	public boolean func_180501_a(net.minecraft.util.math.BlockPos pos, net.minecraft.block.state.IBlockState newState, int flags)
	{
		boolean placed = super.func_180501_a(pos, newState, flags);
		this.onBlockStateChange(pos);
		return placed;
	}

	@Override
	public boolean func_175698_g(net.minecraft.util.math.BlockPos pos)
	{
		boolean removed = super.func_175698_g(pos);
		this.onBlockStateChange(pos);
		return removed;
	}

	// The point of interest at a changed position is dropped; the new state, where a registered type holds it, becomes a point of that type.
	private void onBlockStateChange(net.minecraft.util.math.BlockPos pos)
	{
		net.minecraft.core.BlockPos at = new net.minecraft.core.BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		this.poiManager.remove(at);
		if (this.func_180495_p(at) instanceof net.minecraft.world.level.block.state.BlockState state)
			net.minecraft.world.entity.ai.village.poi.PoiTypes.forState(state).ifPresent(type -> this.poiManager.add(at, type));
	}

	public int sectionsToVillage(net.minecraft.core.SectionPos pos)
	{
		return this.poiManager.sectionsToVillage(pos);
	}

	public boolean isVillage(net.minecraft.core.BlockPos pos)
	{
		// Counts only a distance of 0 sections; Minecraft also counts a position one section away
		// from a village.
		return this.sectionsToVillage(net.minecraft.core.SectionPos.of(pos)) == 0;
	}
}
