// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class PlacementSettings
{
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private boolean ignoreEntities;
	private boolean ignoreStructureBlock = true;

	public PlacementSettings func_186214_a(Mirror mirrorIn) { this.mirror = mirrorIn; return this; }
	public PlacementSettings func_186220_a(Rotation rotationIn) { this.rotation = rotationIn; return this; }
	public PlacementSettings func_186222_a(boolean ignoreEntitiesIn) { this.ignoreEntities = ignoreEntitiesIn; return this; }
	public PlacementSettings func_186226_b(boolean ignoreStructureBlockIn) { this.ignoreStructureBlock = ignoreStructureBlockIn; return this; }
	/**
	 * The integrity argument is ignored in this stub; the game stores it.
	 */
	public PlacementSettings func_189946_a(float integrityIn) { return this; }
}
