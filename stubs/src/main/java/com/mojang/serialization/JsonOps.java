// Stand-in for DataFixerUpper: JSON, the stand-in codecs' one format.
package com.mojang.serialization;

public final class JsonOps {
	public static final JsonOps INSTANCE = new JsonOps();
}
