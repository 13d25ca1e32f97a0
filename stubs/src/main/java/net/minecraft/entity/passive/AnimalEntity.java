// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public abstract class AnimalEntity extends net.minecraft.world.entity.animal.Animal
{
	protected AnimalEntity()
	{
	}

	protected AnimalEntity(net.minecraft.entity.EntityType<? extends AnimalEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AnimalEntity(net.minecraft.world.entity.EntityType<? extends AnimalEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	// The breeding item, under the later name if not this one.
	public boolean func_70877_b(net.minecraft.item.ItemStack stack) { return this.m_6898_(stack); }
	// The game's part of an animal's interaction: an adult not in love fed its breeding item takes one (unless the player is creative) and is in love.
	@Override
	protected net.minecraft.world.InteractionResult interacted(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand)
	{
		net.minecraft.item.ItemStack stack = net.minecraft.item.ItemStack.legacy(player.m_21120_(hand));
		if (stack.func_190926_b() || !this.func_70877_b(stack) || !this.fallInLove())
			return super.interacted(player, hand);
		if (!player.m_7500_())
			stack.func_190918_g(1);
		return net.minecraft.world.InteractionResult.SUCCESS;
	}
}
