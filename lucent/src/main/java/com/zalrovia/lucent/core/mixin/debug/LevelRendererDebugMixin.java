/*
 * Declares an empty class with no members and no mixin annotation.
 */
package com.zalrovia.lucent.core.mixin.debug;

public class LevelRendererDebugMixin
{
}
