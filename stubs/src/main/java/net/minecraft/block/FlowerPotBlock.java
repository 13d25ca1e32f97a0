// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;

import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;

public class FlowerPotBlock extends net.minecraft.world.level.block.Block
{
	private final Map<net.minecraft.util.ResourceLocation, Supplier<? extends Block>> fullPots;
	private final Supplier<FlowerPotBlock> emptyPot;
	private final Supplier<? extends Block> flower;

	public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> flower, AbstractBlock.Properties properties)
	{
		super(properties);
		this.flower = flower;
		if (emptyPot == null)
		{
			this.fullPots = new java.util.HashMap<>();
			this.emptyPot = null;
		}
		else
		{
			this.fullPots = java.util.Collections.emptyMap();
			this.emptyPot = emptyPot;
		}
	}

	public void addPlant(net.minecraft.util.ResourceLocation flower, Supplier<? extends Block> fullPot)
	{
		if (this.getEmptyPot() != this)
			throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
		this.fullPots.put(flower, fullPot);
	}

	public FlowerPotBlock getEmptyPot()
	{
		return this.emptyPot == null ? this : this.emptyPot.get();
	}

	// The plant the pot holds (air in the empty pot).
	public Block getFlower()
	{
		return this.flower.get();
	}

}
