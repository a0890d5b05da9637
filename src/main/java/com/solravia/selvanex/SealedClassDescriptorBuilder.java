/*
 * Applies one of two SealedClassSerializer helpers to a ClassSerialDescriptorBuilder, supplying
 * the serializer captured at construction.
 */
package com.solravia.selvanex;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedClassDescriptorBuilder implements Function1 {
   public final int kind;
   public final SealedClassSerializer serializer;

   public SealedClassDescriptorBuilder(SealedClassSerializer serializer, int kind) {
      this.kind = kind;
      this.serializer = serializer;
   }

   /**
    * kind 0 selects abloom and any other value selects afterRain; the argument must be a
    * ClassSerialDescriptorBuilder, and the helper's result is returned.
    */
   public final Object invoke(Object builder) {
      switch (this.kind) {
         case 0:
            return SealedClassSerializer.abloom(this.serializer, (ClassSerialDescriptorBuilder)builder);
         default:
            return SealedClassSerializer.afterRain(this.serializer, (ClassSerialDescriptorBuilder)builder);
      }
   }
}
