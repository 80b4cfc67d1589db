// Stand-in: DataFixerUpper's DynamicOps, a data format.
package com.mojang.serialization;

public interface DynamicOps<T> {}
