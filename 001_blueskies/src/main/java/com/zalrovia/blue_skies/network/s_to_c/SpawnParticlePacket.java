/*
 * Asks the client to spawn a small group of particles at a position, chosen by a byte id.
 * Positions are given as either a BlockPos or a Vector3d and are stored as floats. The decoder
 * always rebuilds through the Vector3d constructor, so block coordinates arrive as whole-number
 * floats. On the client, handlePacket switches on the id, randomizes each particle's position and
 * velocity with LogicUtil.plusOrMinus and the world's random, and logs a warning for unknown ids.
 */
package com.zalrovia.blue_skies.network.s_to_c;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.registries.SkiesParticles;
import com.zalrovia.blue_skies.util.LogicUtil;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class SpawnParticlePacket implements com.zalrovia.blue_skies.network.PacketHandler.ModPacket<SpawnParticlePacket, SpawnParticlePacket.Handler>
{
	private final byte id;
	private final float x;
	private final float y;
	private final float z;

	public SpawnParticlePacket(byte id, BlockPos pos)
	{
		this.id = id;
		this.x = pos.func_177958_n();
		this.y = pos.func_177956_o();
		this.z = pos.func_177952_p();
	}
	
	public SpawnParticlePacket(byte id, Vector3d vec)
	{
		this.id = id;
		// Casting to float drops precision compared with the double coordinates.
		this.x = (float) vec.field_72450_a;
		this.y = (float) vec.field_72448_b;
		this.z = (float) vec.field_72449_c;
	}

	public static void encoder(SpawnParticlePacket packet, PacketBuffer buff)
	{
		buff.writeByte(packet.id);
		buff.writeFloat(packet.x);
		buff.writeFloat(packet.y);
		buff.writeFloat(packet.z);
	}

	public static SpawnParticlePacket decoder(PacketBuffer buff)
	{
		return new SpawnParticlePacket(buff.readByte(), new Vector3d(buff.readFloat(), buff.readFloat(), buff.readFloat()));
	}

	public static void handler(SpawnParticlePacket packet, Supplier<NetworkEvent.Context> context)
	{
		context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(packet)));
		context.get().setPacketHandled(true);
	}

	@OnlyIn(Dist.CLIENT)
	private static void handlePacket(SpawnParticlePacket packet)
	{
		World world = Minecraft.func_71410_x().field_71441_e;

		switch (packet.id)
		{
			case 0:
				// These constants are the floats 0.3F and 0.02F widened to double. Case 0 centres
				// on the block with +0.5 on each axis and spawns 6 particles, each offset with a
				// spread of 0.3.
				double spread = 0.30000001192092896D;
				double speed = 0.019999999552965164D;
				for (int i = 0; i < 6; ++i)
				{
					double x = LogicUtil.plusOrMinus(packet.x + 0.5F, spread, world.field_73012_v);
					double y = LogicUtil.plusOrMinus(packet.y + 0.5F, spread, world.field_73012_v);
					double z = LogicUtil.plusOrMinus(packet.z + 0.5F, spread, world.field_73012_v);
					double dx = LogicUtil.plusOrMinus(speed, world.field_73012_v);
					double dy = LogicUtil.plusOrMinus(speed, world.field_73012_v);
					double dz = LogicUtil.plusOrMinus(speed, world.field_73012_v);
					world.func_195594_a(ParticleTypes.field_197631_x, x, y, z, dx, dy, dz);
				}
				break;
			case 1:
				// speed is only reassigned here because all switch cases share one scope. Case 1
				// spawns a single DUSK_SMOKE particle at the raw position, without centring. It is
				// lifted 0.25 in y, with a spread of 0.5 on y and 0.3 on x and z.
				speed = 0.019999999552965164D;
				for (int i = 0; i < 1; ++i)
				{
					double x = LogicUtil.plusOrMinus(packet.x, 0.3F, world.field_73012_v);
					double y = LogicUtil.plusOrMinus(packet.y + 0.25F, 0.5F, world.field_73012_v);
					double z = LogicUtil.plusOrMinus(packet.z, 0.3F, world.field_73012_v);
					double dx = LogicUtil.plusOrMinus(speed, world.field_73012_v);
					double dy = LogicUtil.plusOrMinus(speed, world.field_73012_v);
					double dz = LogicUtil.plusOrMinus(speed, world.field_73012_v);
					world.func_195594_a(SkiesParticles.DUSK_SMOKE, x, y, z, dx, dy, dz);
				}
				break;
			default:
				BlueSkies.LOGGER.warn("Trying to spawn particle with unknown id: " + packet.id);
		}
	}

	@Override
	public Handler handler()
	{
		return new Handler();
	}

	public static class Handler extends com.zalrovia.blue_skies.network.PacketHandler.LegacyPlayHandler<SpawnParticlePacket>
	{
		public Handler()
		{
			super("spawn_particle", SpawnParticlePacket::encoder, SpawnParticlePacket::decoder, SpawnParticlePacket::handler);
		}
	}
}
