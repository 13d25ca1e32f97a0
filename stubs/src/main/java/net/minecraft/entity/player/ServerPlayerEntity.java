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
	private final net.minecraft.advancements.PlayerAdvancements advancements = new net.minecraft.advancements.PlayerAdvancements(this);
	public net.minecraft.advancements.PlayerAdvancements func_192039_O() { return this.advancements; }
	// A server player's server is its level's.
	public net.minecraft.server.MinecraftServer func_184102_h() { return this.field_70170_p == null ? null : this.field_70170_p.func_73046_m(); }
	public net.minecraft.world.server.ServerWorld func_71121_q() { return (net.minecraft.world.server.ServerWorld) this.field_70170_p; }
	// How the player breaks blocks, as the game has it do.
	public final net.minecraft.server.management.PlayerInteractionManager field_71134_c = new net.minecraft.server.management.PlayerInteractionManager(this);
	public net.minecraft.util.math.BlockPos func_189748_bU() { return null; }
	// The teleport moves the player to that position and look in that level; into another level, it leaves its own (its entities and players) for that one, which it joins, and is told of the change of dimension.
	public void func_200619_a(net.minecraft.world.server.ServerWorld world, double x, double y, double z, float yaw, float pitch)
	{
		net.minecraft.world.World from = this.field_70170_p;
		this.func_70012_b(x, y, z, yaw, pitch);
		if (world == from)
			return;
		boolean listed = false;
		if (from != null)
		{
			from.removeEntity(this);
			listed = from instanceof net.minecraft.world.server.ServerWorld server && server.func_217369_A().remove(this);
		}
		this.field_70170_p = world;
		if (listed)
			world.func_217369_A().add(this);
		world.func_217376_c(this);
		if (from != null)
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, from.func_234923_W_(), world.func_234923_W_()));
	}
	public void func_71128_l() {}
}
