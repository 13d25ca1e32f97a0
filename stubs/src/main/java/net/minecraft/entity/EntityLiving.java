// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected EntityMoveHelper field_70765_h;
	protected EntityLookHelper field_70749_g = new EntityLookHelper(this);
	protected EntityJumpHelper field_70767_i = new EntityJumpHelper();
	protected PathNavigate field_70699_by;
	protected int field_70728_aV;
	private EntityLivingBase attackTarget;
	private boolean persistent;
	private boolean noAI;

	public EntityLiving(World worldIn)
	{
		super(worldIn);
		this.field_70765_h = new EntityMoveHelper(this);
		this.field_70699_by = new PathNavigateGround(this, worldIn);
	}

	public static void func_189752_a(DataFixer fixer, Class<?> entityClass) {}
	protected void func_184651_r() {}
	public EntityLivingBase func_70638_az() { return this.attackTarget; }
	public void func_70624_b(EntityLivingBase target) { this.attackTarget = target; }
	public EntityMoveHelper func_70605_aq() { return this.field_70765_h; }
	public EntityLookHelper func_70671_ap() { return this.field_70749_g; }
	public PathNavigate func_70661_as() { return this.field_70699_by; }
	/**
	 * Returns the data unchanged, without the game's random follow-range bonus.
	 */
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) { return livingdata; }
	protected ResourceLocation func_184647_J() { return null; }
	protected SoundEvent func_184639_G() { return null; }
	/**
	 * Always true; the game checks the block below.
	 */
	public boolean func_70601_bi() { return true; }
	public boolean func_70652_k(Entity entityIn) { return false; }
	public void func_184642_a(EntityEquipmentSlot slot, float chance) {}
	public void func_110163_bv() { this.persistent = true; }
	/**
	 * Tied to persistence here; the game's version just returns true.
	 */
	protected boolean func_70692_ba() { return !this.persistent; }
	public boolean func_175446_cd() { return this.noAI; }
	public void func_98053_h(boolean canPickup) {}
	/**
	 * Zero here; the game gives 40.
	 */
	public int func_70646_bf() { return 0; }
	/**
	 * One here; the game gives 4.
	 */
	public int func_70641_bl() { return 1; }
	public boolean func_70686_a(Class<? extends EntityLivingBase> cls) { return true; }
	public void func_184724_a(boolean hasAI) { this.noAI = !hasAI; }
	/**
	 * Always true; the game refuses leashed entities and monsters.
	 */
	public boolean func_184652_a(net.minecraft.entity.player.EntityPlayer player) { return true; }
	public boolean func_70097_a(DamageSource source, float amount) { return super.func_70097_a(source, amount); }
	public void func_70656_aK() {}
	public void func_82196_d(net.minecraft.entity.LivingEntity target, float distanceFactor) {}
	public int func_184649_cE() { return 0; }
	protected void func_180483_b(DifficultyInstance difficulty) {}
	public boolean func_70090_H() { return super.func_70090_H(); }
}
