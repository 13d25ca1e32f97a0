// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{

	public EntityPlayerMP(World worldIn)
	{
		super(worldIn);
	}

	public boolean func_175149_v() { return false; }
	public net.minecraft.network.NetHandlerPlayServer field_71135_a;
}
