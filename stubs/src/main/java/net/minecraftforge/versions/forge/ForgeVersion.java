// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.versions.forge;

public class ForgeVersion
{
	/** No update check is made here, so the status stays pending. */
	public static net.minecraftforge.fml.VersionChecker.Status getStatus()
	{
		return net.minecraftforge.fml.VersionChecker.Status.PENDING;
	}
}
