/*
 * Builds the Shrumpty renderer from its registered provider and drives its model with two entity
 * events, checking the result on two of the model's parts after each. After event 4 and a model
 * update, part 1 has a positive z rotation and part 2 has exactly its negative. After event 5 and
 * another update, part 1's z rotation is back to zero. The mod start and render setup run before
 * the provider lookup.
 */
package com.zalrovia.blue_skies.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.client.init.SkiesRenderRefs;
import com.zalrovia.blue_skies.client.models.entities.hostile.ShrumptyModel;
import com.zalrovia.blue_skies.client.renders.entities.hostile.ShrumptyRenderer;
import com.zalrovia.blue_skies.entities.hostile.ShrumptyEntity;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

public class EntityRenderersTest
{
	@Test
	@SuppressWarnings("unchecked")
	public void theShrumptysModelSpreadsItsLegsOnceTheEntityIsToldItNoticedSomeone()
	{
		StartedMod.start();
		SkiesRenderRefs.init();
		// The provider's product is cast to the Shrumpty renderer so its typed model can be
		// reached. The context is built from the client's entity models and a new item-in-hand
		// renderer.
		ShrumptyRenderer<ShrumptyEntity> renderer = (ShrumptyRenderer<ShrumptyEntity>) EntityRenderers.getProviders().get(SkiesEntityTypes.SHRUMPTY).create(new EntityRendererProvider.Context(Minecraft.getInstance().getEntityModels(), new ItemInHandRenderer()));
		ShrumptyModel<ShrumptyEntity> model = renderer.getModel();
		// The list is read by index, so parts 1 and 2 must keep their order in the model for the
		// mirrored-rotation check.
		List<ModelPart> parts = (List<ModelPart>) model.parts();
		ShrumptyEntity shrumpty = new ShrumptyEntity(SkiesEntityTypes.SHRUMPTY, new Level());

		shrumpty.handleEntityEvent((byte) 4);
		// The rotations are read from the parts only after this update, so each event needs its
		// own setupAnim call before the asserts.
		model.setupAnim(shrumpty, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		assertTrue(parts.get(1).zRot > 0.0F);
		assertEquals(-parts.get(1).zRot, parts.get(2).zRot);

		// Event 5 is sent to the same entity, so this checks that the earlier rotation is undone
		// rather than never set.
		shrumpty.handleEntityEvent((byte) 5);
		model.setupAnim(shrumpty, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		assertEquals(0.0F, parts.get(1).zRot);
	}
}
