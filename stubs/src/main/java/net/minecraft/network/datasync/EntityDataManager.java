// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.network.datasync;

/**
 * Values sit in a plain map by id, with no 254-id limit, duplicate-id check or change marking,
 * unlike the game's.
 */
public class EntityDataManager
{
	private static final java.util.Map<Class<?>, Integer> field_187232_a = new java.util.HashMap<>();
	private final java.util.Map<Integer, Object> field_187234_c = new java.util.HashMap<>();
	private final Object field_187233_b;

	public EntityDataManager(Object entity)
	{
		this.field_187233_b = entity;
	}

	public static <T> DataParameter<T> func_187226_a(Class<?> clazz, IDataSerializer<T> serializer)
	{
		int id;
		synchronized (field_187232_a)
		{
			id = 0;
			for (Class<?> c = clazz; c != null; c = c.getSuperclass())
				if (field_187232_a.containsKey(c))
				{
					id = field_187232_a.get(c) + 1;
					break;
				}
			field_187232_a.put(clazz, id);
		}
		return serializer.func_187161_a(id);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value)
	{
		this.field_187234_c.put(key.func_187155_a(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key)
	{
		return (T) this.field_187234_c.get(key.func_187155_a());
	}

	public <T> void func_187227_b(DataParameter<T> key, T value)
	{
		this.field_187234_c.put(key.func_187155_a(), value);
	}
}
