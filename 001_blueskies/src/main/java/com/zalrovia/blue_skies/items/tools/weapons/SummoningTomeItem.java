/*
 * A tome with two modes, chosen by a boolean "SummonsGolems" NBT flag: summoning an
 * ArtificialGolemEntity or firing a FluctuantSphereEntity. func_77659_a starts the use and plays a
 * mode-specific preparation sound. In golem mode it refuses if the player already owns a golem
 * nearby. func_77615_a works out how long the tome was held. Past a mode-specific threshold it
 * charges the stack, spawns the golem or sphere on the server side, sets a cooldown and plays the
 * cast sound. setSummonsGolems and canSummonGolems are the only writer and reader of the flag,
 * which also picks the tooltip text.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.zalrovia.blue_skies.entities.hostile.boss.summons.ArtificialGolemEntity;
import com.zalrovia.blue_skies.entities.projectile.FluctuantSphereEntity;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SummoningTomeItem extends Item
{
	public SummoningTomeItem(Properties properties)
	{
		super(properties);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// func_77615_a subtracts timeLeft from this 72000, so a release with timeLeft 71975 yields
		// a useTime of 25.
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
		ItemStack useStack = player.func_184586_b(hand);
		// This runs before any check, so the refused golem case has already called it; that branch
		// then calls func_184602_cy before returning.
		player.func_184598_c(hand);

		if (useStack.func_77973_b() == this && player.func_184600_cs() == hand)
		{
			if (SummoningTomeItem.canSummonGolems(useStack))
			{
				// Only golems flagged playerSpawned whose caster equals this player count, inside
				// the player's box grown by 20 on each side. A single match blocks another summon,
				// so each player keeps at most one such golem in range.
				List<ArtificialGolemEntity> golems = world.func_175647_a(ArtificialGolemEntity.class, player.func_174813_aQ().func_186662_g(20.0D), golem -> golem.playerSpawned() && golem.getCaster().equals(player));
				if (!golems.isEmpty())
				{
					player.func_146105_b(new TranslationTextComponent("gui.blue_skies.tooltip.too_many_golems"), true);
					player.func_184602_cy();
					return ActionResult.func_226251_d_(useStack);
				}
			}

			player.field_70170_p.func_217384_a(null, player, SummoningTomeItem.canSummonGolems(useStack) ? SkiesSounds.ENTITY_PLAYER_PREPARE_SUMMONING : SkiesSounds.ENTITY_PLAYER_PREPARE_FLUCTUANT_SPHERE, SoundCategory.PLAYERS, 1.0F, 1.0F);
		}

		return ActionResult.func_226249_b_(useStack);
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityIn, int timeLeft)
	{
		int useTime = this.func_77626_a(stack) - timeLeft;
		boolean summonsGolems = SummoningTomeItem.canSummonGolems(stack);

		if (entityIn instanceof PlayerEntity)
			if (useTime > (summonsGolems ? 20 : 10))
			{
				PlayerEntity player = (PlayerEntity) entityIn;
				// The charge falls on the stack in the currently active hand, not on the stack
				// parameter.
				ItemStack heldStack = player.func_184586_b(player.func_184600_cs());

				heldStack.func_222118_a(1, player, (entity) -> entity.func_213334_d(player.func_184600_cs()));

				// On the client side nothing is spawned, but the cast sound at the end still
				// plays.
				if (!worldIn.func_201670_d())
					if (summonsGolems)
					{
						BlockPos pos = player.func_233580_cy_();
						// nextInt(6) - 3 gives offsets from -3 to 2 on X and Z, while Y stays at
						// the player's own block height.
						BlockPos spawnPos = new BlockPos(pos.func_177958_n() + (worldIn.field_73012_v.nextInt(6) - 3), pos.func_177956_o(), pos.func_177952_p() + (worldIn.field_73012_v.nextInt(6) - 3));

						if (worldIn instanceof IServerWorld)
						{
							ArtificialGolemEntity golem = new ArtificialGolemEntity(worldIn, player);
							golem.func_174828_a(spawnPos, 0.0F, 0.0F);
							// The value passed to func_213386_a comes from the column's
							// MOTION_BLOCKING_NO_LEAVES height, not from the golem's Y.
							golem.func_213386_a((IServerWorld) worldIn, worldIn.func_175649_E(new BlockPos(spawnPos.func_177958_n(), worldIn.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, spawnPos.func_177958_n(), spawnPos.func_177952_p()), spawnPos.func_177952_p())), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							// This runs after func_213386_a, so 20.0 is the last value written
							// here, and the next line reads it back through func_110138_aP.
							golem.func_110148_a(Attributes.field_233818_a_).func_111128_a(20.0D);
							golem.func_70606_j(golem.func_110138_aP());

							// About 30 percent of summoned golems are set to ranged.
							if (worldIn.field_73012_v.nextFloat() < 0.3F)
								golem.setRanged(true);

							worldIn.func_217376_c(golem);
							// A golem costs a 1200 cooldown, against 80 for a sphere.
							player.func_184811_cZ().func_185145_a(this, 1200);

							if (worldIn instanceof ServerWorld)
							{
								// Each of the 20 particles lands within one golem width of its
								// centre on X and Z and within its height on Y. Each gets Gaussian
								// motion scaled by 0.02.
								for (int h = 0; h < 20; h++)
								{
									double dx = (worldIn.field_73012_v.nextGaussian() * 0.02D);
									double dy = (worldIn.field_73012_v.nextGaussian() * 0.02D);
									double dz = (worldIn.field_73012_v.nextGaussian() * 0.02D);
									((ServerWorld) worldIn).func_195598_a(ParticleTypes.field_197598_I, golem.func_226277_ct_() + worldIn.field_73012_v.nextFloat() * golem.func_213311_cf() * 2.0F - golem.func_213311_cf(), golem.func_226278_cu_() + worldIn.field_73012_v.nextFloat() * golem.func_213302_cg(), golem.func_226281_cx_() + worldIn.field_73012_v.nextFloat() * golem.func_213311_cf() * 2.0F - golem.func_213311_cf(), 1, dx, dy, dz, 0.0D);
								}
							}

							if (player instanceof ServerPlayerEntity)
								CriteriaTriggers.field_192133_m.func_192229_a((ServerPlayerEntity) player, golem);
						}
					}
					else
					{
						Vector3d lookVector = player.func_70676_i(1.0F);

						// The look vector is used unscaled. The sphere spawns one unit ahead on X
						// and Z, and at half the player's height plus 0.2 on Y, ignoring the
						// look's Y.
						FluctuantSphereEntity projectile = new FluctuantSphereEntity(worldIn, player, (lookVector.field_72450_a * 1.0D), (lookVector.field_72448_b * 1.0D), (lookVector.field_72449_c * 1.0D));
						projectile.func_70107_b(player.func_226277_ct_() + (lookVector.field_72450_a * 1.0D), player.func_226278_cu_() + (player.func_213302_cg() / 2.0F) + 0.2F, player.func_226281_cx_() + (lookVector.field_72449_c * 1.0D));
						projectile.field_70177_z = player.field_70759_as;

						player.field_70170_p.func_217376_c(projectile);
						player.func_184811_cZ().func_185145_a(this, 80);
					}

				player.func_184185_a(SkiesSounds.ENTITY_PLAYER_CAST_SPELL, 1.0F, 1.0F);
			}
	}

	public static boolean canSummonGolems(ItemStack stack)
	{
		CompoundNBT tag = stack.func_77978_p();
		// A missing tag and a missing key both read as false, so a stack without NBT is in sphere
		// mode.
		return tag != null && tag.func_74767_n("SummonsGolems");
	}

	public static ItemStack setSummonsGolems(ItemStack stack, boolean canSummon)
	{
		// This writes through func_196082_o, unlike the reader, and returns the same stack so
		// calls can be chained.
		CompoundNBT tag = stack.func_196082_o();
		tag.func_74757_a("SummonsGolems", canSummon);
		return stack;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		// The key ends in "artificial_golem" or "fluctuant_sphere", following the same flag.
		lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.summoning_tome." + (SummoningTomeItem.canSummonGolems(stack) ? "artificial_golem" : "fluctuant_sphere"))));
	}
}
