// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity
{
	private final MobSpawnerBaseLogic spawnerLogic = new MobSpawnerBaseLogic() {};

	public MobSpawnerBaseLogic func_145881_a() { return this.spawnerLogic; }
}
