// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item
{
	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final float field_189415_e;
	public final int field_77880_c;
	private final ArmorMaterial material;

	/**
	 * Unlike the game's constructor, this one sets no stack size of 1 and no creative tab.
	 */
	public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn)
	{
		this.material = materialIn;
		this.field_77881_a = equipmentSlotIn;
		this.field_77880_c = renderIndexIn;
		this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
		this.field_189415_e = materialIn.func_189416_e();
		this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
	}

	public String getArmorTexture(net.minecraft.item.ItemStack stack, net.minecraft.entity.Entity entity, EntityEquipmentSlot slot, String type) { return null; }

	public static class ArmorMaterial
	{
		private final String name;
		private final String textureName;
		private final int maxDamageFactor;
		private final int[] damageReductionAmountArray;
		private final int enchantability;
		private final SoundEvent soundEvent;
		private final float toughness;
		private net.minecraft.item.ItemStack repairMaterial = net.minecraft.item.ItemStack.field_190927_a;

		public ArmorMaterial(String nameIn, String textureNameIn, int maxDamageFactorIn, int[] damageReductionAmountArrayIn, int enchantabilityIn, SoundEvent soundEventIn, float toughnessIn)
		{
			this.name = nameIn;
			this.textureName = textureNameIn;
			this.maxDamageFactor = maxDamageFactorIn;
			this.damageReductionAmountArray = damageReductionAmountArrayIn;
			this.enchantability = enchantabilityIn;
			this.soundEvent = soundEventIn;
			this.toughness = toughnessIn;
		}

		/**
		 * Returns the material's factor alone, unlike the game, where each slot's durability is a
		 * fixed per-slot base times this factor, so armor made here wears out much sooner.
		 */
		public int func_78046_a(EntityEquipmentSlot armorType) { return this.maxDamageFactor; }
		public int func_78044_b(EntityEquipmentSlot armorType) { return this.damageReductionAmountArray[armorType.func_188454_b()]; }
		public float func_189416_e() { return this.toughness; }
		public ArmorMaterial setRepairItem(net.minecraft.item.ItemStack stack) { this.repairMaterial = stack; return this; }
	}
}
