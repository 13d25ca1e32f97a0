package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class PlayerSkyManager
{

	@CapabilityInject(SkiesPlayer.class)
	public static Capability<SkiesPlayer> SKIES_PLAYER = null;


	public static void initialization()
	{
		CapabilityManager.INSTANCE.register(SkiesPlayer.class, new CapabilityStorage<SkiesPlayer>(), SkiesPlayer.class);
	}

}
