// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.util;

import java.util.Objects;

public class InputMappings
{
	/**
	 * Always a key by keycode with the scancode ignored; Minecraft's uses the scancode when the
	 * keycode is -1.
	 */
	public static InputMappings.Input func_197954_a(int keyCode, int scanCode)
	{
		return InputMappings.Type.KEYSYM.func_197944_a(keyCode);
	}

	public enum Type
	{
		KEYSYM, SCANCODE, MOUSE;

		public InputMappings.Input func_197944_a(int keyCode)
		{
			return new InputMappings.Input(this, keyCode);
		}
	}

	public static final class Input
	{
		private final InputMappings.Type type;
		private final int keyCode;

		Input(InputMappings.Type type, int keyCode)
		{
			this.type = type;
			this.keyCode = keyCode;
		}

		public int func_197937_c()
		{
			return this.keyCode;
		}

		@Override
		public boolean equals(Object other)
		{
			return other instanceof Input input && input.type == this.type && input.keyCode == this.keyCode;
		}

		@Override
		public int hashCode()
		{
			return Objects.hash(this.type, this.keyCode);
		}
	}
}
