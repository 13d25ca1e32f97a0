// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

public class AdvancementProgress
{
	private final java.util.Set<String> obtained = new java.util.HashSet<>();
	// Each list needs one of its criteria granted; null where the advancement gives none.
	private final String[][] requirements;

	public AdvancementProgress()
	{
		this(null);
	}

	public AdvancementProgress(String[][] requirements)
	{
		this.requirements = requirements;
	}

	// Done once each requirement has a criterion granted; with no requirements given, once any criterion is.
	public boolean func_192105_a()
	{
		if (this.requirements == null)
			return !this.obtained.isEmpty();
		for (String[] requirement : this.requirements)
			if (java.util.Arrays.stream(requirement).noneMatch(this.obtained::contains))
				return false;
		return true;
	}

	public boolean func_192109_a(String criterionName)
	{
		return this.obtained.add(criterionName);
	}
}
