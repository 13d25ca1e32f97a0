package com.zalrovia.blue_skies.capability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.capability.util.CapabilityProvider;
import com.zalrovia.blue_skies.capability.util.ISkiesPlayer;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

import org.junit.jupiter.api.Test;

public class SkiesPlayerTest
{
	private static SkiesPlayer filled(PlayerEntity player)
	{
		SkiesPlayer data = new SkiesPlayer(player);
		data.getArcInventory().func_70299_a(2, new ItemStack(SkiesItems.nature_arc));
		data.setBrightProgression((byte) 3);
		data.setUsedBlueLore(true);
		data.setNatureHealth(12.5F);
		data.setSupporterPetName("Pip");
		return data;
	}

	private static void assertSameData(ISkiesPlayer loaded)
	{
		assertSame(SkiesItems.nature_arc, loaded.getArcInventory().func_70301_a(2).func_77973_b());
		assertTrue(loaded.getArcInventory().func_70301_a(0).func_190926_b());
		assertEquals(3, loaded.getBrightProgression());
		assertTrue(loaded.hasUsedBlueLore());
		assertEquals(12.5F, loaded.getNatureHealth());
		assertEquals("Pip", loaded.getSupporterPetName());
	}

	@Test
	public void savesAndLoadsThroughItsCapabilityProvider()
	{
		StartedMod.start();
		PlayerEntity player = new PlayerEntity()
		{
		};
		CompoundNBT saved = new CapabilityProvider<ISkiesPlayer>(filled(player)).serializeNBT();

		SkiesPlayer loaded = new SkiesPlayer(player);
		new CapabilityProvider<ISkiesPlayer>(loaded).deserializeNBT(saved);
		assertSameData(loaded);
	}
}
