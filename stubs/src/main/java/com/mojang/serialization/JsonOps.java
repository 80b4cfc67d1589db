// Stand-in for DataFixerUpper: JSON, the one format of the stand-in codecs.
package com.mojang.serialization;

public final class JsonOps {
	public static final JsonOps INSTANCE = new JsonOps();
}
