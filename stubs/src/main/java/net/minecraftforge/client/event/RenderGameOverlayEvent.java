// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Event;

/**
 * Holds only the matrix stack and element type, unlike Forge's event, which also carries partial
 * ticks and the window.
 */
public class RenderGameOverlayEvent extends Event
{
	private final MatrixStack mStack;
	private final RenderGameOverlayEvent.ElementType type;

	public RenderGameOverlayEvent(MatrixStack mStack, RenderGameOverlayEvent.ElementType type)
	{
		this.mStack = mStack;
		this.type = type;
	}

	public MatrixStack getMatrixStack()
	{
		return this.mStack;
	}

	public RenderGameOverlayEvent.ElementType getType()
	{
		return this.type;
	}

	public enum ElementType
	{
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE;
	}

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(MatrixStack mStack, RenderGameOverlayEvent.ElementType type)
		{
			super(mStack, type);
		}
	}
}
