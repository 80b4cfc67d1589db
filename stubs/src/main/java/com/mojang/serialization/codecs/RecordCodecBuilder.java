// Stand-in for DataFixerUpper: a JSON object codec of named fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Codec.MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	public static final class Instance<O> {
		/**
		 * Only groups of one or two fields exist in this stub, while DataFixerUpper's group takes
		 * up to sixteen.
		 */
		public <A> Group<O, A, A> group(RecordCodecBuilder<O, A> a) { return new Group<>(List.of(a)); }
		public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new Group<>(List.of(a, b)); }
	}

	public record Group<O, A, B>(List<RecordCodecBuilder<O, ?>> fields) {
		public Codec<O> apply(Instance<O> i, Function<A, O> f) { return apply(v -> f.apply((A) v[0])); }
		public Codec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return apply(v -> f.apply((A) v[0], (B) v[1])); }

		private Codec<O> apply(Function<Object[], O> constructor) {
			return new Codec<>(object -> {
				JsonObject json = new JsonObject();
				for (var f : fields) json.add(f.field.name(), ((Codec<Object>) f.field.codec()).encoder().apply(f.getter.apply(object)));
				return json;
			}, json -> constructor.apply(fields.stream().map(f -> f.field.codec().decode(f.field.name(), json)).toArray()));
		}
	}
}
