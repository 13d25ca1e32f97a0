// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public class EntityType<T> extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>>
{
	private final EntityType.IFactory<T> field_200732_aK;
	private final EntityClassification field_220356_ba;
	private final EntitySize field_220359_bi;
	private String field_212547_aX;

	public EntityType(EntityType.IFactory<T> factory, EntityClassification classification, EntitySize size)
	{
		this.field_200732_aK = factory;
		this.field_220356_ba = classification;
		this.field_220359_bi = size;
	}

	public EntityClassification func_220339_d()
	{
		return this.field_220356_ba;
	}

	@javax.annotation.Nullable
	public T func_200721_a(net.minecraft.world.World worldIn)
	{
		return this.field_200732_aK == null ? null : this.field_200732_aK.create(this, worldIn);
	}

	public net.minecraft.util.ResourceLocation func_220348_g()
	{
		net.minecraft.util.ResourceLocation name = this.getRegistryName();
		return name == null ? null : new net.minecraft.util.ResourceLocation(name.func_110624_b(), "entities/" + name.func_110623_a());
	}

	public net.minecraft.util.text.ITextComponent func_212546_e()
	{
		net.minecraft.util.ResourceLocation name = this.getRegistryName();
		return new net.minecraft.util.text.TranslationTextComponent(name == null ? "entity.unregistered" : "entity." + name.toString().replace(':', '.'));
	}

	public boolean func_220341_a(net.minecraft.tags.ITag<EntityType<?>> tag)
	{
		return tag != null && tag.func_230235_a_(this);
	}

	public interface IFactory<T>
	{
		T create(EntityType<T> type, net.minecraft.world.World worldIn);
	}

	public static class Builder<T>
	{
		protected final EntityType.IFactory<T> field_200709_a;
		protected final EntityClassification field_220347_b;
		protected EntitySize field_220359_bi = EntitySize.func_220314_b(1.0F, 1.0F);
		protected boolean field_233603_c_;

		protected Builder(EntityType.IFactory<T> factory, EntityClassification classification)
		{
			this.field_200709_a = factory;
			this.field_220347_b = classification;
		}

		public static <T> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification)
		{
			return new EntityType.Builder<>(factory, classification);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height)
		{
			this.field_220359_bi = EntitySize.func_220314_b(width, height);
			return this;
		}

		public EntityType.Builder<T> func_220320_c()
		{
			this.field_233603_c_ = true;
			return this;
		}

		/**
		 * Tracking range, update interval and the custom client factory below are all dropped; the
		 * game's builder keeps all three.
		 */
		public EntityType.Builder<T> func_233606_a_(int range)
		{
			return this;
		}

		public EntityType.Builder<T> func_233608_b_(int interval)
		{
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(java.util.function.BiFunction<net.minecraftforge.fml.network.FMLPlayMessages.SpawnEntity, net.minecraft.world.World, T> customClientFactory)
		{
			return this;
		}

		public EntityType<T> func_206830_a(String id)
		{
			// Fire immunity set above does not reach the type, nor do the dropped values; the
			// game's builder passes them on.
			EntityType<T> type = new net.minecraft.world.entity.EntityType<>(this.field_200709_a, this.field_220347_b, this.field_220359_bi);
			type.field_212547_aX = id;
			return type;
		}
	}
	/**
	 * Every type here is sized 1 by 1, where the game gives each its own size.
	 */
	public static final EntityType<net.minecraft.entity.AreaEffectCloudEntity> field_200788_b = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.AreaEffectCloudEntity::new, EntityClassification.MISC, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.item.ArmorStandEntity> field_200789_c = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.item.ArmorStandEntity::new, EntityClassification.MISC, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.projectile.ArrowEntity> field_200790_d = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.projectile.ArrowEntity::new, EntityClassification.MISC, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.monster.SpiderEntity> field_200794_h = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.monster.SpiderEntity::new, EntityClassification.MONSTER, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.item.ExperienceOrbEntity> field_200752_K = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.item.ExperienceOrbEntity::new, EntityClassification.MISC, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.monster.SpiderEntity> field_200748_an = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.monster.SpiderEntity::new, EntityClassification.MONSTER, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.merchant.villager.VillagerEntity> field_200756_av = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.merchant.villager.VillagerEntity::new, EntityClassification.MISC, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.passive.IronGolemEntity> field_200757_aw = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.passive.IronGolemEntity::new, EntityClassification.MISC, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.monster.VindicatorEntity> field_200758_ax = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.monster.VindicatorEntity::new, EntityClassification.MONSTER, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.monster.WitchEntity> field_200759_ay = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.monster.WitchEntity::new, EntityClassification.MONSTER, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.passive.PigEntity> field_200784_X = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.passive.PigEntity::new, EntityClassification.CREATURE, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.passive.CatEntity> field_220360_g = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.passive.CatEntity::new, EntityClassification.CREATURE, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.MobEntity> field_200781_U = new net.minecraft.world.entity.EntityType<>(null, EntityClassification.CREATURE, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.MobEntity> field_200783_W = new net.minecraft.world.entity.EntityType<>(null, EntityClassification.MONSTER, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.passive.fish.AbstractFishEntity> field_203778_ae = new net.minecraft.world.entity.EntityType<>(null, EntityClassification.WATER_AMBIENT, EntitySize.func_220314_b(1.0F, 1.0F));
	public static final EntityType<net.minecraft.entity.passive.fish.AbstractFishEntity> field_203780_j = new net.minecraft.world.entity.EntityType<>((type, world) -> new net.minecraft.entity.passive.fish.AbstractFishEntity(type, world) {}, EntityClassification.WATER_AMBIENT, EntitySize.func_220314_b(1.0F, 1.0F));
	// The spawn from a stack: the entity is made at the block's centre, a mob is handed the stack's tag through its initial spawn, and it is added to the level.
	public T func_220331_a(net.minecraft.world.server.ServerWorld worldIn, net.minecraft.item.ItemStack stack, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.SpawnReason reason, boolean shouldOffsetY, boolean shouldOffsetYMore)
	{
		T made = this.func_200721_a(worldIn);
		if (made instanceof net.minecraft.entity.Entity entity)
		{
			// Both offset flags and the player are ignored, and the stack's custom name is not
			// applied: the entity stands at the block's own height, where the game lifts it when
			// asked.
			entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
			if (entity instanceof net.minecraft.entity.MobEntity mob)
				mob.func_213386_a(worldIn, worldIn.func_175649_E(pos), reason, null, stack == null ? null : stack.func_77978_p());
			worldIn.func_217376_c(entity);
		}
		return made;
	}
	public static final EntityType<net.minecraft.entity.item.ItemEntity> field_200765_E = new net.minecraft.world.entity.EntityType<>(net.minecraft.entity.item.ItemEntity::new, EntityClassification.MISC, EntitySize.func_220314_b(1.0F, 1.0F));

	static
	{
		// The game's own types are later-era types too, named minecraft:<name> in the entity registry.
		net.minecraftforge.registries.IForgeRegistryEntry.nameConstants(EntityType.class, net.minecraftforge.registries.ForgeRegistries.ENTITIES);
	}
}
