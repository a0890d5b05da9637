/*
 * Supplies a value on demand by calling SerializersKt__SerializersKt.abloom on each invoke.
 */
package kotlinx.serialization;

import kotlin.jvm.functions.Function0;

public final class Acorn implements Function0 {
   @Override
   public final Object invoke() {
      return SerializersKt__SerializersKt.abloom();
   }
}
