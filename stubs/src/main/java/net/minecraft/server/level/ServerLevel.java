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

	public int sectionsToVillage(net.minecraft.core.SectionPos pos)
	{
		return this.poiManager.sectionsToVillage(pos);
	}

	public boolean isVillage(net.minecraft.core.BlockPos pos)
	{
		return this.sectionsToVillage(net.minecraft.core.SectionPos.of(pos)) == 0;
	}
}
