// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant.villager;

public class VillagerEntity extends net.minecraft.world.entity.npc.Villager
{
	protected VillagerEntity()
	{
	}

	public VillagerEntity(net.minecraft.entity.EntityType<? extends VillagerEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public VillagerEntity(net.minecraft.world.entity.EntityType<? extends VillagerEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	/**
	 * This set and the map below start empty here, while Minecraft fills both with food and crop
	 * items.
	 */
	public static java.util.Set<net.minecraft.item.Item> field_213776_bD = new java.util.HashSet<>();
	public static java.util.Map<net.minecraft.item.Item, Integer> field_213788_bA = new java.util.HashMap<>();
	private net.minecraft.entity.merchant.villager.VillagerData villagerData16 = new net.minecraft.entity.merchant.villager.VillagerData(net.minecraft.entity.villager.VillagerType.field_221175_c, net.minecraft.entity.merchant.villager.VillagerProfession.field_221151_a, 1);
	private final net.minecraft.entity.ai.brain.Brain<VillagerEntity> brain16 = new net.minecraft.entity.ai.brain.Brain<>();
	public net.minecraft.entity.merchant.villager.VillagerData func_213700_eh() { return this.villagerData16; }
	public void func_213753_a(net.minecraft.entity.merchant.villager.VillagerData data) { this.villagerData16 = data; }
	public net.minecraft.entity.ai.brain.Brain<VillagerEntity> func_213375_cj() { return this.brain16; }
	/**
	 * Always null here, whereas Minecraft returns the villager's inventory.
	 */
	public net.minecraft.inventory.Inventory func_213715_ed() { return null; }
	public boolean func_70608_bn() { return false; }
}
