// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network;

import java.util.function.Function;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * The later name of the packet buffer, with the later method names.
 */
public class FriendlyByteBuf extends PacketBuffer
{
	public FriendlyByteBuf(ByteBuf source)
	{
		super(source);
	}

	public FriendlyByteBuf writeItem(ItemStack stack)
	{
		this.objects.add(stack);
		return this;
	}

	public ItemStack readItem()
	{
		return (ItemStack) this.objects.poll();
	}

	public FriendlyByteBuf writeNbt(CompoundTag nbt)
	{
		this.objects.add(nbt == null ? new CompoundTag() : nbt);
		return this;
	}

	public CompoundTag readNbt()
	{
		return (CompoundTag) this.objects.poll();
	}

	@FunctionalInterface
	public interface Reader<T> extends Function<FriendlyByteBuf, T>
	{
	}
}
