/*
 * Three hooks on LivingEntity: a cut to a player's armor value in sky dimensions until progression
 * is done, a fixed landing spot when leaving an ArachnarchEntity, and a swap of the item break
 * sound for falsite items. Each casts the mixin instance back to LivingEntity to reach the entity
 * it is applied to.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.capability.SkiesPlayer;
import com.zalrovia.blue_skies.entities.hostile.boss.ArachnarchEntity;
import com.zalrovia.blue_skies.items.SkyArmorItem;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin
{
	
	// Reduces the armor value from non-sky armor until progression is completed
	@Inject(at = @At("RETURN"), method = "getArmorValue()I", cancellable = true)
	private void getArmorValue(CallbackInfoReturnable<Integer> callback)
	{
		if (((LivingEntity) (Object) this instanceof PlayerEntity) && SkiesDimensions.inSkyDimension((LivingEntity) (Object) this))
		{
			PlayerEntity player = (PlayerEntity) (LivingEntity) (Object) this;
			SkiesPlayer.ifPresent(player, skyPlayer ->
			{
				if (!EntityUtil.hasPlayerCompletedProgression(skyPlayer))
				{
					// The hook runs at RETURN, so value is the total that vanilla computed.
					int value = callback.getReturnValue();

					// i sums a penalty per worn non-sky ArmorItem whose material is not leather,
					// chain or turtle: the piece's value for its slot halved, clamped to 2..4. For
					// example 8 gives 4, 6 gives 3, and 3 gives 1 then 2.
					int i = 0;
					for (ItemStack stack : player.func_184193_aE())
					{
						if (!(stack.func_77973_b() instanceof SkyArmorItem) && stack.func_77973_b() instanceof ArmorItem)
						{
							IArmorMaterial material = ((ArmorItem) stack.func_77973_b()).func_200880_d();
							if (!(material == ArmorMaterial.LEATHER || material == ArmorMaterial.CHAIN || material == ArmorMaterial.TURTLE))
								i += Math.max(2, Math.min(4, ((ArmorItem) stack.func_77973_b()).func_200880_d().func_200902_b(((ArmorItem) stack.func_77973_b()).func_185083_B_()) / 2));
						}
					}

					// Totals of 0 or 1 are left alone, and the penalty applies only when it is
					// smaller than the total, so the result stays at least 1; for value 20 and i
					// 12 the player gets 8.
					if (value > 1 && i < value)
						callback.setReturnValue(value - i);
				}
			});
		}
	}

	
	@Inject(at = @At("HEAD"), method = "dismountVehicle(Lnet/minecraft/entity/Entity;)V", cancellable = true)
	private void dismountVehicle(Entity mount, CallbackInfo callback)
	{
		if (mount instanceof ArachnarchEntity)
		{
			ArachnarchEntity boss = (ArachnarchEntity) mount;
			LivingEntity living = (LivingEntity) (Object) this;
			Vector3d vec3d = boss.func_70676_i(1.0F);
			// Places the rider three blocks along the boss's func_70676_i vector, at a height that
			// bobs by 0.05 times a cosine of field_70173_aa times 0.1; when the boss is ceiling
			// locked both the bob and the offset (-1.2 instead of 1.4) flip.
			living.func_70634_a(boss.func_226277_ct_() + vec3d.field_72450_a * 3.0D, boss.func_226278_cu_() + living.func_70033_W() + (double) (boss.isCeilingLocked() ? -MathHelper.func_76134_b((float) boss.field_70173_aa * 0.1F) : MathHelper.func_76134_b((float) boss.field_70173_aa * 0.1F)) * 0.05D + (double) (boss.isCeilingLocked() ? -1.2F : 1.4D), boss.func_226281_cx_() + vec3d.field_72449_c * 3.0D);
			// Cancelling skips the vanilla dismount placement, which would otherwise replace this
			// position.
			callback.cancel();
		}
	}
	
	@Redirect(at = @At(value = "FIELD", target = "Lnet/minecraft/util/SoundEvents;ITEM_BREAK:Lnet/minecraft/util/SoundEvent;", opcode = Opcodes.GETSTATIC), method = "breakItem(Lnet/minecraft/item/ItemStack;)V")
	private SoundEvent blue_skies$breakSoundModifier(ItemStack stack)
	{
		System.out.println("falsite burger");
		// Falsite items with uses left play ITEM_FALSITE_BREAK; every other item gets
		// SoundEvents.field_187635_cQ in place of the redirected field read.
		if (stack.func_77973_b() instanceof IFalsiteItem && IFalsiteItem.getFalsiteUses(stack) > 0)
			return SkiesSounds.ITEM_FALSITE_BREAK;
		return SoundEvents.field_187635_cQ;
	}

}
