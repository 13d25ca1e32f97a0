// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder
{
	IDrawableBuilder setTextureSize(int width, int height);

	IDrawableStatic build();

	IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
