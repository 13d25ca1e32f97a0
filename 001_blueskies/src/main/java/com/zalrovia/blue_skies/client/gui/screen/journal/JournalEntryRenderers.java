/*
 * Defines what a journal entry can display: an item icon, a 16 by 16 texture, a full-page image or
 * a turning entity model, all behind IRenderable. Each kind draws itself from a matrix, the
 * Minecraft instance and two int position values. It reports a type string and writes its settings
 * to JSON, with the main key matching that type. init does nothing by default; EntityDisplay uses
 * it to build the entity it draws. EntityDisplay keeps that entity and its rotation in static
 * fields, so init must run before render, and the last init decides what every EntityDisplay
 * draws.
 */
package com.zalrovia.blue_skies.client.gui.screen.journal;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.objects.IToJson;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JournalEntryRenderers
{
	/**
	 * render and init are marked client-only, so getType and toJson are the parts left on both
	 * sides.
	 */
	public interface IRenderable extends IToJson<IRenderable>
	{
		@OnlyIn(Dist.CLIENT)
		void render(MatrixStack matrix, Minecraft mc, int width, int height, float partialTicks);

		String getType();

		@OnlyIn(Dist.CLIENT)
		default void init(Minecraft mc)
		{

		}
	}

	public static class ItemIcon implements IRenderable
	{
		private final ItemStack item;

		public ItemIcon(IItemProvider item)
		{
			// The provider is wrapped in a one-item ItemStack once, at construction.
			this.item = new ItemStack(item);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void render(MatrixStack matrix, Minecraft mc, int width, int height, float partialTicks)
		{
			// The width and height arguments serve as the item's x and y, not as a size.
			mc.func_175599_af().func_239390_c_(this.item, width, height);
		}

		@Override
		public String getType()
		{
			return "item";
		}

		@Override
		public JsonObject toJson()
		{
			JsonObject json = new JsonObject();
			json.addProperty("item", this.item.func_77973_b().getRegistryName().toString());
			return json;
		}
	}

	public static class TextureIcon implements IRenderable
	{
		private final ResourceLocation texture;

		public TextureIcon(ResourceLocation texture)
		{
			this.texture = texture;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void render(MatrixStack matrix, Minecraft mc, int width, int height, float partialTicks)
		{
			mc.field_71446_o.func_110577_a(this.texture);
			// Draws the whole texture as a 16 by 16 square at (width, height); the texture size is
			// also 16, so nothing is cropped.
			AbstractGui.func_238463_a_(matrix, width, height, 0, 0, 16, 16, 16, 16);
		}

		@Override
		public String getType()
		{
			return "texture";
		}

		@Override
		public JsonObject toJson()
		{
			JsonObject json = new JsonObject();
			json.addProperty("texture", this.texture.toString());
			return json;
		}
	}

	public static class ImageDisplay implements IRenderable
	{
		private final ResourceLocation image;

		public ImageDisplay(ResourceLocation image)
		{
			this.image = image;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void render(MatrixStack matrix, Minecraft mc, int width, int height, float partialTicks)
		{
			mc.field_71446_o.func_110577_a(this.image);
			int bookHeight = 220;
			// Draws a 153 by 220 region from the top-left of a 256 by 256 sheet at x = width / 2,
			// with y centring the 220 rows: a height of 260 gives y 20.
			AbstractGui.func_238463_a_(matrix, width / 2, (height - bookHeight) / 2, 0, 0, 153, bookHeight, 256, 256);
		}

		@Override
		public String getType()
		{
			return "image";
		}

		@Override
		public JsonObject toJson()
		{
			JsonObject json = new JsonObject();
			json.addProperty("image", this.image.toString());
			return json;
		}
	}

	public static class EntityDisplay implements IRenderable
	{
		/**
		 * Static and shared by every instance; each init call overwrites both.
		 */
		private static float rotation = 0;
		private static LivingEntity entity;
		private final EntityType<?> entityType;
		private final int scale;
		private final int yOffset;

		public EntityDisplay(EntityType<?> entityType, int scale, int yOffset)
		{
			this.entityType = entityType;
			this.scale = scale;
			this.yOffset = yOffset;
		}

		/**
		 * Returns the configured type, not the static entity built by init.
		 */
		public EntityType<?> getEntity()
		{
			return this.entityType;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void init(Minecraft mc)
		{
			// The entity from the previous init gets func_70106_y before it is replaced.
			if (entity != null)
				entity.func_70106_y();

			World world = mc.field_71441_e;
			Entity newEntity = (Entity) this.entityType.func_200721_a(world);
			// Fall back to a default entity when the type isn't a living entity
			entity = newEntity instanceof LivingEntity ? (LivingEntity) newEntity : (LivingEntity) EntityType.field_200784_X.func_200721_a(world);
			entity.field_70761_aq = entity.field_70759_as = entity.field_70177_z = entity.field_70125_A = 0F;
			PlayerEntity player = mc.field_71439_g;
			// Offsetting by the player's tick count makes the rotationTick in render start near
			// -45 when init runs and grow by one degree per tick.
			rotation = -player.field_70173_aa - 45;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void render(MatrixStack matrix, Minecraft mc, int width, int height, float partialTicks)
		{
			PlayerEntity player = mc.field_71439_g;

			RenderSystem.pushMatrix();
			// The model is centred 70 right of the middle, shifted vertically by yOffset and
			// pushed 200 along z.
			RenderSystem.translated(width / 2 + 70, height / 2 + this.yOffset, 200);

			float rotationTick = rotation + player.field_70173_aa + partialTicks;
			RenderSystem.rotatef(rotationTick, 0, 1, 0);
			// A tilt about x that swings between -2 and 2 degrees, one full cycle every 40π (about
			// 126) ticks.
			RenderSystem.rotatef((float) Math.sin(rotationTick / 20) * 2, 1, 0, 0);
			// This z shift comes after the rotations, so it moves along the rotated axis.
			RenderSystem.translated(0, 0, -50);

			int lightX = 6;
			int lightY = 5;
			int lightZ = 4;
			RenderSystem.setupGui3DDiffuseLighting(new Vector3f(-lightX, lightY, lightZ), new Vector3f(lightX, lightY, -lightZ));
			// Always draws the static entity, so it shows whatever the last init created.
			InventoryScreen.func_228187_a_(0, 0, this.scale, 0, 0, entity);

			RenderSystem.popMatrix();
		}

		@Override
		public String getType()
		{
			return "entity";
		}

		@Override
		public JsonObject toJson()
		{
			JsonObject json = new JsonObject();
			// Writes the entity type's registry name along with scale and y_offset.
			json.addProperty("entity", this.entityType.getRegistryName().toString());
			json.addProperty("scale", this.scale);
			json.addProperty("y_offset", this.yOffset);
			return json;
		}
	}
}
