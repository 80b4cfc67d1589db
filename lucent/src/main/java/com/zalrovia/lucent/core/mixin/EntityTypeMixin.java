/*
 * Uses a mixin to add two per-type fields to each EntityType, an optional LightLevelExtractor and
 * a getter for the light source position, each with a plain read/write pair. The position getter
 * starts as EntityLightSourcePosGetter.CENTER, so a type has a usable getter before anything
 * assigns one, while the lighting stays null until set.
 */
package com.zalrovia.lucent.core.mixin;

import com.zalrovia.lucent.api.registry.EntityLightSourcePosRegistry.EntityLightSourcePosGetter;
import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.zalrovia.lucent.core.extensions.IEntityLightSourcePos;
import com.zalrovia.lucent.core.extensions.ILucentSource;

import net.minecraft.world.entity.EntityType;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(EntityType.class)
public class EntityTypeMixin implements ILucentSource, IEntityLightSourcePos
{
    /**
     * Stays null for entity types that were never given lighting.
     */
    private @Nullable LightLevelExtractor lucent$lighting = null;

    @Override
    public LightLevelExtractor lucent$getLighting()
    {
        return this.lucent$lighting;
    }

    @Override
    public void lucent$setLighting(LightLevelExtractor lighting)
    {
        this.lucent$lighting = lighting;
    }

    /**
     * Defaults to CENTER rather than null, so reads always get a getter unless a caller explicitly
     * stores null.
     */
    private EntityLightSourcePosGetter lucent$lightSourcePosGetter = EntityLightSourcePosGetter.CENTER;

    @Override
    public EntityLightSourcePosGetter lucent$getLightSourcePosGetter()
    {
        return this.lucent$lightSourcePosGetter;
    }

    @Override
    public void lucent$setLightSourcePosGetter(EntityLightSourcePosGetter lightSourcePosGetter)
    {
        this.lucent$lightSourcePosGetter = lightSourcePosGetter;
    }
}
