// Stand-in: DataFixerUpper's RecordCodecBuilder, a JSON object codec built from named fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Codec.MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	private static <O> Codec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
		return new Codec<>(object -> {
			JsonObject json = new JsonObject();
			for (RecordCodecBuilder<O, ?> f : fields) json.add(f.field.name(), ((Codec<Object>) f.field.codec()).encode(f.getter.apply(object)));
			return json;
		}, json -> constructor.apply(fields.stream().map(f -> f.field.codec().decode(f.field.name(), json)).toArray()));
	}

	public static final class Instance<O> {
		public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
	}

	public record P1<O, A>(RecordCodecBuilder<O, A> a) {
		public Codec<O> apply(Instance<O> i, Function<A, O> f) { return record(List.of(a), v -> f.apply((A) v[0])); }
	}

	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public Codec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return record(List.of(a, b), v -> f.apply((A) v[0], (B) v[1])); }
	}
}
