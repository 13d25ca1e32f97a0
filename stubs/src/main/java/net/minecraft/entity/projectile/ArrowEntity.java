// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class ArrowEntity extends net.minecraft.world.entity.projectile.Arrow
{
	protected ArrowEntity()
	{
	}

	public ArrowEntity(net.minecraft.entity.EntityType<? extends ArrowEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ArrowEntity(net.minecraft.world.entity.EntityType<? extends ArrowEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public void func_184558_a(net.minecraft.potion.EffectInstance effect) { this.m_36870_(effect); }
	/**
	 * Gives the empty stack in this stub, where Minecraft gives the arrow item the arrow yields on
	 * pickup.
	 */
	protected net.minecraft.item.ItemStack func_184550_j() { return net.minecraft.item.ItemStack.field_190927_a; }
	public ArrowEntity(net.minecraft.world.World worldIn, net.minecraft.entity.LivingEntity shooter) { this(net.minecraft.entity.EntityType.field_200790_d, worldIn); this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_(), shooter.func_226281_cx_()); this.func_212361_a(shooter); }
}
