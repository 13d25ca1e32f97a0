/*
 * Moves saved data from the Forge capability layout into the NeoForge attachment layout when an
 * entity is read from NBT. Before Entity.load runs, the handler looks under the ForgeCaps compound
 * for each old key in TO_MIGRATE. It copies each tag it finds under the mapped new key inside
 * neoforge:attachments, so the normal load then reads it as an attachment. Any throwable raised
 * during this is rethrown as a crash report describing the entity.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.registries.SkiesAttachmentTypes;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.CrashReport;
import net.minecraft.CrashReportCategory;
import net.minecraft.ReportedException;
import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class CapabilityMigrateMixin
{
	@Mixin(Entity.class)
	public static class EntityMixin
	{
		/**
		 * Holds old capability ids and their new attachment ids as strings; it has one entry, from
		 * this mod's player_capability to the player attachment's name.
		 */
		private static final Map<String, String> TO_MIGRATE = Util.make(() -> {
			Map<ResourceLocation, ResourceLocation> map = new HashMap<>();
			map.put(BlueSkies.locate("player_capability"), SkiesAttachmentTypes.PLAYER_ATTACHMENT.getName());
			return map.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().toString(), e -> e.getValue().toString()));
		});

		@Inject(at = @At("HEAD"), method = "load(Lnet/minecraft/nbt/CompoundTag;)V")
		private void migrateForgeCaps(CompoundTag tag, CallbackInfo callback)
		{
			if (tag != null)
			{
				try
				{
					String forgeCapsKey = "ForgeCaps";
					// NBT type id 10 is the compound type, so a ForgeCaps entry of any other type
					// is ignored.
					if (tag.contains(forgeCapsKey, 10))
					{
						CompoundTag forgeCaps = tag.getCompound(forgeCapsKey);
						Map<String, Tag> newData = new HashMap<>();
						for (String oldKey : TO_MIGRATE.keySet())
						{
							if (forgeCaps.contains(oldKey))
								newData.put(oldKey, forgeCaps.get(oldKey));
						}
						// Nothing is written to the tag when no old key is present, so an entity
						// without migratable data keeps its tag untouched.
						if (!newData.isEmpty())
						{
							// Util.make puts the new empty compound into the tag and also returns
							// that same instance, so the entries added below land in the saved
							// tag.
							CompoundTag neoforgeAttachments = tag.contains("neoforge:attachments") ? tag.getCompound("neoforge:attachments") : Util.make(new CompoundTag(), c -> tag.put("neoforge:attachments", c));
							for (Map.Entry<String, Tag> entry : newData.entrySet())
							{
								String oldKey = entry.getKey();
								String newKey = TO_MIGRATE.get(oldKey);
								// Existing attachment data wins: an old entry is copied only if
								// its new key is absent, so loading the same tag twice does not
								// overwrite it.
								if (!neoforgeAttachments.contains(newKey))
								{
									BlueSkies.LOGGER.debug("Migrating Forge Capability {} to NeoForge Attachment {} for {}", oldKey, newKey, this);
									neoforgeAttachments.put(newKey, entry.getValue());
								}
							}
						}
					}
				}
				catch (Throwable throwable)
				{
					CrashReport crashreport = CrashReport.forThrowable(throwable, "Loading entity NBT");
					CrashReportCategory crashreportcategory = crashreport.addCategory("Entity being loaded - blue_skies: Migrating Forge Capabilities");
					((Entity) (Object) this).fillCrashReportCategory(crashreportcategory);
					throw new ReportedException(crashreport);
				}
			}
		}
	}
}
