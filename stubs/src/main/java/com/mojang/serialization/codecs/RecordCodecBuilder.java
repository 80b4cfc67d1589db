// Stand-in: DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.*;

@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

	private static <O> Codec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
		return new Codec<>(object -> {
			JsonObject json = new JsonObject();
			for (RecordCodecBuilder<O, ?> f : fields) json.add(f.field.name(), ((Codec<Object>) f.field.codec()).encode(f.getter.apply(object)));
			return json;
		}, json -> constructor.apply(fields.stream().map(f -> f.field.codec().decodeField(f.field.name(), json)).toArray()));
	}

	public interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

	public static final class Instance<O> {
		public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
			return new P4<>(a, b, c, d);
		}
	}

	public record P1<O, A>(RecordCodecBuilder<O, A> a) {
		public Codec<O> apply(Instance<O> i, Function<A, O> f) { return record(List.of(a), v -> f.apply((A) v[0])); }
	}

	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public Codec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return record(List.of(a, b), v -> f.apply((A) v[0], (B) v[1])); }
	}

	public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
		public Codec<O> apply(Instance<O> i, Function4<A, B, C, D, O> f) { return record(List.of(a, b, c, d), v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3])); }
	}
}
