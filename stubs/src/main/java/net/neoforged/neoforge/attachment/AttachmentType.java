// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.attachment;

import java.util.function.Function;

/**
 * A kind of attached data: how a holder's default value is made, how it is saved and whether it
 * survives the holder's death.
 */
public class AttachmentType<T>
{
	private final Function<IAttachmentHolder, T> defaultValue;
	private final IAttachmentSerializer<?, T> serializer;
	private final boolean copyOnDeath;

	private AttachmentType(Builder<T> builder)
	{
		this.defaultValue = builder.defaultValue;
		this.serializer = builder.serializer;
		this.copyOnDeath = builder.copyOnDeath;
	}

	public static <T> Builder<T> builder(Function<IAttachmentHolder, T> defaultValue)
	{
		return new Builder<>(defaultValue);
	}

	public static class Builder<T>
	{
		private final Function<IAttachmentHolder, T> defaultValue;
		private IAttachmentSerializer<?, T> serializer;
		private boolean copyOnDeath;

		private Builder(Function<IAttachmentHolder, T> defaultValue)
		{
			this.defaultValue = defaultValue;
		}

		public Builder<T> serialize(IAttachmentSerializer<?, T> serializer)
		{
			this.serializer = serializer;
			return this;
		}

		public Builder<T> copyOnDeath()
		{
			this.copyOnDeath = true;
			return this;
		}

		public AttachmentType<T> build()
		{
			return new AttachmentType<>(this);
		}
	}
}
