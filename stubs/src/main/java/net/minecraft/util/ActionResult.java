// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class ActionResult<T>
{
	private ActionResultType type;
	private T result;

	/**
	 * Drops the given type, so getType gives null, unlike the game's, which keeps it.
	 */
	public ActionResult(net.minecraft.util.EnumActionResult typeIn, T resultIn) { this.result = resultIn; }

	public ActionResult(ActionResultType type, T result)
	{
		this.type = type;
		this.result = result;
	}

	public ActionResultType getType()
	{
		return this.type;
	}

	public T getResult()
	{
		return this.result;
	}

	public static <T> ActionResult<T> func_226248_a_(T value)
	{
		return new ActionResult<>(ActionResultType.SUCCESS, value);
	}

	public static <T> ActionResult<T> func_226249_b_(T value)
	{
		return new ActionResult<>(ActionResultType.CONSUME, value);
	}

	public static <T> ActionResult<T> func_226250_c_(T value)
	{
		return new ActionResult<>(ActionResultType.PASS, value);
	}

	public static <T> ActionResult<T> func_226251_d_(T value)
	{
		return new ActionResult<>(ActionResultType.FAIL, value);
	}

	public static <T> ActionResult<T> func_233538_a_(T value, boolean isClient)
	{
		return isClient ? func_226248_a_(value) : func_226249_b_(value);
	}
	public static <T> ActionResult<T> newResult(net.minecraft.util.EnumActionResult result, T value) { return new ActionResult<T>(result, value); }
}
