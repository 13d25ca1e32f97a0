// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public class EntityType<T> extends net.minecraft.entity.EntityType<T>
{
	private final EntityType.EntityFactory<T> f_20535_;
	private final MobCategory f_20536_;
	private final EntityDimensions f_20537_;
	private String f_20541_;

	public EntityType(EntityType.EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions)
	{
		super((type, world) -> factory.m_20721_((EntityType<T>) type, (net.minecraft.world.level.Level) world), null, net.minecraft.entity.EntitySize.func_220314_b(dimensions.f_20377_, dimensions.f_20378_));
		this.f_20535_ = factory;
		this.f_20536_ = category;
		this.f_20537_ = dimensions;
	}

	// A type made by the 1.16 builder: the same type under the later names too.
	public EntityType(net.minecraft.entity.EntityType.IFactory<T> factory, net.minecraft.entity.EntityClassification classification, net.minecraft.entity.EntitySize size)
	{
		super(factory, classification, size);
		this.f_20535_ = factory == null ? null : (type, level) -> factory.create(type, level);
		this.f_20536_ = classification == null ? MobCategory.MISC : MobCategory.valueOf(classification.name());
		this.f_20537_ = EntityDimensions.m_20395_(size.field_220315_a, size.field_220316_b);
	}

	@javax.annotation.Nullable
	public T m_20615_(net.minecraft.world.level.Level level)
	{
		return this.f_20535_.m_20721_(this, level);
	}

	@javax.annotation.Nullable
	public T create(net.minecraft.world.level.Level level)
	{
		return this.m_20615_(level);
	}

	public MobCategory m_20674_()
	{
		return this.f_20536_;
	}

	// A key is the loaded entity type tag of its name.
	public boolean is(net.minecraft.tags.TagKey<EntityType<?>> tag)
	{
		return this.func_220341_a(net.minecraft.tags.TagCollectionManager.func_242178_a().func_241838_d().func_199910_a(tag.location()));
	}

	public interface EntityFactory<T>
	{
		T m_20721_(EntityType<T> type, net.minecraft.world.level.Level level);
	}

	public static class Builder<T>
	{
		private final EntityType.EntityFactory<T> f_20685_;
		private final MobCategory f_20686_;
		/**
		 * Unset, the size is 1 by 1 here; the game's builder defaults to 0.6 by 1.8.
		 */
		private EntityDimensions f_20695_ = EntityDimensions.m_20395_(1.0F, 1.0F);

		private Builder(EntityType.EntityFactory<T> factory, MobCategory category)
		{
			this.f_20685_ = factory;
			this.f_20686_ = category;
		}

		public static <T> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category)
		{
			return new EntityType.Builder<>(factory, category);
		}

		public EntityType.Builder<T> m_20699_(float width, float height)
		{
			this.f_20695_ = EntityDimensions.m_20395_(width, height);
			return this;
		}

		/**
		 * The range is ignored; the game keeps it as the type's client tracking range.
		 */
		public EntityType.Builder<T> m_20702_(int range)
		{
			return this;
		}

		/**
		 * Ignored too, where the game keeps it as the update interval.
		 */
		public EntityType.Builder<T> m_20717_(int interval)
		{
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(java.util.function.BiFunction<net.minecraftforge.network.PlayMessages.SpawnEntity, net.minecraft.world.level.Level, T> customClientFactory)
		{
			return this;
		}

		public EntityType<T> m_20712_(String id)
		{
			EntityType<T> type = new EntityType<>(this.f_20685_, this.f_20686_, this.f_20695_);
			type.f_20541_ = id;
			return type;
		}
	}
	/**
	 * The game's orb type is 0.5 by 0.5 and makes orbs; this one is 1 by 1 with no factory, so
	 * creating from it throws.
	 */
	public static final EntityType<net.minecraft.world.entity.ExperienceOrb> f_20570_ = new EntityType<>(null, MobCategory.MISC, EntityDimensions.m_20395_(1.0F, 1.0F));
	// The player type, with the game's documented player size: 0.6 blocks wide, 1.8 high.
	public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>(null, MobCategory.MISC, EntityDimensions.m_20395_(0.6F, 1.8F));
	// Another of the game's types, not the player's (the brewberry bush spares it); nothing here is of it.
	public static final EntityType<net.minecraft.world.entity.Entity> f_20452_ = new EntityType<>(null, MobCategory.MISC, EntityDimensions.m_20395_(1.0F, 1.0F));
	/** The size of an entity of this type. */
	public EntityDimensions getDimensions() { return this.f_20537_; }
	// The one loot table, the 1.16 name's.
	public net.minecraft.resources.ResourceLocation m_20677_() { net.minecraft.util.ResourceLocation id = this.func_220348_g(); return id == null ? null : new net.minecraft.resources.ResourceLocation(id.func_110624_b(), id.func_110623_a()); }
	public net.minecraft.resources.ResourceLocation getDefaultLootTable() { return this.m_20677_(); }
}
