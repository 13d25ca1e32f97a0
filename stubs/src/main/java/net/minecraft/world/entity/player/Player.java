// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.entity.player.EntityPlayer
{
	/**
	 * The menu the player has open; the inventory menu when none other is.
	 */
	public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

	protected Player()
	{
		this.health0 = this.m_21233_();
		this.ofPlayerType();
	}

	/** A player is of the game's player type, under both eras' names, and has that type's size. */
	private void ofPlayerType()
	{
		this.entityType0 = net.minecraft.world.entity.EntityType.f_20532_;
		this.func_70105_a(net.minecraft.world.entity.EntityType.f_20532_.getDimensions().f_20377_, net.minecraft.world.entity.EntityType.f_20532_.getDimensions().f_20378_);
	}
	// A player's eyes are at the game's documented standing eye height, 1.62.
	@Override protected float func_213348_b(net.minecraft.entity.Pose pose, net.minecraft.entity.EntitySize size) { return 1.62F; }

	/** The game's player attributes: max health 20, attack damage 1, movement speed 0.1; a new player starts at its maximum health. */
	private static final net.minecraft.entity.ai.attributes.AttributeModifierMap ATTRIBUTES = net.minecraft.entity.ai.attributes.AttributeModifierMap.func_233803_a_().func_233815_a_(net.minecraft.entity.ai.attributes.Attributes.field_233818_a_, 20.0D).func_233815_a_(net.minecraft.entity.ai.attributes.Attributes.field_233823_f_, 1.0D).func_233815_a_(net.minecraft.entity.ai.attributes.Attributes.field_233821_d_, 0.1D).func_233813_a_();
	@Override protected double attributeBase(net.minecraft.entity.ai.attributes.Attribute attribute) { return ATTRIBUTES.func_233804_a_(attribute); }

	protected Player(net.minecraft.entity.EntityType<? extends Player> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
		this.ofPlayerType();
	}

	protected Player(net.minecraft.world.entity.EntityType<? extends Player> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
		this.ofPlayerType();
	}
	// One abilities object under both eras' names (the 1.16 player's field_71075_bZ is this one); being creative is its instabuild flag.
	private final net.minecraft.entity.player.PlayerAbilities abilities17 = new net.minecraft.entity.player.PlayerAbilities();
	public boolean m_7500_() { return this.abilities17.instabuild(); }
	public boolean isCreative() { return this.m_7500_(); }
	public net.minecraft.world.entity.player.Abilities getAbilities() { return this.abilities17; }
	public net.minecraft.world.entity.player.Inventory m_150109_() { return null; }
	public net.minecraft.world.entity.player.Inventory getInventory() { return this.m_150109_(); }
	public net.minecraft.world.item.ItemCooldowns m_36335_() { return this.func_184811_cZ(); }
	public float m_36336_() { return 0.0F; }
	public float getLuck() { return this.m_36336_(); }
	public net.minecraft.world.entity.item.ItemEntity m_36176_(net.minecraft.world.item.ItemStack stack, boolean traceItem) { return this.m_19983_(stack); }
	public net.minecraft.world.entity.item.ItemEntity drop(net.minecraft.world.item.ItemStack stack, boolean traceItem) { return this.m_36176_(stack, traceItem); }
	public void m_36220_(net.minecraft.util.ResourceLocation stat) {}
	public void m_36246_(net.minecraft.stats.Stat<?> stat) {}
	public void awardStat(net.minecraft.stats.Stat<?> stat) { this.m_36246_(stat); }
	public void m_36384_(boolean becauseOfAxe) {}
	public int awardRecipes(java.util.Collection<?> recipes) { return 0; }
	public void m_5661_(net.minecraft.network.chat.Component message, boolean actionBar) { this.func_146105_b(message, actionBar); }
	public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) { this.m_5661_(message, actionBar); }
}
