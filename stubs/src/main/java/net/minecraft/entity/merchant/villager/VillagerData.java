// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.merchant.villager;

public class VillagerData
{
	private final net.minecraft.entity.villager.VillagerType field_221137_b;
	private final VillagerProfession field_221138_c;
	private final int field_221139_d;

	public VillagerData(net.minecraft.entity.villager.VillagerType type, VillagerProfession profession, int level)
	{
		this.field_221137_b = type;
		this.field_221138_c = profession;
		this.field_221139_d = Math.max(1, level);
	}

	public VillagerProfession func_221130_b()
	{
		return this.field_221138_c;
	}

	public VillagerData func_221134_a(net.minecraft.entity.villager.VillagerType typeIn)
	{
		return new VillagerData(typeIn, this.field_221138_c, this.field_221139_d);
	}

	public VillagerData func_221126_a(VillagerProfession professionIn)
	{
		return new VillagerData(this.field_221137_b, professionIn, this.field_221139_d);
	}
}
