// Stand-in for Minecraft 1.18-1.20: only what blue_skies calls, plain bodies.
package net.minecraft.network.protocol.game;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Unlike the game's packet, it keeps no block entity type and is no Packet.
 */
public class ClientboundBlockEntityDataPacket
{
	private final BlockPos pos;
	private final CompoundTag tag;

	private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag)
	{
		this.pos = pos;
		this.tag = tag;
	}

	public static <T extends BlockEntity> ClientboundBlockEntityDataPacket create(T blockEntity, Function<? super T, CompoundTag> dataGetter)
	{
		return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), dataGetter.apply(blockEntity));
	}

	public CompoundTag getTag()
	{
		return this.tag;
	}
}
