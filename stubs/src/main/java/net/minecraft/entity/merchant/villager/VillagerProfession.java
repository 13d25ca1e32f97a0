// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant.villager;

public class VillagerProfession extends net.minecraftforge.registries.ForgeRegistryEntry<VillagerProfession>
{
	public static final VillagerProfession field_221151_a = new VillagerProfession("none");
	public static final VillagerProfession field_221162_l = new VillagerProfession("nitwit");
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

	public String toString()
	{
		return this.field_221166_p;
	}
}
