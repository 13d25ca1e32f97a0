/*
 * A hold-and-release item that spawns decaying spike entities near the player. Starting use plays
 * a prepare sound and shows particles only. Releasing after more than 20 ticks applies an 80-tick
 * cooldown, costs 1 from the held stack, records a stat, and calls beginSpikeSpawning with spikes
 * enabled. beginSpikeSpawning branches on func_225608_bj_(). One branch rings the player with
 * points at radius 2 and spawns upward spikes through spawnSpikeCircle. The other lays points
 * every 1.25 blocks along the facing direction and spawns downward spikes through spawnSpikeLine.
 */
package com.zalrovia.blue_skies.items.tools.weapons;

import com.zalrovia.blue_skies.blocks.dungeon.SkyDecayingSpikeBlock;
import com.zalrovia.blue_skies.entities.hostile.boss.summons.DecayingSpikeEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AlchemyScrollItem extends Item
{

	public AlchemyScrollItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// func_77615_a subtracts timeLeft from this value to get the ticks held. For example, a
		// timeLeft of 71970 gives 30 ticks, which is enough to cast.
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

		// Use begins regardless of the check below. The check only gates the prepare sound and
		// particles, and the stack is returned either way.
		player.func_184598_c(hand);
		if (useStack.func_77973_b() == this && player.func_184600_cs() == hand)
		{
			player.field_70170_p.func_217384_a((PlayerEntity) null, player, SkiesSounds.ENTITY_PLAYER_PREPARE_ROCKS, SoundCategory.PLAYERS, 1.0F, 1.0F);
			// false means particles only, with no spikes, marking where the cast will land.
			beginSpikeSpawning(player, false);
		}
		return ActionResult.func_226250_c_(useStack);
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityIn, int timeLeft)
	{
		int useTime = this.func_77626_a(stack) - timeLeft;
		// A release after 20 ticks or fewer does nothing: no cooldown, no cost and no spikes.
		if (entityIn instanceof PlayerEntity && useTime > 20)
		{
			PlayerEntity player = (PlayerEntity) entityIn;
			player.func_184811_cZ().func_185145_a(this, 80);
			// The stack is read again from the active hand rather than taken from the stack
			// parameter.
			ItemStack itemstack = entityIn.func_184586_b(player.func_184600_cs());
			itemstack.func_222118_a(1, player, (entity) -> {
				entity.func_213334_d(player.func_184600_cs());
			});
			beginSpikeSpawning(player, true);
			player.func_71029_a(Stats.field_75929_E.func_199076_b((Item) this));
			player.field_70170_p.func_217384_a(null, player, SkiesSounds.ENTITY_PLAYER_CAST_SPELL, SoundCategory.PLAYERS, 1.0F, 1.0F);
		}
	}

	@SuppressWarnings("unused")
	private static void spawnSpikeLine(PlayerEntity playerIn, double posX, double posZ, double maxY, double posY)
	{
		BlockPos blockpos = new BlockPos(posX, posY, posZ);
		// Only the single block at posY is tested. If func_175623_d returns false, no spike
		// spawns, because there is no downward search here as there is in spawnSpikeCircle.
		boolean found = playerIn.field_70170_p.func_175623_d(blockpos);
		double offset = 0.0D;

		if (found)
		{
			// The spike starts 5 blocks above the tested block. A block at y=65 gives a spawn
			// height of 70, since offset stays 0.
			BlockPos blockpos2 = new BlockPos(posX, blockpos.func_177956_o() + offset + 5.0D, posZ);
			DecayingSpikeEntity entityspike = new DecayingSpikeEntity(playerIn.field_70170_p, blockpos2, SkiesBlocks.decaying_spike.func_176223_P(), playerIn);
			entityspike.setDownwards(true);

			entityspike.field_145812_b = 200;
			entityspike.field_145813_c = false;
			playerIn.field_70170_p.func_217376_c(entityspike);
		}
	}

	@SuppressWarnings("unused")
	private static void spawnSpikeCircle(PlayerEntity playerIn, double posX, double posZ, double maxY, double posY)
	{
		BlockPos blockpos = new BlockPos(posX, posY, posZ);
		boolean found = false;
		double offset = 0.0D;

		// The loop steps down one block at a time until it finds a block where func_175623_d holds
		// but fails for the block below. It stops once y drops under floor(maxY) - 1. For a player
		// at y=64.0, posY is 65, so only 65, 64 and 63 are checked.
		do
		{
			if (playerIn.field_70170_p.func_175623_d(blockpos) && !playerIn.field_70170_p.func_175623_d(blockpos.func_177977_b()))
			{
				if (!playerIn.field_70170_p.func_175623_d(blockpos))
				{
					BlockState iblockstate = playerIn.field_70170_p.func_180495_p(blockpos);
					VoxelShape voxelshape = iblockstate.func_196952_d(playerIn.field_70170_p, blockpos);

					if (voxelshape != null)
					{
						offset = voxelshape.func_197758_c(Direction.Axis.Y);
					}
				}

				found = true;
				break;
			}

			blockpos = blockpos.func_177977_b();
		}
		while (blockpos.func_177956_o() >= MathHelper.func_76128_c(maxY) - 1);

		// If no such block is found in that range, no spike appears at this point.
		if (found)
		{
			BlockPos blockpos2 = new BlockPos(blockpos.func_177958_n() + offset, blockpos.func_177956_o() + offset, blockpos.func_177952_p() + offset);
			DecayingSpikeEntity entityspike = new DecayingSpikeEntity(playerIn.field_70170_p, blockpos2, SkiesBlocks.decaying_spike.func_176223_P().func_206870_a(SkyDecayingSpikeBlock.DOWNWARD, false), playerIn);
			entityspike.setDownwards(false);

			// Centres the spike horizontally on the block, at x+0.5 and z+0.5.
			entityspike.func_70107_b(blockpos2.func_177958_n() + 0.5D, blockpos2.func_177956_o(), blockpos2.func_177952_p() + 0.5D);
			entityspike.field_145812_b = 200;
			entityspike.func_213293_j(0.0, 0.7, 0.0);
			entityspike.field_145813_c = false;
			playerIn.field_70170_p.func_217376_c(entityspike);
		}
	}

	@SuppressWarnings("deprecation")
	private static void playSpikeParticles(PlayerEntity playerIn, double posX, double posY, double posZ, double offsetX, double offsetY, double offsetZ)
	{
		// Each call emits 20 particles, spread by the given offsets with speed 0.05. On a world
		// that is not a ServerWorld, nothing is emitted.
		int count = 20;

		if (playerIn.field_70170_p instanceof ServerWorld)
		{
			((ServerWorld) playerIn.field_70170_p).func_195598_a(new BlockParticleData(ParticleTypes.field_197611_d, SkiesBlocks.decaying_spike.func_176223_P()), posX, posY, posZ, count, offsetX, offsetY, offsetZ, 0.05D);
		}
	}

	public static void beginSpikeSpawning(PlayerEntity playerIn, boolean spawnSpikes)
	{
		// The default of 8 matches the divisor of 8 in the ring angle, so the ring covers exactly
		// one full turn.
		beginSpikeSpawning(playerIn, spawnSpikes, 8);
	}

	public static void beginSpikeSpawning(PlayerEntity playerIn, boolean spawnSpikes, int particleAmount)
	{
		Vector3d vector3d = playerIn.func_70676_i(1.0F);
		// This point lies 3 blocks along the look vector and serves only to derive angle. The look
		// vector's Y is ignored.
		double posX = playerIn.func_226277_ct_() + vector3d.func_82615_a() * 3.0D;
		double posZ = playerIn.func_226281_cx_() + vector3d.func_82616_c() * 3.0D;
		double highestY = playerIn.func_226278_cu_();
		double posY = playerIn.func_226278_cu_() + 1.0D;

		// atan2 of the horizontal offset gives the facing angle in radians. Looking along +X
		// yields 0, so line points fall on +X.
		float angle = (float) MathHelper.func_181159_b(posZ - playerIn.func_226281_cx_(), posX - playerIn.func_226277_ct_());

		if (playerIn.func_225608_bj_())
		{
			for (int i = 0; i < particleAmount; ++i)
			{
				// Point i sits i × 45 degrees past angle, plus a fixed offset, on a circle of
				// radius 2. With more than 8 points, positions repeat.
				float rotation = angle + (float) i * (float) Math.PI * 2.0F / 8.0F + 1.2566371F;
				playSpikeParticles(playerIn, playerIn.func_226277_ct_() + MathHelper.func_76134_b(rotation) * 2.0D, playerIn.func_226278_cu_() + 0.2D, playerIn.func_226281_cx_() + MathHelper.func_76126_a(rotation) * 2.0D, playerIn.func_213311_cf() / 4.0F, playerIn.func_213302_cg() / 4.0F, playerIn.func_213311_cf() / 4.0F);

				if (spawnSpikes)
				{
					spawnSpikeCircle(playerIn, playerIn.func_226277_ct_() + MathHelper.func_76134_b(rotation) * 2.0D, playerIn.func_226281_cx_() + MathHelper.func_76126_a(rotation) * 2.0D, highestY, posY);
				}
			}
		}
		else
		{
			for (int i = 0; i < particleAmount; ++i)
			{
				// Distances run 1.25, 2.5, and so on up to 10 blocks for the default 8 points.
				// Particles appear 5 blocks above the player's feet.
				double pos = 1.25D * (i + 1);
				playSpikeParticles(playerIn, playerIn.func_226277_ct_() + MathHelper.func_76134_b(angle) * pos, playerIn.func_226278_cu_() + 5.0D, playerIn.func_226281_cx_() + MathHelper.func_76126_a(angle) * pos, playerIn.func_213311_cf() / 4.0F, playerIn.func_213302_cg() / 4.0F, playerIn.func_213311_cf() / 4.0F);

				if (spawnSpikes)
				{
					spawnSpikeLine(playerIn, playerIn.func_226277_ct_() + MathHelper.func_76134_b(angle) * pos, playerIn.func_226281_cx_() + MathHelper.func_76126_a(angle) * pos, highestY, posY);
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> lore, ITooltipFlag flagIn)
	{
		// Added for every stack, with no condition on the item instance.
		lore.add(new StringTextComponent(StringUtil.getAbilityText("gui.blue_skies.item.ability.alchemy_scroll")));
	}
}
