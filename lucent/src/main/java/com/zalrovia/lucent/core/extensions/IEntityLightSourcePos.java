/*
 * Lets a type hold an EntityLightSourcePosGetter that other code can read and replace.
 */
package com.zalrovia.lucent.core.extensions;

import com.zalrovia.lucent.api.registry.EntityLightSourcePosRegistry.EntityLightSourcePosGetter;

public interface IEntityLightSourcePos
{
    EntityLightSourcePosGetter lucent$getLightSourcePosGetter();

    void lucent$setLightSourcePosGetter(EntityLightSourcePosGetter posGetter);
}
