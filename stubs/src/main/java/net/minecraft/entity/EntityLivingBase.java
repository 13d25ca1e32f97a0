// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

// The 1.12 living entity, joined under the 1.16 one so the shared events' living entities can be it.
public abstract class EntityLivingBase extends LivingEntity
{
	// Its death time is the 1.16 one (field_70725_aQ), which the death update counts.
	public float field_70761_aq;
	public float field_70759_as;
	public int field_70737_aN;
	public float field_70702_br;
	public boolean field_70703_bu;

	public EntityLivingBase(World worldIn)
	{
		super(null, worldIn);
	}

	protected EntityLivingBase()
	{
	}

	protected EntityLivingBase(net.minecraft.entity.EntityType<? extends LivingEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	protected EntityLivingBase(net.minecraft.world.entity.EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}

	protected void func_110147_ax() {}
	/**
	 * A fresh instance each call, so changes to it don't stick, unlike the game's stored one.
	 */
	public IAttributeInstance func_110148_a(IAttribute attribute) { return new IAttributeInstance(); }
	/**
	 * Always the empty stack, whatever is held.
	 */
	public ItemStack func_184586_b(EnumHand hand) { return ItemStack.field_190927_a; }
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {}
	public void func_184611_a(EnumHand hand, ItemStack stack) {}
	public void func_184598_c(EnumHand hand) {}
	public boolean func_70690_d(PotionEffect effect) { return true; }
	public void func_184589_d(net.minecraft.potion.Effect potion) {}
	public boolean curePotionEffects(ItemStack curativeItem) { return false; }
	public EntityLivingBase func_70643_av() { return super.func_70643_av() instanceof EntityLivingBase attacker ? attacker : null; }
	protected void func_70619_bc() {}
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
	public void func_184609_a(EnumHand hand) {}
	public boolean func_184652_a(net.minecraft.entity.player.EntityPlayer player) { return true; }
	public boolean func_70686_a(Class<? extends EntityLivingBase> cls) { return true; }
	public EntityLivingBase func_94060_bK() { return this.func_70643_av(); }
	public float field_191988_bg;
	/**
	 * Always moves there and succeeds; the game first looks for safe ground and may refuse.
	 */
	public boolean func_184595_k(double x, double y, double z) { this.func_70634_a(x, y, z); return true; }
	public boolean func_70687_e(net.minecraft.potion.PotionEffect potioneffectIn) { return true; }
	protected void func_82168_bl() {}
	/**
	 * Also new on each call.
	 */
	public net.minecraft.entity.ai.attributes.AbstractAttributeMap func_110140_aT() { return new net.minecraft.entity.ai.attributes.AbstractAttributeMap(); }
	public void func_184609_a(net.minecraft.util.Hand hand) { this.func_184609_a(hand == net.minecraft.util.Hand.OFF_HAND ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND); }
}
