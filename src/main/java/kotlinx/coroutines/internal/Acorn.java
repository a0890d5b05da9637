/*
 * Acts as a two-argument callback that casts its inputs to a ThreadState and a coroutine context
 * element, then returns whatever ThreadContextKt.afterRain gives for them.
 */
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Acorn implements Function2 {
   public Acorn() {
   }

   @Override
   public final Object invoke(Object state, Object element) {
      return ThreadContextKt.afterRain((ThreadState)state, (CoroutineContext.Element)element);
   }
}
