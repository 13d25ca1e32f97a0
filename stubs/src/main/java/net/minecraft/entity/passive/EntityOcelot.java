// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityOcelot extends EntityTameable
{
	private int tameSkin;

	public EntityOcelot(World worldIn)
	{
		super(worldIn);
	}

	public EntityOcelot func_90011_a(EntityAgeable ageable) { return new EntityOcelot(this.field_70170_p); }
	public void func_70912_b(int skinId) { this.tameSkin = skinId; }
	/**
	 * Does nothing here, where Minecraft's sets the tamed flag.
	 */
	public void func_70903_f(boolean tamed) {}
	public void func_70904_g(boolean sitting) {}
	public void func_184754_b(java.util.UUID ownerUuid) {}
}
