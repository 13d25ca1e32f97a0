// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

// The 1.12 player; the later players extend it, so a player of any era is one.
public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final CooldownTracker cooldowns = new CooldownTracker();

	public EntityPlayer(World worldIn)
	{
		super(worldIn);
	}

	protected EntityPlayer()
	{
	}

	protected EntityPlayer(net.minecraft.entity.EntityType<? extends EntityPlayer> type, World worldIn)
	{
		super(type, worldIn);
	}

	protected EntityPlayer(net.minecraft.world.entity.EntityType<? extends EntityPlayer> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}

	public boolean func_71019_a(ItemStack stack, boolean unused) { return this.field_71071_by.func_70441_a(stack); }
	public void func_180473_a(BlockPos pos, boolean forced) {}
	public CooldownTracker func_184811_cZ() { return this.cooldowns; }
	// A player's tick counts its cooldowns down.
	@Override protected void ticked() { super.ticked(); this.cooldowns.tick(); }
	public boolean func_184812_l_() { return this.field_71075_bZ.field_75098_d; }
	public boolean func_175149_v() { return false; }
	// The message for the player's screen, one method under every era's name (the later m_5661_ hands on to it); a server player sends it to its client.
	public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {}
	public void func_71029_a(net.minecraft.stats.StatBase stat) {}
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {}
	public void func_71053_j() {}
	public boolean func_175151_a(BlockPos pos, net.minecraft.util.EnumFacing facing, ItemStack stack) { return true; }
	public void func_71007_a(net.minecraft.inventory.IInventory chestInventory) { chestInventory.func_174889_b(this); }
}
