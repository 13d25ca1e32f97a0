// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant.villager;

public class VillagerProfession extends net.minecraftforge.registries.ForgeRegistryEntry<VillagerProfession>
{
	public static final VillagerProfession field_221151_a = new VillagerProfession("none");
	public static final VillagerProfession field_221152_b = new VillagerProfession("armorer");
	public static final VillagerProfession field_221153_c = new VillagerProfession("butcher");
	public static final VillagerProfession field_221154_d = new VillagerProfession("cartographer");
	public static final VillagerProfession field_221155_e = new VillagerProfession("cleric");
	public static final VillagerProfession field_221156_f = new VillagerProfession("farmer");
	public static final VillagerProfession field_221157_g = new VillagerProfession("fisherman");
	public static final VillagerProfession field_221158_h = new VillagerProfession("fletcher");
	public static final VillagerProfession field_221159_i = new VillagerProfession("leatherworker");
	public static final VillagerProfession field_221160_j = new VillagerProfession("librarian");
	public static final VillagerProfession field_221161_k = new VillagerProfession("mason");
	public static final VillagerProfession field_221162_l = new VillagerProfession("nitwit");
	public static final VillagerProfession field_221163_m = new VillagerProfession("shepherd");
	public static final VillagerProfession field_221164_n = new VillagerProfession("toolsmith");
	public static final VillagerProfession field_221165_o = new VillagerProfession("weaponsmith");
	private final String field_221166_p;

	private net.minecraft.village.PointOfInterestType pointOfInterest;
	private com.google.common.collect.ImmutableSet<net.minecraft.item.Item> specificItems = com.google.common.collect.ImmutableSet.of();
	private com.google.common.collect.ImmutableSet<net.minecraft.block.Block> relatedWorldBlocks = com.google.common.collect.ImmutableSet.of();
	@javax.annotation.Nullable
	private net.minecraft.util.SoundEvent workSound;

	public VillagerProfession(String nameIn)
	{
		this.field_221166_p = nameIn;
	}

	// The game's own constructor, private: name, work station, items it picks up, blocks it
	// works with and its work sound (may be null).
	private VillagerProfession(String nameIn, net.minecraft.village.PointOfInterestType pointOfInterest, com.google.common.collect.ImmutableSet<net.minecraft.item.Item> specificItems, com.google.common.collect.ImmutableSet<net.minecraft.block.Block> relatedWorldBlocks, @javax.annotation.Nullable net.minecraft.util.SoundEvent workSound)
	{
		this(nameIn);
		this.pointOfInterest = pointOfInterest;
		this.specificItems = specificItems;
		this.relatedWorldBlocks = relatedWorldBlocks;
		this.workSound = workSound;
	}

	public net.minecraft.village.PointOfInterestType func_221149_b()
	{
		return this.pointOfInterest;
	}

	public com.google.common.collect.ImmutableSet<net.minecraft.item.Item> func_221146_c()
	{
		return this.specificItems;
	}

	public com.google.common.collect.ImmutableSet<net.minecraft.block.Block> func_221150_d()
	{
		return this.relatedWorldBlocks;
	}

	@javax.annotation.Nullable
	public net.minecraft.util.SoundEvent func_226558_e_()
	{
		return this.workSound;
	}

	public String toString()
	{
		return this.field_221166_p;
	}
}
