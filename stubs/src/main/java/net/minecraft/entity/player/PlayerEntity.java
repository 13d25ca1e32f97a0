// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

public abstract class PlayerEntity extends net.minecraft.world.entity.player.Player
{
	protected PlayerEntity()
	{
	}

	protected PlayerEntity(net.minecraft.entity.EntityType<? extends PlayerEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected PlayerEntity(net.minecraft.world.entity.EntityType<? extends PlayerEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public net.minecraft.entity.player.PlayerInventory field_71071_by = new net.minecraft.entity.player.PlayerInventory(this);
	public net.minecraft.entity.player.PlayerAbilities field_71075_bZ = (net.minecraft.entity.player.PlayerAbilities) this.getAbilities();
	public net.minecraft.inventory.container.Container field_71070_bA;
	// Creative under both eras' names: the one abilities' instabuild flag.
	public boolean func_184812_l_() { return this.m_7500_(); }
	public boolean func_175149_v() { return false; }
	public boolean func_175142_cm() { return true; }
	public boolean func_175151_a(net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction facing, net.minecraft.item.ItemStack stack) { return true; }
	// The player harvests a block that needs the right tool only with one in its main hand (an item that harvests it); Forge's harvest check, posted with that answer, has the last word.
	public boolean func_234569_d_(net.minecraft.block.BlockState state) { net.minecraftforge.event.entity.player.PlayerEvent.HarvestCheck check = new net.minecraftforge.event.entity.player.PlayerEvent.HarvestCheck(this, state, !state.func_177230_c().field_235684_aB_.requiresCorrectToolForDrops || this.func_184614_ca().func_150998_b(state)); net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(check); return check.canHarvest(); }
	private final net.minecraft.util.FoodStats foodStats = new net.minecraft.util.FoodStats();
	public net.minecraft.util.FoodStats func_71024_bL() { return this.foodStats; }
	// A player's drop is the entity's: an item entity of the stack at the player, in its level.
	public net.minecraft.item.ItemStack func_146097_a(net.minecraft.item.ItemStack stack, boolean dropAround, boolean traceItem) { net.minecraft.entity.item.ItemEntity item = this.func_199701_a_(stack); return item == null ? null : item.func_92059_d(); }
	public boolean func_71019_a(net.minecraft.item.ItemStack stack, boolean traceItem) { return this.func_146097_a(stack, false, traceItem) != null; }
	// The player's one inventory, under the later name too.
	@Override public net.minecraft.world.entity.player.Inventory m_150109_() { return this.field_71071_by; }
	// At death a player drops its inventory, unless the level's game rules keep it.
	@Override protected void func_213337_cE() { super.func_213337_cE(); if (!this.field_70170_p.func_82736_K().func_223586_b(net.minecraft.world.GameRules.field_223600_c)) this.field_71071_by.func_70436_m(); }
	public void func_190777_m(boolean hide) {}
	public void func_195066_a(net.minecraft.util.ResourceLocation stat) {}
	public void func_71029_a(net.minecraft.stats.Stat<?> stat) {}
	private int containerCounter;
	// Opens the provider's container as the one this player has open, under the next window id.
	public java.util.OptionalInt func_213829_a(net.minecraft.inventory.container.INamedContainerProvider provider) { net.minecraft.inventory.container.Container menu = provider == null ? null : provider.createMenu(++this.containerCounter, this.field_71071_by, this); if (menu == null) { return java.util.OptionalInt.empty(); } this.field_71070_bA = menu; return java.util.OptionalInt.of(menu.field_75152_c); }
	public void func_213334_d(net.minecraft.util.Hand hand) {}
	// Each tick the open container is asked whether it is still valid; one that is not closes.
	@Override public void func_70071_h_() { super.func_70071_h_(); if (this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this)) { this.func_71053_j(); } }
	public void func_71053_j() { if (this.field_71070_bA != null) { this.field_71070_bA.func_75134_a(this); } this.field_71070_bA = null; }
	public com.mojang.authlib.GameProfile func_146103_bH() { return new com.mojang.authlib.GameProfile(this.func_110124_au(), this.func_200200_C_().getString()); }
	public static java.util.UUID func_146094_a(com.mojang.authlib.GameProfile profile) { return profile.getId(); }
	// A player can eat while it is hungry (its food level under the full 20), or always when told to ignore its hunger.
	public boolean func_71043_e(boolean ignoreHunger) { return ignoreHunger || this.foodStats.func_75121_c(); }
}
