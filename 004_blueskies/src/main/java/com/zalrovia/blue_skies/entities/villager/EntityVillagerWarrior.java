/*
 * Defines a golem-based village guard that fights hostile mobs (except creepers) in melee or with
 * a bow, depending on what it holds in its main hand. The AI goals are set up in func_184651_r.
 * The attack goal itself sits in slot 1 and is swapped by setCombatTask whenever the main hand
 * changes, NBT is read, or spawn data is initialised. func_70619_bc periodically finds the nearest
 * village and uses it as the home area. Three synced data parameters carry the appearance type,
 * the aiming flag and the armored flag between server and client.
 */
package com.zalrovia.blue_skies.entities.villager;

import com.google.common.base.Predicate;
import com.zalrovia.blue_skies.entities.util.ai.EntityAIAttackRangedBow;
import com.zalrovia.blue_skies.items.ItemsSkies;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.village.Village;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityVillagerWarrior extends EntityGolem implements IRangedAttackMob
{
	/**
	 * Appearance type, seeded from 0 to 7 in func_70088_a and saved to NBT as "VillagerType".
	 */
	public static final DataParameter<Integer> VILLAGER_TYPE = EntityDataManager.<Integer>func_187226_a(EntityVillagerWarrior.class, DataSerializers.field_187192_b);
	/**
	 * Synced flag read on the client by isSwingingArms and written through func_184724_a.
	 */
	private static final DataParameter<Boolean> AIMING = EntityDataManager.<Boolean>func_187226_a(EntityVillagerWarrior.class, DataSerializers.field_187198_h);
	public static final DataParameter<Boolean> ARMORED = EntityDataManager.<Boolean>func_187226_a(EntityVillagerWarrior.class, DataSerializers.field_187198_h);
	/**
	 * Both attack goals are held as fields so setCombatTask can remove and re-add the same
	 * instances instead of stacking new ones in the task list.
	 */
	private final EntityAIAttackRangedBow<EntityVillagerWarrior> aiArrowAttack = new EntityAIAttackRangedBow<EntityVillagerWarrior>(this, 1.0D, 25, 15.0F);
	private final EntityAIAttackMelee aiAttackOnCollide = new EntityAIAttackMelee(this, 1.0D, false);
	/**
	 * Counts down once per func_70619_bc call; the village lookup runs only when it reaches zero.
	 */
	private int homeCheckTimer;
	/**
	 * Result of the last village lookup; it is null when no village was within 32 blocks at that
	 * time.
	 */
	Village villageObj;

	public EntityVillagerWarrior(World worldIn) 
	{
		super(worldIn);
		this.func_70105_a(0.6F, 1.95F);
		func_98053_h(true);
		((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
	}

	protected void func_184651_r() 
	{
		// Slot 1 is left free here because setCombatTask fills it with either the bow goal or the
		// melee goal.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIMoveThroughVillage(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		// Targets only living entities that pass the IMob selector and are not creepers.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLiving.class, 1, false, false, new Predicate<EntityLiving>()
		{
			public boolean apply(@Nullable EntityLiving living) { return living != null && IMob.field_175450_e.apply(living) && !(living instanceof EntityCreeper); }
		}));
	}

	protected void func_70619_bc() 
	{
		// The timer starts at 0, so the first call runs the lookup at once. It is then reset to 70
		// to 169 calls, which spreads village searches out.
		if(--this.homeCheckTimer <= 0) 
		{
			this.homeCheckTimer = 70 + this.field_70146_Z.nextInt(100);
			this.villageObj = this.field_70170_p.func_175714_ae().func_176056_a(new BlockPos(this), 32);
			if(this.villageObj == null) 
			{
				this.func_110177_bN();
			} 
			else 
			{
				BlockPos blockpos = this.villageObj.func_180608_a();
				// The home radius is 60% of the village radius, truncated. For example, a radius
				// of 32 gives (int)19.2 = 19.
				func_175449_a(blockpos, (int)((float)this.villageObj.func_75568_b() * 0.6F));
			}
		}

		super.func_70619_bc();
	}

	protected void func_110147_ax() 
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
		// Registers the attribute that func_70652_k reads as its base melee damage.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}
	
	protected void func_70088_a() 
	{
		super.func_70088_a();
		// The type is random when the data is first registered. NBT loading or func_180482_a may
		// overwrite it later.
		this.field_70180_af.func_187214_a(VILLAGER_TYPE, Integer.valueOf(this.field_70146_Z.nextInt(8)));
		this.field_70180_af.func_187214_a(AIMING, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(ARMORED, Boolean.valueOf(false));
	}

	public void func_70014_b(NBTTagCompound compound) 
	{
		super.func_70014_b(compound);
		compound.func_74768_a("VillagerType", this.getVillagerType());
		compound.func_74757_a("Armored", this.isArmored());
	}

	public void func_70037_a(NBTTagCompound compound) 
	{
		super.func_70037_a(compound);
		this.setVillagerType(compound.func_74762_e("VillagerType"));
		this.setArmored(compound.func_74767_n("Armored"));
		// The loaded NBT may already include a held bow, so the attack goal is re-chosen after
		// reading.
		this.setCombatTask();
	}

	protected int func_70682_h(int air) 
	{
		// Returns the air value unchanged, so this entity's air never decreases.
		return air;
	}
	
	protected void func_82167_n(Entity entityIn) 
	{
		// Bumping into a non-creeper hostile mob makes that mob the current target, even if the
		// target goals have not picked it.
		if(entityIn instanceof IMob && !(entityIn instanceof EntityCreeper)) 
			this.func_70624_b((EntityLivingBase)entityIn);
		super.func_82167_n(entityIn);
	}

	public void func_70636_d() 
	{
		super.func_70636_d();
		this.func_82168_bl();
	}

	@Override
	public void func_70071_h_() 
	{
		super.func_70071_h_();
		// On the server only, with no current target and func_94060_bK null, there is a 1 in 80
		// chance each tick to heal 2.0.
		if(!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(80) == 0 && this.func_70638_az() == null && this.func_94060_bK() == null)
			this.func_70691_i(2.0F);
		// While a target exists and a bow is held, the head is kept turned toward the target every
		// tick.
		if(this.func_70638_az() != null && this.func_184614_ca().func_77973_b() == Items.field_151031_f)
			this.func_70671_ap().func_75651_a(this.func_70638_az(), this.func_184649_cE(), this.func_70646_bf());
	}
	
    public boolean func_184191_r(Entity entityIn)
    {
        if (entityIn == null)
        {
            return false;
        }
        else if (entityIn == this)
        {
            return true;
        }
        else if (super.func_184191_r(entityIn))
        {
            return true;
        }
        else if (!(entityIn instanceof EntityVillager) && !(entityIn instanceof EntityVillagerWarrior) && !(entityIn instanceof EntityGolem))
        {
            return false;
        }
        else
        {
            return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
        }
    }

	@Override
    public boolean func_70652_k(Entity entityIn)
    {
        // Damage is the attribute value plus an enchantment bonus against the target's creature
        // attribute. For example, a base of 4 plus a bonus of 1.25 gives 5.25.
        float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int i = 0;

        if (entityIn instanceof EntityLivingBase)
        {
            f += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
            i += EnchantmentHelper.func_77501_a(this);
        }

        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);

        if (flag)
        {
            // Knockback strength is half the enchantment level and points along this entity's yaw,
            // converted from degrees to radians. This entity's own x and z motion is then cut to
            // 60%.
            if (i > 0 && entityIn instanceof EntityLivingBase)
            {
                ((EntityLivingBase)entityIn).func_70653_a(this, (float)i * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }
            int j = EnchantmentHelper.func_90036_a(this);
            if (j > 0)
            {
                // The target is set on fire for four times the level returned by func_90036_a.
                entityIn.func_70015_d(j * 4);
            }

            if (entityIn instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)entityIn;
                ItemStack itemstack = this.func_184614_ca();
                ItemStack itemstack1 = entityplayer.func_184587_cr() ? entityplayer.func_184607_cu() : ItemStack.field_190927_a;

                if (!itemstack.func_190926_b() && !itemstack1.func_190926_b() && itemstack.func_77973_b().canDisableShield(itemstack, itemstack1, entityplayer, this) && itemstack1.func_77973_b().isShield(itemstack1, entityplayer))
                {
                    // The chance to disable a raised shield is 0.25 plus 0.05 per level from
                    // func_185293_e. For example, level 2 gives 0.35. On success the shield item
                    // gets a 100-tick cooldown and status byte 30 is sent for the player.
                    float f1 = 0.25F + (float)EnchantmentHelper.func_185293_e(this) * 0.05F;

                    if (this.field_70146_Z.nextFloat() < f1)
                    {
                        entityplayer.func_184811_cZ().func_185145_a(itemstack1.func_77973_b(), 100);
                        this.field_70170_p.func_72960_a(entityplayer, (byte)30);
                    }
                }
            }

            func_174815_a(this, entityIn);
        }

        return flag;
    }
    
    public Village getVillage() 
    {
        // Returns the cached lookup result, which can be null until a village is found.
        return this.villageObj;
    }
    
    /**
     * Each sound method returns a fixed event, and the hurt sound ignores the damage source.
     */
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187910_gj;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187912_gl;
    }
    
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187911_gk;
    }

    @Nullable
    protected ResourceLocation func_184647_J() 
    {
         // No loot table is returned.
         return null;
     }

    public void setVillagerType(int type) 
    {
   	 	this.field_70180_af.func_187227_b(VILLAGER_TYPE, Integer.valueOf(type));
    }

    public int getVillagerType() 
    {
   	 	return this.field_70180_af.func_187225_a(VILLAGER_TYPE);
    }
    
    public boolean isArmored()
    {
   	 	return ((Boolean)this.field_70180_af.func_187225_a(ARMORED)).booleanValue();
   	}
    
    public void setArmored(boolean isArmored)
    {
   	 	this.field_70180_af.func_187227_b(ARMORED, Boolean.valueOf(isArmored));
    }

    public void setCombatTask() 
    {
        // Runs only on the server with a world present. Both goals are removed first so that at
        // most one attack goal ever occupies slot 1.
        if(this.field_70170_p != null && !this.field_70170_p.field_72995_K) 
        {
        	this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
        	this.field_70714_bg.func_85156_a(this.aiArrowAttack);
        	ItemStack itemstack = this.func_184614_ca();
            if(itemstack.func_77973_b() == Items.field_151031_f) 
            {
            	// The bow cooldown is 20 on HARD and 40 on every other difficulty.
            	int i = 20;
            	if(this.field_70170_p.func_175659_aa() != EnumDifficulty.HARD)
            		 i = 40;
            	this.aiArrowAttack.setAttackCooldown(i);
            	this.field_70714_bg.func_75776_a(1, this.aiArrowAttack);
            }
	        else
	        	this.field_70714_bg.func_75776_a(1, this.aiAttackOnCollide);
        }
    }
    
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) 
    {
    	// The attack goal is chosen before the type is re-rolled, so equipment set by
    	// func_180483_b already decides bow or melee here.
    	livingdata = super.func_180482_a(difficulty, livingdata);
   	 	this.func_180483_b(difficulty);
   	 	this.setCombatTask();
   	 	if(!this.field_70170_p.field_72995_K)
   	 		this.setVillagerType(this.field_70146_Z.nextInt(8));
   	 	return livingdata;
    }
    
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack)               
    {
        super.func_184201_a(slotIn, stack);
        // Any main-hand change on the server re-picks the attack goal. This includes the calls
        // made by randomGear.
        if (!this.field_70170_p.field_72995_K && slotIn == EntityEquipmentSlot.MAINHAND)
        	this.setCombatTask();
    }
    
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
    	EntityArrow entityarrow = this.getArrow(distanceFactor);
    	double d0 = target.field_70165_t - this.field_70165_t;
	    // Aims at one third of the target's height above the bottom of its bounding box, measured
	    // from the arrow's own y.
	    double d1 = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - entityarrow.field_70163_u;
	    double d2 = target.field_70161_v - this.field_70161_v;
	    double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
	    // The aim is raised by 0.2 times the horizontal distance to offset arrow drop. Spread is
	    // 14 minus 4 times func_151525_a, so a return value of 3 gives a spread of 2 and 0 gives
	    // 14.
	    entityarrow.func_70186_c(d0, d1 + d3 * 0.20000000298023224D, d2, 1.6F, (float)(14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
	    // The pitch is 1 divided by a random value from 0.8 to 1.2, which lands between about 0.83
	    // and 1.25.
	    this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
	    this.field_70170_p.func_72838_d(entityarrow);
    }

	protected EntityArrow getArrow(float distanceFactor)
	{
		// The arrow is created with this entity as its shooter. The arrow passes 6 to func_70239_b
		// before it is returned.
		EntityTippedArrow entitytippedarrow = new EntityTippedArrow(this.field_70170_p, this);
		entitytippedarrow.func_190547_a(this, distanceFactor);
		entitytippedarrow.func_70239_b(6D);
		return entitytippedarrow;
	}
	
    public double func_70033_W()
    {
        return -0.6D;
    }
    
    public void func_70098_U()
    {
    	super.func_70098_U();
    }

    
    @SideOnly(Side.CLIENT)
    public boolean isSwingingArms()
    {
   	 return ((Boolean)this.field_70180_af.func_187225_a(AIMING)).booleanValue();
    }
    
    public void func_184724_a(boolean swingingArms)
    {
   	 this.field_70180_af.func_187227_b(AIMING, Boolean.valueOf(swingingArms));
    }
    
    public void randomGear() 
    {
    	// Runs only on the server and only when the type equals 8.
    	if(this.getVillagerType() == 8 && !this.field_70170_p.field_72995_K) 
    	{
		    // The armor set is chosen by the world's random source, while the weapon roll uses the
		    // entity's own random.
		    int c = this.field_70170_p.field_73012_v.nextInt(5);
		    if(c == 0) 
		    {
		    	this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemsSkies.turquoise_helmet));
			    this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsSkies.turquoise_chestplate));
			    this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemsSkies.turquoise_leggings));
			    this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsSkies.turquoise_boots));
			    // This set gets a bow 1 in 4 times and otherwise gets the set's sword.
			    if(this.field_70146_Z.nextInt(4) == 0)
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
			    else
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemsSkies.everbright_turquoise_sword));
		    } 
		    else if(c == 1) 
		    {
		    	this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemsSkies.pyrope_helmet));
			    this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsSkies.pyrope_chestplate));
			    this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemsSkies.pyrope_leggings));
			    this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsSkies.pyrope_boots));
			    // This set gets a bow 1 in 3 times.
			    if(this.field_70146_Z.nextInt(3) == 0)
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
			    else
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemsSkies.everbright_pyrope_sword));
		    } 
		    else if(c == 2) 
		    {
		    	this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151028_Y));
			    this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151030_Z));
			    this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151165_aa));
			    this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151167_ab));
			    // The odds are reversed here: the bow comes 2 in 3 times, when nextInt(3) is not
			    // 0.
			    if(this.field_70146_Z.nextInt(3) == 0)
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l));
			    else
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
		    } 
		    else if(c == 3) 
		    {
		    	this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemsSkies.diopside_helmet));
			    this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsSkies.diopside_chestplate));
			    this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemsSkies.diopside_leggings));
			    this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsSkies.diopside_boots));
			    if(this.field_70146_Z.nextInt(4) == 0)
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
			    else
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemsSkies.everbright_diopside_sword));
		    } 
		    else 
		    {
		    	this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151020_U));
			    this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151023_V));
			    this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151022_W));
			    this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151029_X));
			    // This set gets a bow half the time.
			    if(this.field_70146_Z.nextInt(2) == 0)
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f));
			    else
			    	this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemsSkies.everbright_charoite_sword));
		    }
		    // The flag is set only after a full set has been equipped, and it is saved to NBT as
		    // "Armored".
		    this.setArmored(true);
	    }
    }

    
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // arrows and other indirect damage from fellow warriors is ignored
        if(source instanceof EntityDamageSourceIndirect && (source.func_76346_g() instanceof EntityVillagerWarrior)) 
       	   return false;
        // Only indirect sources are filtered above, so direct hits from another warrior still
        // reach the super handling.
        return super.func_70097_a(source, amount);
    }
}
