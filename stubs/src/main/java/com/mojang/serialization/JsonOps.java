// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public final class JsonOps implements DynamicOps<com.google.gson.JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
}
