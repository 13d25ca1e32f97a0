// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen;

public class CreateWorldScreen extends Screen
{
	public CreateWorldScreen(Screen parent)
	{
		super(new net.minecraft.util.text.TranslationTextComponent("selectWorld.create"));
	}
}
