/*
 * A ram of the Everbright with a starry fleece. It wanders in herds, follows players holding
 * cherries and breeds on them, and grazes: now and then it lowers its head for 40 ticks and,
 * near the end, eats the turquoise grass it stands on, which turns to turquoise dirt and makes a
 * lamb grow a little. The grazing counter is shared with clients through status byte 10 so the
 * model can lower the head (func_70894_j) and tilt it (func_70890_k) while it lasts.
 */
package com.zalrovia.blue_skies.entities.passive;

import java.util.EnumSet;

import com.zalrovia.blue_skies.entities.util.base.SkiesAnimalEntity;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesItems;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class StardustRamEntity extends SkiesAnimalEntity
{
	/**
	 * Ticks of grazing left; 40 when a bite starts, counted down on both sides.
	 */
	private int sheepTimer;
	private GrazeGoal grazeGoal;

	public StardustRamEntity(EntityType<? extends StardustRamEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		this.grazeGoal = new GrazeGoal(this);
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.1D, Ingredient.func_199804_a(SkiesItems.cherry), false));
		this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.1D));
		this.field_70714_bg.func_75776_a(5, this.grazeGoal);
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	}

	/**
	 * Health 10 and speed 0.23, the values of a sheep.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.23F);
	}

	@Override
	protected void func_70619_bc()
	{
		this.sheepTimer = this.grazeGoal == null ? 0 : this.grazeGoal.getTimer();
		super.func_70619_bc();
	}

	@Override
	public void func_70636_d()
	{
		if (this.field_70170_p.field_72995_K)
			this.sheepTimer = Math.max(0, this.sheepTimer - 1);

		super.func_70636_d();
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id)
	{
		if (id == 10)
			this.sheepTimer = 40;
		else
			super.func_70103_a(id);
	}

	public int getSheepTimer()
	{
		return this.sheepTimer;
	}

	/**
	 * How far the head is lowered: it drops over the first 4 ticks of a bite, stays down, and
	 * comes back up over the last 4.
	 */
	@OnlyIn(Dist.CLIENT)
	public float func_70894_j(float partialTick)
	{
		if (this.sheepTimer <= 0)
			return 0.0F;
		else if (this.sheepTimer >= 4 && this.sheepTimer <= 36)
			return 1.0F;
		else
			return this.sheepTimer < 4 ? ((float) this.sheepTimer - partialTick) / 4.0F : -((float) (this.sheepTimer - 40) - partialTick) / 4.0F;
	}

	/**
	 * The head's tilt while grazing, a small chewing wobble between the drop and the rise.
	 */
	@OnlyIn(Dist.CLIENT)
	public float func_70890_k(float partialTick)
	{
		if (this.sheepTimer > 4 && this.sheepTimer <= 36)
		{
			float f = ((float) (this.sheepTimer - 4) - partialTick) / 32.0F;
			return ((float) Math.PI / 5F) + 0.21991149F * MathHelper.func_76126_a(f * 28.7F);
		}
		else
			return this.sheepTimer > 0 ? ((float) Math.PI / 5F) : this.field_70125_A * ((float) Math.PI / 180F);
	}

	@Override
	public void func_70615_aA()
	{
		// A lamb that eats grows up a little sooner.
		if (this.func_70631_g_())
			this.func_175501_a(60, true);
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		this.func_184185_a(SoundEvents.field_187566_ao, 0.15F, 1.0F);
	}

	@Override
	public Item getMainBreedingItem()
	{
		return SkiesItems.cherry;
	}

	@Override
	public AgeableEntity createChild(AgeableEntity mate)
	{
		return SkiesEntityTypes.STARDUST_RAM.func_200721_a(this.field_70170_p);
	}

	/**
	 * Starts a bite one time in 1000 (one in 50 for a lamb) while the ram stands on grass, and
	 * eats the grass 4 ticks before the bite ends.
	 */
	static class GrazeGoal extends Goal
	{
		private final StardustRamEntity ram;
		private int timer;

		GrazeGoal(StardustRamEntity ram)
		{
			this.ram = ram;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
		}

		@Override
		public boolean func_75250_a()
		{
			if (this.ram.field_70146_Z.nextInt(this.ram.func_70631_g_() ? 50 : 1000) != 0)
				return false;

			return this.ram.field_70170_p.func_180495_p(this.ram.func_233580_cy_().func_177977_b()).func_203425_a(SkiesBlocks.turquoise_grass_block);
		}

		@Override
		public void func_75249_e()
		{
			this.timer = 40;
			this.ram.field_70170_p.func_72960_a(this.ram, (byte) 10);
			this.ram.field_70699_by.func_75499_g();
		}

		@Override
		public void func_75251_c()
		{
			this.timer = 0;
		}

		@Override
		public boolean func_75253_b()
		{
			return this.timer > 0;
		}

		public int getTimer()
		{
			return this.timer;
		}

		@Override
		public void func_75246_d()
		{
			this.timer = Math.max(0, this.timer - 1);
			if (this.timer == 4)
			{
				BlockPos below = this.ram.func_233580_cy_().func_177977_b();
				if (this.ram.field_70170_p.func_180495_p(below).func_203425_a(SkiesBlocks.turquoise_grass_block))
				{
					this.ram.field_70170_p.func_217379_c(2001, below, net.minecraft.block.Block.func_196246_j(SkiesBlocks.turquoise_grass_block.func_176223_P()));
					this.ram.field_70170_p.func_180501_a(below, SkiesBlocks.turquoise_dirt.func_176223_P(), 2);
					this.ram.func_70615_aA();
				}
			}
		}
	}
}
