// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent extends net.minecraftforge.fml.common.eventhandler.Event
{
	private final String modID;
	private final boolean isWorldRunning;
	private final boolean requiresMcRestart;
	private final String configID;

	public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
	{
		this.modID = modID;
		this.configID = configID;
		this.isWorldRunning = isWorldRunning;
		this.requiresMcRestart = requiresMcRestart;
	}

	/**
	 * Only the mod id is readable here; Forge has getters for the other fields too.
	 */
	public String getModID() { return this.modID; }

	public static class OnConfigChangedEvent extends ConfigChangedEvent
	{
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart)
		{
			super(modID, configID, isWorldRunning, requiresMcRestart);
		}
	}
}
