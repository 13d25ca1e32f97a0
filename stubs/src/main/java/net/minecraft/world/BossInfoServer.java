// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo
{
	private final Set<EntityPlayerMP> players = new HashSet<>();
	private ITextComponent name;
	private float percent = 1.0F;

	/**
	 * Colour and overlay are dropped, unlike the game.
	 */
	public BossInfoServer(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn)
	{
		this.name = nameIn;
	}

	public void func_186735_a(float percentIn) { this.percent = percentIn; }
	public void func_186739_a(ITextComponent nameIn) { this.name = nameIn; }
	/**
	 * The flag is ignored, unlike the game.
	 */
	public BossInfoServer func_186741_a(boolean darkenSky) { return this; }
	public BossInfoServer func_186742_b(boolean playEndBossMusic) { return this; }
	public void func_186760_a(EntityPlayerMP player) { this.players.add(player); }
	public void func_186761_b(EntityPlayerMP player) { this.players.remove(player); }
}
