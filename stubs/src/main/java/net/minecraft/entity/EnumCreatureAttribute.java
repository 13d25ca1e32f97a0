// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

// The 1.12 name of the creature attribute; a 1.16 CreatureAttribute too, as its entities are 1.16 ones.
public class EnumCreatureAttribute extends CreatureAttribute
{
	public static final EnumCreatureAttribute UNDEFINED = new EnumCreatureAttribute();
	public static final EnumCreatureAttribute UNDEAD = new EnumCreatureAttribute();
	public static final EnumCreatureAttribute ARTHROPOD = new EnumCreatureAttribute();
	public static final EnumCreatureAttribute ILLAGER = new EnumCreatureAttribute();
}
