// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

public class AdvancementProgress
{
	private final java.util.Set<String> obtained = new java.util.HashSet<>();

	// Done once a criterion has been granted.
	public boolean func_192105_a()
	{
		return !this.obtained.isEmpty();
	}

	public boolean func_192109_a(String criterionName)
	{
		return this.obtained.add(criterionName);
	}
}
