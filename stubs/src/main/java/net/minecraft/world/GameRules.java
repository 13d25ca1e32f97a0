// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class GameRules
{
	public boolean func_82766_b(String name) { return true; }

	// 1.16: the rules by key, each with the game's default.
	public static final GameRules.RuleKey<GameRules.BooleanValue> field_223600_c = new GameRules.RuleKey<>("keepInventory", false);
	public static final GameRules.RuleKey<GameRules.BooleanValue> field_223602_e = new GameRules.RuleKey<>("doMobLoot", true);
	private final java.util.Map<String, GameRules.BooleanValue> booleanRules = new java.util.HashMap<>();

	// The rule of that key in this set, at its default until its setter changes it.
	public GameRules.BooleanValue func_223585_a(GameRules.RuleKey<GameRules.BooleanValue> key)
	{
		return this.booleanRules.computeIfAbsent(key.name, name -> new GameRules.BooleanValue(key.defaultValue));
	}

	public boolean func_223586_b(GameRules.RuleKey<GameRules.BooleanValue> key)
	{
		return this.func_223585_a(key).func_223572_a();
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
		private boolean value;

		BooleanValue(boolean value)
		{
			this.value = value;
		}

		public boolean func_223572_a()
		{
			return this.value;
		}

		public void func_223570_a(boolean value, net.minecraft.server.MinecraftServer server)
		{
			this.value = value;
		}
	}
}
