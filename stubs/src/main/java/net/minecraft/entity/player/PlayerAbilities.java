// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

// The 1.16 abilities, the later ones too: a player has one abilities object under both eras' names.
public class PlayerAbilities extends net.minecraft.world.entity.player.Abilities
{
	public boolean field_75098_d;
	public boolean field_75099_e = true;
	private boolean instabuild0;

	/**
	 * The one instabuild flag, which has a field under each era's name (field_75098_d,
	 * instabuild): a change under either name since it was last read is its value, and both names
	 * are set to it.
	 */
	public boolean instabuild()
	{
		this.instabuild0 = this.field_75098_d != this.instabuild0 ? this.field_75098_d : this.instabuild;
		this.field_75098_d = this.instabuild = this.instabuild0;
		return this.instabuild0;
	}
}
