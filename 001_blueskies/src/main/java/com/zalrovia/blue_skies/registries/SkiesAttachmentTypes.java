/*
 * Registers the player attachment type that stores SkiesPlayer data on each player. Its factory
 * wraps the holder in a new SkiesPlayer, it is saved and loaded through
 * SkiesPlayer.Serializer.INSTANCE, and copyOnDeath carries the data to the respawned player.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.structure_gel.api.registry.RegistrarHolder;
import com.zalrovia.structure_gel.api.registry.registrar.Registrar;
import com.zalrovia.structure_gel.api.registry.registrar.RegistrarHandler;

import java.util.function.Function;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@RegistrarHolder
public class SkiesAttachmentTypes
{
	public static final RegistrarHandler<AttachmentType<?>> HANDLER = RegistrarHandler.getOrCreate(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "blue_skies");

	/**
	 * The factory casts the holder to Player, so attaching this type to any other holder fails
	 * with a ClassCastException. The same serializer also writes the tag that SyncPlayerPacket
	 * sends.
	 */
	public static final Registrar.Static<AttachmentType<SkiesPlayer>> PLAYER_ATTACHMENT = HANDLER.createStatic("player_attachment", () -> AttachmentType.builder((Function<IAttachmentHolder, SkiesPlayer>) holder -> new SkiesPlayer((Player) holder)).serialize(SkiesPlayer.Serializer.INSTANCE).copyOnDeath().build());
}
