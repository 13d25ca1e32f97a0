/*
 * Lets farmer villagers treat this mod's sky farmland as a secondary point of interest. Each time
 * doTick assigns the result of BlockPos.offset, the handler checks the block at that position. For
 * farmers only, it adds the position, tagged with the level's dimension key, to the list the
 * sensor is building.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.blocks.natural.SkyFarmlandBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.sensing.SecondaryPoiSensor;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(SecondaryPoiSensor.class)
public class SecondaryPoiSensorMixin
{
	@Inject(
		at = @At(value = "INVOKE_ASSIGN", target = "net/minecraft/core/BlockPos.offset(III)Lnet/minecraft/core/BlockPos;"),
		method = "doTick",
		cancellable = true,
		locals = LocalCapture.CAPTURE_FAILHARD)
	private void doTick(ServerLevel level, Villager villager, CallbackInfo ci, ResourceKey<Level> resourcekey, BlockPos blockpos, List<GlobalPos> list, int i, int j, int k, int l, BlockPos blockpos1)
	{
		// Villagers with any other profession get no extra positions from this handler.
		if (villager.getVillagerData().getProfession() == VillagerProfession.FARMER)
		{
			if (level.getBlockState(blockpos1).func_177230_c() instanceof SkyFarmlandBlock)
				list.add(GlobalPos.of(resourcekey, blockpos1));
		}
	}
}
