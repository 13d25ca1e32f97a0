// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.sensing;

public class SensorType<U extends Sensor<?>>
{
	/**
	 * Each factory here yields null, where Minecraft's sensor types build working sensors.
	 */
	public static final SensorType<Sensor<net.minecraft.world.entity.LivingEntity>> f_26810_ = new SensorType<>(() -> null);
	public static final SensorType<Sensor<net.minecraft.world.entity.LivingEntity>> f_26811_ = new SensorType<>(() -> null);
	public static final SensorType<Sensor<net.minecraft.world.entity.LivingEntity>> f_26812_ = new SensorType<>(() -> null);
	public static final SensorType<Sensor<net.minecraft.world.entity.LivingEntity>> f_26813_ = new SensorType<>(() -> null);
	public static final SensorType<Sensor<net.minecraft.world.entity.LivingEntity>> f_26814_ = new SensorType<>(() -> null);
	public static final SensorType<Sensor<net.minecraft.world.entity.LivingEntity>> f_26815_ = new SensorType<>(() -> null);
	private final java.util.function.Supplier<U> factory;

	public SensorType(java.util.function.Supplier<U> factory)
	{
		this.factory = factory;
	}

}
