// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

public class PlayerAdvancements
{
	private final java.util.Map<Advancement, AdvancementProgress> field_192758_f = new java.util.HashMap<>();
	// The player whose advancements these are.
	private final net.minecraft.entity.player.ServerPlayerEntity player;

	public PlayerAdvancements(net.minecraft.entity.player.ServerPlayerEntity player)
	{
		this.player = player;
	}

	// The server advancements these listen to, from the first trigger the player meets there.
	private AdvancementManager listened;

	public AdvancementProgress func_192747_a(Advancement advancement)
	{
		return this.field_192758_f.computeIfAbsent(advancement, a -> new AdvancementProgress(a.requirementLists()));
	}

	/**
	 * Listens to the server's advancements: for each one not yet done, each of its criteria
	 * waits on its trigger (one the stand-in does not hold stays unmet).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void listen(@javax.annotation.Nullable net.minecraft.server.MinecraftServer server)
	{
		if (server == null || server.func_191949_aK() == this.listened)
			return;
		this.listened = server.func_191949_aK();
		for (Advancement advancement : this.listened.advancements())
			if (!this.func_192747_a(advancement).func_192105_a())
				advancement.criteria().forEach((name, instance) ->
				{
					ICriterionTrigger trigger = instance instanceof ICriterionInstance criterion ? CriteriaTriggers.byId(criterion.func_192244_a()) : null;
					if (trigger != null)
						trigger.func_192165_a(this, new ICriterionTrigger.Listener<>((ICriterionInstance) instance, advancement, name));
				});
	}

	/** Grants the criterion; the award that makes the advancement done posts Forge's AdvancementEvent with the player and the advancement. */
	public boolean func_192750_a(Advancement advancement, String criterionName)
	{
		AdvancementProgress progress = this.func_192747_a(advancement);
		boolean wasDone = progress.func_192105_a();
		boolean granted = progress.func_192109_a(criterionName);
		if (granted && !wasDone && progress.func_192105_a())
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.AdvancementEvent(this.player, advancement));
		return granted;
	}
}
