/*
 * An item that fires a VenomSpitEntity when released after being held at least MAX_USE_TIME.
 * func_77615_a works out the hold time from 72000 and plays the spit sound on both sides. On the
 * server it then charges the active stack and spawns the spit at eye height, aimed by fireSpit.
 * fireSpit turns pitch and yaw into a direction and adds the shooter's own motion.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.zalrovia.blue_skies.entities.projectile.VenomSpitEntity;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class VenomSacItem extends Item
{

	/**
	 * The check is inclusive (>=), so timeLeft 71980 gives exactly 20 and fires.
	 */
	public static final int MAX_USE_TIME = 20;

	public VenomSacItem(Properties builder)
	{
		super(builder);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.BOW;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		player.func_184598_c(hand);
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft)
	{
		int i = this.func_77626_a(stack) - timeLeft;

		if (entity instanceof PlayerEntity)
			if (i >= MAX_USE_TIME)
			{
				PlayerEntity player = (PlayerEntity) entity;
				ItemStack heldStack = player.func_184586_b(player.func_184600_cs());

				// The difference of two nextFloat values lies between -1 and 1, so the pitch stays
				// strictly between 1.4 and 1.6.
				world.func_184148_a((PlayerEntity) null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SkiesSounds.ENTITY_PLAYER_SPIT, SoundCategory.NEUTRAL, 0.5F, 1.5F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.1F);

				if (!world.field_72995_K)
				{
					// As in the tome, the charge goes to the active-hand stack, not the stack
					// parameter.
					heldStack.func_222118_a(1, player, (wielder) -> wielder.func_213334_d(player.func_184600_cs()));

					VenomSpitEntity spitEntity = new VenomSpitEntity(world, player, false);
					spitEntity.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_() + (double) player.func_70047_e(), player.func_226281_cx_());
					// The arc of 2.0 only shifts the Y component. X and Z still use the raw pitch.
					fireSpit(spitEntity, player, player.field_70125_A, player.field_70177_z, 2.0F, 1.5F, 1.0F);

					world.func_217376_c(spitEntity);

				}

				// The stat is recorded on both sides on every release that passes the threshold.
				player.func_71029_a(Stats.field_75929_E.func_199076_b(this));

			}
	}

	public void fireSpit(VenomSpitEntity spit, Entity player, float pitch, float yaw, float arc, float velocity, float inaccuracy)
	{
		// With yaw 0 and pitch 0 this gives x 0 and z 1. Then y is -sin(2°), about -0.035, so the
		// arc tilts the shot slightly downward.
		float x = -MathHelper.func_76126_a(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
		float y = -MathHelper.func_76126_a((pitch + arc) * ((float) Math.PI / 180F));
		float z = MathHelper.func_76134_b(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));

		spit.func_70186_c(x, y, z, velocity, inaccuracy);

		Vector3d playerVelocity = player.func_213322_ci();
		// The shooter's X and Z motion is always added; the vertical part is dropped whenever
		// func_233570_aj_ is true.
		spit.func_213317_d(spit.func_213322_ci().func_72441_c(playerVelocity.field_72450_a, player.func_233570_aj_() ? 0.0D : playerVelocity.field_72448_b, playerVelocity.field_72449_c));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.venom_sac")));
	}
}
