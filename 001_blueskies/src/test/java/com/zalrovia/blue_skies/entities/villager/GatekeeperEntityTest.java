package com.zalrovia.blue_skies.entities.villager;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;

import org.junit.jupiter.api.Test;

public class GatekeeperEntityTest
{
	@Test
	public void theGatekeeperWalksToTheTargetItsBrainSets()
	{
		ServerLevel level = StartedMod.everbright();
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, level);
		gatekeeper.m_6274_().setMemory(MemoryModuleType.MEETING_POINT, GlobalPos.of(level.dimension(), new BlockPos(20, 0, 0)));

		gatekeeper.m_8024_();
		WalkTarget target = gatekeeper.m_6274_().getMemory(MemoryModuleType.WALK_TARGET).orElseThrow();
		for (int tick = 0; tick < 60 && gatekeeper.m_6274_().hasMemoryValue(MemoryModuleType.WALK_TARGET); ++tick)
			gatekeeper.m_8024_();

		assertFalse(gatekeeper.m_6274_().hasMemoryValue(MemoryModuleType.WALK_TARGET), "the reached walk target is cleared");
		assertTrue(gatekeeper.position().distanceTo(target.getTarget()) <= target.getCloseEnoughDist(), "at " + gatekeeper.position());
	}

	@Test
	public void theGatekeeperAtFullHealthIsNotAtCriticalHealth()
	{
		StartedMod.start();
		GatekeeperEntity gatekeeper = new GatekeeperEntity(SkiesEntityTypes.GATEKEEPER, StartedMod.everbright());
		assertTrue(gatekeeper.m_21223_() > 0 && gatekeeper.m_21223_() == gatekeeper.m_21233_());
		assertFalse(gatekeeper.isCriticalHealth());
	}
}
