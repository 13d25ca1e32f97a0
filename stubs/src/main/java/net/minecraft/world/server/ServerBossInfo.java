// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.server;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

// A boss bar on the server: its name, colour, fill and the players who see it.
public class ServerBossInfo extends BossInfo
{
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();
	private ITextComponent name;
	private final BossInfo.Color color;
	private final BossInfo.Overlay overlay;
	private float percent = 1.0F;
	private boolean darkenSky;
	private boolean playEndBossMusic;
	private boolean visible = true;

	public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay)
	{
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	public ServerBossInfo func_186741_a(boolean darkenSky)
	{
		this.darkenSky = darkenSky;
		return this;
	}

	public ServerBossInfo func_186742_b(boolean playEndBossMusic)
	{
		this.playEndBossMusic = playEndBossMusic;
		return this;
	}

	public void func_186739_a(ITextComponent name)
	{
		this.name = name;
	}

	public void func_186735_a(float percent)
	{
		this.percent = percent;
	}

	public void func_186760_a(ServerPlayerEntity player)
	{
		// Only records the player, unlike Minecraft, which also sends it the boss bar; the setters
		// here send players no updates either.
		this.players.add(player);
	}

	public void func_186761_b(ServerPlayerEntity player)
	{
		this.players.remove(player);
	}

}
