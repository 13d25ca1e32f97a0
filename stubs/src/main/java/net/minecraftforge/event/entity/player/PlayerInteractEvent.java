// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.entity.player.Player;

/**
 * A player using a hand on a block or an entity.
 */
public class PlayerInteractEvent extends PlayerEvent
{
	private final Hand hand;
	private final BlockPos pos;
	private final Direction face;
	private final World world;
	private final ItemStack itemStack;
	/**
	 * Starts null with no getter here; Forge's starts at PASS and has getCancellationResult.
	 */
	private ActionResultType cancellationResult;

	public PlayerInteractEvent(Player player, World world, ItemStack itemStack, Hand hand, BlockPos pos, Direction face)
	{
		super(player);
		this.world = world;
		this.itemStack = itemStack;
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}

	public Hand getHand()
	{
		return this.hand;
	}

	public BlockPos getPos()
	{
		return this.pos;
	}

	// The face under its 1.12 name, the one its only caller (a 1.12 handler) compares.
	public net.minecraft.util.EnumFacing getFace()
	{
		return this.face == null ? null : net.minecraft.util.EnumFacing.valueOf(this.face.name());
	}

	public ItemStack getItemStack()
	{
		return this.itemStack;
	}

	public World getWorld()
	{
		return this.world;
	}

	public void setCancellationResult(ActionResultType result)
	{
		this.cancellationResult = result;
	}

	public static class EntityInteractSpecific extends PlayerInteractEvent
	{
		/**
		 * Kept without a getter, unlike Forge's getLocalPos.
		 */
		private final Vector3d localPos;
		private final Entity target;

		public EntityInteractSpecific(Player player, World world, ItemStack itemStack, Hand hand, Entity target, BlockPos pos, Vector3d localPos)
		{
			super(player, world, itemStack, hand, pos, null);
			this.localPos = localPos;
			this.target = target;
		}

		public Entity getTarget()
		{
			return this.target;
		}
	}

	public static class RightClickBlock extends PlayerInteractEvent
	{
		/**
		 * No getter here, and no useBlock or useItem result, unlike Forge's RightClickBlock.
		 */
		private final BlockRayTraceResult hitVec;

		public RightClickBlock(Player player, World world, ItemStack itemStack, Hand hand, BlockPos pos, Direction face, BlockRayTraceResult hitVec)
		{
			super(player, world, itemStack, hand, pos, face);
			this.hitVec = hitVec;
		}

	}

	public static class LeftClickBlock extends PlayerInteractEvent
	{
		public LeftClickBlock(Player player, World world, ItemStack itemStack, Hand hand, BlockPos pos, Direction face)
		{
			super(player, world, itemStack, hand, pos, face);
		}

		/** The 1.12 event's point of the hit: the centre of the clicked block here. */
		public net.minecraft.util.math.vector.Vector3d getHitVec()
		{
			return new net.minecraft.util.math.vector.Vector3d(this.getPos().func_177958_n() + 0.5D, this.getPos().func_177956_o() + 0.5D, this.getPos().func_177952_p() + 0.5D);
		}
	}
}
