// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public enum EquipmentSlot
{
	MAINHAND(EquipmentSlot.Type.HAND, 0), OFFHAND(EquipmentSlot.Type.HAND, 1), FEET(EquipmentSlot.Type.ARMOR, 0), LEGS(EquipmentSlot.Type.ARMOR, 1), CHEST(EquipmentSlot.Type.ARMOR, 2), HEAD(EquipmentSlot.Type.ARMOR, 3);

	private final EquipmentSlot.Type type;
	/**
	 * Minecraft exposes this index through getIndex(); this stub has no getter.
	 */
	private final int index;

	EquipmentSlot(EquipmentSlot.Type type, int index)
	{
		this.type = type;
		this.index = index;
	}

	public EquipmentSlot.Type getType()
	{
		return this.type;
	}

	public enum Type
	{
		HAND, ARMOR;
	}
}
