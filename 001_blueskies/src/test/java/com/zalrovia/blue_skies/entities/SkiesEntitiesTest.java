package com.zalrovia.blue_skies.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

public class SkiesEntitiesTest
{
	@Test
	public void livingTypesGetTheirAttributesOnTheModBus()
	{
		StartedMod.start();
		assertSame(SkiesEntityTypes.AZULFO, ForgeRegistries.ENTITIES.getValue(BlueSkies.locate("azulfo")));

		EntityAttributeCreationEvent event = new EntityAttributeCreationEvent();
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
		assertEquals(38, event.getAttributes().size());
		AttributeModifierMap azulfo = (AttributeModifierMap) event.getAttributes().get(SkiesEntityTypes.AZULFO);
		assertEquals(20.0D, azulfo.func_233804_a_(Attributes.field_233818_a_));
		assertEquals(0.15D, azulfo.func_233804_a_(Attributes.field_233821_d_));
	}
}
