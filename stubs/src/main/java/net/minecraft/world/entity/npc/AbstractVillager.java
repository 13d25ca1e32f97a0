// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.npc;

public abstract class AbstractVillager extends net.minecraft.entity.AgeableEntity
{
	protected AbstractVillager()
	{
	}

	protected AbstractVillager(net.minecraft.entity.EntityType<? extends AbstractVillager> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractVillager(net.minecraft.world.entity.EntityType<? extends AbstractVillager> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	protected net.minecraft.world.item.trading.MerchantOffers f_35261_;
	private net.minecraft.world.entity.player.Player tradingPlayer17;
	public void m_7189_(net.minecraft.world.entity.player.Player player) { this.tradingPlayer17 = player; }
	public net.minecraft.world.entity.player.Player m_7962_() { return this.tradingPlayer17; }
	public boolean m_35306_() { return this.tradingPlayer17 != null; }
	public net.minecraft.world.item.trading.MerchantOffers m_6616_() { if (this.f_35261_ == null) { this.f_35261_ = new net.minecraft.world.item.trading.MerchantOffers(); this.m_7604_(); } return this.f_35261_; }
	public net.minecraft.world.item.trading.MerchantOffers getOffers() { return this.m_6616_(); }
	protected void m_7604_() {}
	protected void updateTrades() { this.m_7604_(); }
	protected void m_8058_(net.minecraft.world.item.trading.MerchantOffer offer) {}
	public net.minecraft.sounds.SoundEvent m_7596_() { return null; }
	public boolean m_7826_() { return true; }
	/**
	 * Adds nothing in this stub; Minecraft adds up to count offers drawn at random from the
	 * listings.
	 */
	protected void m_35277_(net.minecraft.world.item.trading.MerchantOffers offers, net.minecraft.world.entity.npc.VillagerTrades.ItemListing[] listings, int count) {}
	// Opens a merchant menu for the player, holding this villager's offers: the container it has open under both eras' names.
	public void m_45301_(net.minecraft.world.entity.player.Player player, net.minecraft.network.chat.Component name, int level) { player.containerMenu = new net.minecraft.world.inventory.MerchantMenu(player.containerMenu == null ? 1 : player.containerMenu.containerId + 1, player.m_150109_(), this.m_6616_()); if (player instanceof net.minecraft.entity.player.PlayerEntity player16) player16.field_71070_bA = player.containerMenu.asContainer(); }
}
