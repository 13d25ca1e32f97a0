// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class InteractionResultHolder<T>
{
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object)
	{
		this.result = result;
		this.object = object;
	}

	public InteractionResult getResult()
	{
		return this.result;
	}

	public T getObject()
	{
		return this.object;
	}

	public static <T> InteractionResultHolder<T> success(T object)
	{
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, object);
	}

	public static <T> InteractionResultHolder<T> consume(T object)
	{
		return new InteractionResultHolder<>(InteractionResult.CONSUME, object);
	}

	public static <T> InteractionResultHolder<T> fail(T object)
	{
		return new InteractionResultHolder<>(InteractionResult.FAIL, object);
	}

	public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide)
	{
		return clientSide ? success(object) : consume(object);
	}
}
