// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

public class PlayerAdvancements
{
	private final java.util.Map<Advancement, AdvancementProgress> field_192758_f = new java.util.HashMap<>();

	public AdvancementProgress func_192747_a(Advancement advancement)
	{
		return this.field_192758_f.computeIfAbsent(advancement, a -> new AdvancementProgress());
	}

	public boolean func_192750_a(Advancement advancement, String criterionName)
	{
		return this.func_192747_a(advancement).func_192109_a(criterionName);
	}
}
