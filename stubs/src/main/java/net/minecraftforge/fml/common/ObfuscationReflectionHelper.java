// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

/**
 * Reads fields by their compiled names through reflection.
 */
public class ObfuscationReflectionHelper
{
	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName)
	{
		try
		{
			Field field = classToAccess.getDeclaredField(fieldName);
			field.setAccessible(true);
			return (T) field.get(instance);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Unable to access field " + fieldName + " of " + classToAccess.getName(), e);
		}
	}

	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String fieldName)
	{
		try
		{
			findField(classToAccess, fieldName).set(instance, value);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Unable to set field " + fieldName + " of " + classToAccess.getName(), e);
		}
	}

	/**
	 * The field of that name declared by the class or, as the stand-ins may keep it higher up, by
	 * one of its superclasses.
	 */
	public static Field findField(Class<?> clazz, String fieldName)
	{
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
		{
			try
			{
				Field field = c.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field;
			}
			catch (NoSuchFieldException e)
			{
			}
		}
		throw new IllegalStateException("Unable to find field " + fieldName + " of " + clazz.getName());
	}
}
