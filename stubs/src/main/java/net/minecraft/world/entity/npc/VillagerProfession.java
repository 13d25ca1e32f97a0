// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.npc;

public class VillagerProfession extends net.minecraft.entity.merchant.villager.VillagerProfession
{
	public static final VillagerProfession f_35585_ = new VillagerProfession("none");
	public static final VillagerProfession NONE = f_35585_;
	public static final VillagerProfession f_35586_ = new VillagerProfession("armorer");
	public static final VillagerProfession ARMORER = f_35586_;
	public static final VillagerProfession f_35587_ = new VillagerProfession("butcher");
	public static final VillagerProfession BUTCHER = f_35587_;
	public static final VillagerProfession f_35588_ = new VillagerProfession("cartographer");
	public static final VillagerProfession CARTOGRAPHER = f_35588_;
	public static final VillagerProfession f_35589_ = new VillagerProfession("cleric");
	public static final VillagerProfession CLERIC = f_35589_;
	public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");
	public static final VillagerProfession FARMER = f_35590_;
	public static final VillagerProfession f_35591_ = new VillagerProfession("fisherman");
	public static final VillagerProfession FISHERMAN = f_35591_;
	public static final VillagerProfession f_35592_ = new VillagerProfession("fletcher");
	public static final VillagerProfession FLETCHER = f_35592_;
	public static final VillagerProfession f_35593_ = new VillagerProfession("leatherworker");
	public static final VillagerProfession LEATHERWORKER = f_35593_;
	public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");
	public static final VillagerProfession LIBRARIAN = f_35594_;
	public static final VillagerProfession f_35595_ = new VillagerProfession("mason");
	public static final VillagerProfession MASON = f_35595_;
	public static final VillagerProfession f_35596_ = new VillagerProfession("nitwit");
	public static final VillagerProfession NITWIT = f_35596_;
	public static final VillagerProfession f_35597_ = new VillagerProfession("shepherd");
	public static final VillagerProfession SHEPHERD = f_35597_;
	public static final VillagerProfession f_35598_ = new VillagerProfession("toolsmith");
	public static final VillagerProfession TOOLSMITH = f_35598_;
	public static final VillagerProfession f_35599_ = new VillagerProfession("weaponsmith");
	public static final VillagerProfession WEAPONSMITH = f_35599_;
	private final String name;

	/**
	 * Keeps only the name in this stub; Minecraft's professions also carry a job-site point of
	 * interest, wanted items, secondary blocks and a work sound.
	 */
	public VillagerProfession(String name)
	{
		super(name);
		this.name = name;
	}

	public String toString()
	{
		return this.name;
	}
}
