// Stand-in for DataFixerUpper, with MapCodec and DataResult, over JSON.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import java.util.function.*;

public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
	public static final Codec<String> STRING = new Codec<>(JsonPrimitive::new, JsonElement::getAsString);
	public static final Codec<Integer> INT = new Codec<>(JsonPrimitive::new, JsonElement::getAsInt);
	public static final Codec<Float> FLOAT = new Codec<>(JsonPrimitive::new, JsonElement::getAsFloat);

	public static Codec<Integer> intRange(int min, int max) {
		Function<Integer, Integer> check = v -> {
			if (v < min || v > max) throw new IllegalArgumentException("Value " + v + " outside of range [" + min + ":" + max + "]");
			return v;
		};
		return INT.xmap(check, check);
	}

	public A decode(String field, JsonElement object) { return decoder.apply(object.getAsJsonObject().get(field)); }
	/**
	 * The ops argument is ignored here and values are always encoded as Gson JSON, unlike
	 * DataFixerUpper, where the result follows the DynamicOps it is given.
	 */
	public DataResult<JsonElement> encodeStart(JsonOps ops, A value) { return attempt(encoder, value); }
	public DataResult<A> parse(JsonOps ops, JsonElement input) { return attempt(decoder, input); }
	public MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
	public <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return new Codec<>(from.andThen(encoder), decoder.andThen(to)); }

	private static <I, R> DataResult<R> attempt(Function<I, R> function, I input) {
		try {
			return new DataResult<>(function.apply(input), null);
		} catch (RuntimeException e) {
			return new DataResult<>(null, String.valueOf(e.getMessage()));
		}
	}

	// The type's name goes under typeKey beside the value's fields.
	public <E> Codec<E> dispatch(String typeKey, Function<E, A> type, Function<A, Codec<? extends E>> codec) {
		Function<A, Codec<E>> codecOf = key -> (Codec<E>) Optional.ofNullable(codec.apply(key)).orElseThrow(() -> new IllegalArgumentException("Unknown type " + key));
		return new Codec<>(value -> {
			JsonObject json = codecOf.apply(type.apply(value)).encoder.apply(value).getAsJsonObject().deepCopy();
			json.add(typeKey, encoder.apply(type.apply(value)));
			return json;
		}, json -> codecOf.apply(decode(typeKey, json)).decoder.apply(json));
	}

	public record MapCodec<A>(String name, Codec<A> codec) {
		public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	}

	public record DataResult<R>(R value, String error) {
		public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
			if (error == null) return value;
			onError.accept(error);
			throw new RuntimeException(error);
		}

		public Optional<R> resultOrPartial(Consumer<String> onError) {
			if (error != null) onError.accept(error);
			return Optional.ofNullable(value);
		}
	}
}
