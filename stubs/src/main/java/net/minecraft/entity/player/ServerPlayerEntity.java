// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.player;

public class ServerPlayerEntity extends net.minecraft.entity.player.PlayerEntity
{
	protected ServerPlayerEntity()
	{
	}

	public ServerPlayerEntity(net.minecraft.entity.EntityType<? extends ServerPlayerEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ServerPlayerEntity(net.minecraft.world.entity.EntityType<? extends ServerPlayerEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private final net.minecraft.advancements.PlayerAdvancements advancements = new net.minecraft.advancements.PlayerAdvancements();
	public net.minecraft.advancements.PlayerAdvancements func_192039_O() { return this.advancements; }
	public net.minecraft.server.MinecraftServer func_184102_h() { return null; }
	public net.minecraft.world.server.ServerWorld func_71121_q() { return (net.minecraft.world.server.ServerWorld) this.field_70170_p; }
	public net.minecraft.util.math.BlockPos func_189748_bU() { return null; }
	public void func_200619_a(net.minecraft.world.server.ServerWorld world, double x, double y, double z, float yaw, float pitch) {}
	public void func_71128_l() {}
}
