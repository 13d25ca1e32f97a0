// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.constants;

import net.minecraft.util.ResourceLocation;

public final class VanillaRecipeCategoryUid
{
	public static final ResourceLocation FURNACE = new ResourceLocation("minecraft", "furnace");
}
