// Stand-in: DataFixerUpper's MapCodec.
package com.mojang.serialization;

public record MapCodec<A>(String name, Codec<A> codec) {
	public <O> com.mojang.serialization.codecs.RecordCodecBuilder<O, A> forGetter(java.util.function.Function<O, A> getter) {
		return new com.mojang.serialization.codecs.RecordCodecBuilder<>(this, getter);
	}
}
