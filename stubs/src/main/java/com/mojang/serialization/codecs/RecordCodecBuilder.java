// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/**
 * One field of a record (its codec and getter), or, once applied, the whole record.
 */
public class RecordCodecBuilder<O, F>
{
	private final MapCodec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter)
	{
		this.codec = codec;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder)
	{
		return mapCodec(builder).codec();
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder)
	{
		return builder.apply(new Instance<>()).codec;
	}

	private void write(O object, Map<String, Object> into)
	{
		this.codec.write(this.getter.apply(object), into);
	}

	private F read(Map<?, ?> from)
	{
		return this.codec.read(from);
	}

	@SafeVarargs
	private static <O> RecordCodecBuilder<O, O> record(Function<Map<?, ?>, O> read, RecordCodecBuilder<O, ?>... fields)
	{
		MapCodec<O> codec = new MapCodec<O>()
		{
			@Override
			public void write(O value, Map<String, Object> into)
			{
				for (RecordCodecBuilder<O, ?> field : fields)
					field.write(value, into);
			}

			@Override
			public O read(Map<?, ?> from)
			{
				return read.apply(from);
			}
		};
		return new RecordCodecBuilder<>(codec, o -> o);
	}

	public static class Instance<O>
	{
		public <A> RecordCodecBuilder<O, A> stable(A value)
		{
			return new RecordCodecBuilder<>(new MapCodec<A>()
			{
				@Override
				public void write(A v, Map<String, Object> into)
				{
				}

				@Override
				public A read(Map<?, ?> from)
				{
					return value;
				}
			}, o -> value);
		}

		public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1)
		{
			return new P1<>(t1);
		}

		public <T1,T2> P2<O, T1,T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2)
		{
			return new P2<>(t1, t2);
		}

		public <T1,T2,T3> P3<O, T1,T2,T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3)
		{
			return new P3<>(t1, t2, t3);
		}

		public <T1,T2,T3,T4> P4<O, T1,T2,T3,T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4)
		{
			return new P4<>(t1, t2, t3, t4);
		}

	}

	public static class P1<O, T1>
	{
		private final RecordCodecBuilder<O, T1> t1;

		P1(RecordCodecBuilder<O, T1> t1)
		{
			this.t1 = t1;
		}

		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<T1, O> function)
		{
			return record(m -> function.apply(this.t1.read(m)), this.t1);
		}
	}

	public static class P2<O, T1, T2>
	{
		private final RecordCodecBuilder<O, T1> t1;
		private final RecordCodecBuilder<O, T2> t2;

		P2(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2)
		{
			this.t1 = t1;
			this.t2 = t2;
		}

		public RecordCodecBuilder<O, O> apply(Instance<O> instance, RecordCodecBuilder<O, BiFunction<T1, T2, O>> function)
		{
			// This stub reads the function builder once, here, from an empty map, so only a
			// builder whose codec reads nothing (such as Instance.stable) works; DataFixerUpper
			// instead decodes the function from the same input as the fields, each time a record
			// is read.
			return this.apply(instance, function.read(java.util.Collections.emptyMap()));
		}

		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> function)
		{
			return record(m -> function.apply(this.t1.read(m), this.t2.read(m)), this.t1, this.t2);
		}
	}

	public static class P3<O, T1, T2, T3>
	{
		private final RecordCodecBuilder<O, T1> t1;
		private final RecordCodecBuilder<O, T2> t2;
		private final RecordCodecBuilder<O, T3> t3;

		P3(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3)
		{
			this.t1 = t1;
			this.t2 = t2;
			this.t3 = t3;
		}

		public RecordCodecBuilder<O, O> apply(Instance<O> instance, RecordCodecBuilder<O, Function3<T1, T2, T3, O>> function)
		{
			// As with two fields, this stub reads the function from an empty map once, when the
			// codec is built, unlike DataFixerUpper, which decodes it together with the fields
			// from each input.
			return this.apply(instance, function.read(java.util.Collections.emptyMap()));
		}

		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> function)
		{
			return record(m -> function.apply(this.t1.read(m), this.t2.read(m), this.t3.read(m)), this.t1, this.t2, this.t3);
		}
	}

	public static class P4<O, T1, T2, T3, T4>
	{
		private final RecordCodecBuilder<O, T1> t1;
		private final RecordCodecBuilder<O, T2> t2;
		private final RecordCodecBuilder<O, T3> t3;
		private final RecordCodecBuilder<O, T4> t4;

		P4(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4)
		{
			this.t1 = t1;
			this.t2 = t2;
			this.t3 = t3;
			this.t4 = t4;
		}

		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> function)
		{
			return record(m -> function.apply(this.t1.read(m), this.t2.read(m), this.t3.read(m), this.t4.read(m)), this.t1, this.t2, this.t3, this.t4);
		}
	}

}
