// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/**
 * A packet's data. Numbers and text go into a netty buffer; item stacks, block positions and
 * compounds are handed over as they are, in order, since they only ever travel within this
 * process here.
 */
public class PacketBuffer
{
	protected final ByteBuf source;
	protected final Deque<Object> objects = new ArrayDeque<>();

	public PacketBuffer(ByteBuf source)
	{
		this.source = source;
	}

	public PacketBuffer()
	{
		this(Unpooled.buffer());
	}

	public PacketBuffer writeByte(int value)
	{
		this.source.writeByte(value);
		return this;
	}

	public byte readByte()
	{
		return this.source.readByte();
	}

	public PacketBuffer writeBoolean(boolean value)
	{
		this.source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean()
	{
		return this.source.readBoolean();
	}

	public PacketBuffer writeInt(int value)
	{
		this.source.writeInt(value);
		return this;
	}

	public int readInt()
	{
		return this.source.readInt();
	}

	public PacketBuffer writeFloat(float value)
	{
		this.source.writeFloat(value);
		return this;
	}

	public float readFloat()
	{
		return this.source.readFloat();
	}

	public PacketBuffer writeDouble(double value)
	{
		this.source.writeDouble(value);
		return this;
	}

	public double readDouble()
	{
		return this.source.readDouble();
	}

	/**
	 * Writes the length as a four-byte int, where the game writes a variable-length int.
	 */
	public PacketBuffer func_180714_a(String value)
	{
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		this.source.writeInt(bytes.length);
		this.source.writeBytes(bytes);
		return this;
	}

	public String func_150789_c(int maxLength)
	{
		byte[] bytes = new byte[this.source.readInt()];
		this.source.readBytes(bytes);
		String text = new String(bytes, StandardCharsets.UTF_8);
		// Fails with IllegalStateException, where the game throws DecoderException.
		if (text.length() > maxLength)
			throw new IllegalStateException("The received string is longer than " + maxLength);
		return text;
	}

	public PacketBuffer func_179252_a(UUID value)
	{
		this.source.writeLong(value.getMostSignificantBits());
		this.source.writeLong(value.getLeastSignificantBits());
		return this;
	}

	public UUID func_179253_g()
	{
		return new UUID(this.source.readLong(), this.source.readLong());
	}

	public PacketBuffer func_179255_a(BlockPos pos)
	{
		this.objects.add(pos);
		return this;
	}

	public BlockPos func_179259_c()
	{
		return (BlockPos) this.objects.poll();
	}

	public PacketBuffer func_150788_a(ItemStack stack)
	{
		this.objects.add(stack);
		return this;
	}

	public ItemStack func_150791_c()
	{
		return (ItemStack) this.objects.poll();
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt)
	{
		// Null is stored as an empty compound, so reading it gives an empty one, not the game's
		// null.
		this.objects.add(nbt == null ? new CompoundNBT() : nbt);
		return this;
	}

	public CompoundNBT func_150793_b()
	{
		return (CompoundNBT) this.objects.poll();
	}
}
