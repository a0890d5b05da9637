/*
 * A function that receives a ClassSerialDescriptorBuilder and builds from it with the stored key
 * and value serializers. For index 0 it delegates to a MapEntrySerializer helper, for any other
 * index to a PairSerializer helper. Both branches take the same inputs in the same order; only the
 * target helper differs.
 */
package com.solravia.selvanex;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerialDescriptorInitializer implements Function1 {
    public final int index;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public SerialDescriptorInitializer(KSerializer keySerializer, KSerializer valueSerializer, int index) {
        this.index = index;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                KSerializer entryValueSerializer = this.valueSerializer;
                // The argument must be a ClassSerialDescriptorBuilder; any other type fails here
                // with ClassCastException before a helper runs.
                ClassSerialDescriptorBuilder entryBuilder = (ClassSerialDescriptorBuilder) obj;
                return MapEntrySerializer.abloom(this.keySerializer, entryValueSerializer, entryBuilder);
            // Any index other than 0, such as 1 or -1, lands here.
            default:
                KSerializer pairValueSerializer = this.valueSerializer;
                ClassSerialDescriptorBuilder pairBuilder = (ClassSerialDescriptorBuilder) obj;
                return PairSerializer.abloom(this.keySerializer, pairValueSerializer, pairBuilder);
        }
    }
}
