// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70758_at;
	public int field_70737_aN;
	public int field_70725_aQ;
	public float field_70702_br;
	public float field_70701_bs;
	public boolean field_70703_bu;
	protected int field_70708_bq;
	private float health = 20.0F;
	private EntityLivingBase revengeTarget;

	public EntityLivingBase(World worldIn)
	{
		super(worldIn);
	}

	protected void func_110147_ax() {}
	public IAttributeInstance func_110148_a(IAttribute attribute) { return new IAttributeInstance(); }
	public float func_110143_aJ() { return this.health; }
	public void func_70606_j(float health) { this.health = health; }
	public float func_110138_aP() { return 20.0F; }
	public void func_70691_i(float amount) { this.health += amount; }
	public Random func_70681_au() { return this.field_70146_Z; }
	public ItemStack func_184614_ca() { return this.func_184582_a(EntityEquipmentSlot.MAINHAND); }
	public ItemStack func_184592_cb() { return this.func_184582_a(EntityEquipmentSlot.OFFHAND); }
	public ItemStack func_184582_a(EntityEquipmentSlot slot) { return ItemStack.field_190927_a; }
	public ItemStack func_184586_b(EnumHand hand) { return ItemStack.field_190927_a; }
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {}
	public void func_184611_a(EnumHand hand, ItemStack stack) {}
	public void func_184598_c(EnumHand hand) {}
	public boolean func_184587_cr() { return false; }
	public ItemStack func_184607_cu() { return ItemStack.field_190927_a; }
	public boolean func_70644_a(net.minecraft.potion.Effect potion) { return false; }
	public boolean func_70690_d(PotionEffect effect) { return true; }
	public void func_184589_d(net.minecraft.potion.Effect potion) {}
	public PotionEffect func_70660_b(net.minecraft.potion.Effect potion) { return null; }
	public boolean curePotionEffects(ItemStack curativeItem) { return false; }
	public EntityLivingBase func_70643_av() { return this.revengeTarget; }
	public void func_70604_c(EntityLivingBase target) { this.revengeTarget = target; }
	public boolean func_70685_l(Entity entityIn) { return true; }
	public boolean func_70631_g_() { return false; }
	public void func_70636_d() {}
	protected void func_70609_aI() {}
	protected void func_70619_bc() {}
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {}
	protected void func_82167_n(Entity entityIn) {}
	protected void func_85033_bc() {}
	protected float func_70599_aP() { return 1.0F; }
	protected float func_70647_i() { return 1.0F; }
	protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
	protected SoundEvent func_184615_bR() { return null; }
	public void func_70645_a(DamageSource cause) {}
	protected float func_189749_a(DamageSource source, float damage) { return damage; }
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
	public void func_184609_a(EnumHand hand) {}
	protected void func_70664_aZ() {}
	public boolean func_184652_a(net.minecraft.entity.player.EntityPlayer player) { return true; }
	public int func_70658_aO() { return 0; }
	public void func_191986_a(float strafe, float vertical, float forward) {}
	public boolean func_70617_f_() { return false; }
	public boolean func_184603_cC() { return false; }
	public int func_184605_cv() { return 0; }
	public EnumHand func_184600_cs() { return EnumHand.MAIN_HAND; }
	public void func_184602_cy() {}
	public boolean func_70686_a(Class<? extends EntityLivingBase> cls) { return true; }
	public UUID func_110124_au() { return super.func_110124_au(); }
	public EntityLivingBase func_94060_bK() { return this.func_70643_av(); }
	public float field_191988_bg;
	public boolean func_184595_k(double x, double y, double z) { this.func_70634_a(x, y, z); return true; }
	public boolean func_70687_e(net.minecraft.potion.PotionEffect potioneffectIn) { return true; }
	protected void func_82168_bl() {}
	public net.minecraft.entity.ai.attributes.AbstractAttributeMap func_110140_aT() { return new net.minecraft.entity.ai.attributes.AbstractAttributeMap(); }
	public void func_184609_a(net.minecraft.util.Hand hand) { this.func_184609_a(hand == net.minecraft.util.Hand.OFF_HAND ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND); }
}
