// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PotionType extends ForgeRegistryEntry<PotionType>
{
	public static final net.minecraft.util.registry.RegistryNamespacedDefaultedByKey<ResourceLocation, PotionType> field_185176_a = new net.minecraft.util.registry.RegistryNamespacedDefaultedByKey<>(new ResourceLocation("empty"));
	private final String baseName;
	private final List<PotionEffect> effects;

	public PotionType(PotionEffect... effectsIn) { this(null, effectsIn); }

	public PotionType(String baseNameIn, PotionEffect... effectsIn)
	{
		this.baseName = baseNameIn;
		this.effects = Arrays.asList(effectsIn);
	}

	public static PotionType func_185168_a(String name) { return field_185176_a.func_82594_a(new ResourceLocation(name)); }

	/**
	 * Registers by name only, while Minecraft also gives each type the next numeric id.
	 */
	protected static void func_185173_a(String name, PotionType potionType) { field_185176_a.func_82595_a(new ResourceLocation(name), potionType); }
}
