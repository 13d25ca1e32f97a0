// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class GameRules
{
	public boolean func_82766_b(String name) { return true; }

	// 1.16: the rules by key, each with the game's default.
	public static final GameRules.RuleKey<GameRules.BooleanValue> field_223600_c = new GameRules.RuleKey<>("keepInventory", false);
	public static final GameRules.RuleKey<GameRules.BooleanValue> field_223602_e = new GameRules.RuleKey<>("doMobLoot", true);
	private final java.util.Map<String, Boolean> booleanRules = new java.util.HashMap<>();

	public boolean func_223586_b(GameRules.RuleKey<GameRules.BooleanValue> key)
	{
		return this.booleanRules.getOrDefault(key.name, key.defaultValue);
	}

	public static final class RuleKey<T>
	{
		private final String name;
		private final boolean defaultValue;

		RuleKey(String name, boolean defaultValue)
		{
			this.name = name;
			this.defaultValue = defaultValue;
		}
	}

	public static class BooleanValue
	{
	}
}
