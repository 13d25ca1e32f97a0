/*
 * Holds a text label for a trophy block and persists it as a JSON string under the "Label" key.
 */
package com.zalrovia.blue_skies.block_entity;

import com.zalrovia.blue_skies.registries.SkiesBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class TrophyBlockEntity extends SkiesBlockEntity
{
	private Component label = Component.empty();

	public TrophyBlockEntity(BlockPos pos, BlockState state)
	{
		super(SkiesBlockEntityTypes.TROPHY, pos, state);
	}

	@Override
	public void load(CompoundTag compound)
	{
		super.load(compound);

		// Without a string tag the existing label, empty by default, is kept.
		if (compound.contains("Label", Tag.TAG_STRING))
			this.label = Component.Serializer.fromJson(compound.getString("Label"));
	}

	@Override
	public void saveAdditional(CompoundTag compound)
	{
		super.saveAdditional(compound);

		if (label != null)
			compound.putString("Label", Component.Serializer.toJson(this.label));
	}

	public Component getLabel()
	{
		return this.label;
	}

	public void setLabel(Component label)
	{
		this.label = label;
		// Marks the block entity dirty so the new label is saved.
		this.setChanged();
	}
}
