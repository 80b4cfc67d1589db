// Stand-in: DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;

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
