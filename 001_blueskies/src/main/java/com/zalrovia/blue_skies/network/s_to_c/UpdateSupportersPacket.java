/*
 * A payload-free signal that makes the client call refresh on BlueSkies.ML_SUPPORTER. The encoder
 * writes nothing and the decoder reads nothing.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.network.PacketHandler;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

/**
 * It has no fields, so every instance is interchangeable and only its arrival matters.
 */
public class UpdateSupportersPacket implements PacketHandler.ModPacket<UpdateSupportersPacket, UpdateSupportersPacket.Handler>
{
	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler implements PacketHandler.PlayHandler<UpdateSupportersPacket>
	{
		@Override
		public ResourceLocation id()
		{
			return BlueSkies.locate("update_supporters");
		}

		@Override
		public void encoder(UpdateSupportersPacket packet, FriendlyByteBuf buff)
		{
		}

		@Override
		public UpdateSupportersPacket decoder(FriendlyByteBuf buff)
		{
			// Nothing is read, because the encoder wrote no bytes.
			return new UpdateSupportersPacket();
		}

		@Override
		public void handler(UpdateSupportersPacket packet, PlayPayloadContext context)
		{
			// Only the physical client refreshes, and the call is queued onto the game thread.
			if (FMLEnvironment.dist == Dist.CLIENT)
				context.workHandler().submitAsync(() -> handlePacket(packet));
		}

		@OnlyIn(Dist.CLIENT)
		private static void handlePacket(UpdateSupportersPacket packet)
		{
			// This is the only effect of the packet.
			BlueSkies.ML_SUPPORTER.refresh();
		}
	}
}
