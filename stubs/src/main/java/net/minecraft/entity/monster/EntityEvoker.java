// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityEvoker extends EntitySpellcasterIllager
{
	public EntityEvoker(World worldIn)
	{
		super(worldIn);
	}

	protected SoundEvent func_193086_dk() { return null; }
}
