/*
 * Presents a throwable's stack trace as a read-only list by reflectively calling the size and get
 * methods held in StackTraceAccessor on its shared instance.
 */
package com.solravia.selvanex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.Objects;

public final class StackTraceList extends AbstractList {
   public final Throwable throwable;

   @Override
   public int size() {
      // Both the method and the instance must already be set, otherwise requireNonNull throws
      // NullPointerException before any call is made.
      Method sizeMethod = StackTraceAccessor.sizeMethod;
      Objects.requireNonNull(sizeMethod);
      Object instance = StackTraceAccessor.instance;
      Objects.requireNonNull(instance);

      try {
         Object result = sizeMethod.invoke(instance, this.throwable);
         return (Integer)result;
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         // An exception thrown inside the invoked method is unwrapped and handed to
         // StackTraceAccessor.propagate, and whatever it returns is thrown.
         throw StackTraceAccessor.propagate(e.getCause());
      }
   }

   @Override
   public StackTraceElement get(int index) {
      Method getMethod = StackTraceAccessor.getMethod;
      Objects.requireNonNull(getMethod);
      Object instance = StackTraceAccessor.instance;
      Objects.requireNonNull(instance);

      try {
         Object result = getMethod.invoke(instance, this.throwable, index);
         return (StackTraceElement)result;
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw StackTraceAccessor.propagate(e.getCause());
      }
   }

   public StackTraceList(Throwable throwable) {
      this.throwable = throwable;
   }
}
