// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.syncher;

/**
 * Setting a value neither marks it for sending nor tells the entity, as the game's does.
 */
public class SynchedEntityData extends net.minecraft.network.datasync.EntityDataManager
{
	public SynchedEntityData(Object entity)
	{
		super(entity);
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<?> clazz, EntityDataSerializer<T> serializer)
	{
		// The id is taken as for the older key; the key is made as the newer class when the
		// serializer made an older one.
		net.minecraft.network.datasync.DataParameter<T> key = net.minecraft.network.datasync.EntityDataManager.func_187226_a(clazz, serializer);
		return key instanceof EntityDataAccessor ? (EntityDataAccessor<T>) key : new EntityDataAccessor<>(key.func_187155_a(), serializer);
	}

	public static <T> EntityDataAccessor<T> defineId(Class<?> clazz, EntityDataSerializer<T> serializer)
	{
		return m_135353_(clazz, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value)
	{
		this.func_187214_a(key, value);
	}

	public <T> void define(EntityDataAccessor<T> key, T value)
	{
		this.func_187214_a(key, value);
	}

	public <T> T m_135370_(EntityDataAccessor<T> key)
	{
		return this.func_187225_a(key);
	}

	public <T> T get(EntityDataAccessor<T> key)
	{
		return this.func_187225_a(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value)
	{
		this.func_187227_b(key, value);
	}

	public <T> void set(EntityDataAccessor<T> key, T value)
	{
		this.func_187227_b(key, value);
	}

	public static class Builder
	{
		private final SynchedEntityData entityData;

		public Builder(Object entity)
		{
			this.entityData = new SynchedEntityData(entity);
		}

		public <T> SynchedEntityData.Builder define(EntityDataAccessor<T> key, T value)
		{
			this.entityData.define(key, value);
			return this;
		}

		/**
		 * Skips the game's check that every id of the entity was defined.
		 */
		public SynchedEntityData build()
		{
			return this.entityData;
		}
	}
}
