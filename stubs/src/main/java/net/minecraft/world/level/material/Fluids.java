// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.material;

public class Fluids
{
	public static final Fluid f_76191_ = new EmptyFluid();
	/**
	 * Bare anonymous fluids, without Minecraft's water and lava behaviour.
	 */
	public static final FlowingFluid f_76192_ = new FlowingFluid() {};
	public static final FlowingFluid f_76193_ = new FlowingFluid() {};
	public static final FlowingFluid f_76194_ = new FlowingFluid() {};
	public static final FlowingFluid f_76195_ = new FlowingFluid() {};
	public static final Fluid EMPTY = f_76191_;
	public static final FlowingFluid FLOWING_WATER = f_76192_;
	public static final FlowingFluid WATER = f_76193_;
	public static final FlowingFluid FLOWING_LAVA = f_76194_;
	public static final FlowingFluid LAVA = f_76195_;
}
