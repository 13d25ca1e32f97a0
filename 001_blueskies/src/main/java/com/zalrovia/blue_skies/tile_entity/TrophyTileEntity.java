/*
 * The trophy's block entity under the name the 1.16 trophy block and its renderer use. The label
 * is set from 1.16 text components and read back as a component.
 */
package com.zalrovia.blue_skies.tile_entity;

import com.zalrovia.blue_skies.block_entity.TrophyBlockEntity;

import net.minecraft.network.chat.Component;
import net.minecraft.util.text.ITextComponent;

public class TrophyTileEntity extends TrophyBlockEntity
{
	public TrophyTileEntity()
	{
		super(net.minecraft.core.BlockPos.ZERO, null);
	}

	public void setLabel(ITextComponent label)
	{
		this.setLabel(label == null ? null : label instanceof Component component ? component : Component.literal(label.getString()));
	}
}
