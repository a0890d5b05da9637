/*
 * Answers canAccess by invoking a reflected method on the accessible object, with the instance as
 * its argument. Any failure, including a null or non-Boolean result, becomes a RuntimeException.
 */
package com.solravia.selvanex;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public final class ReflectiveAccessChecker extends AccessCheckerBase {
  public final Method method;

  public ReflectiveAccessChecker(Method method) {
    this.method = method;
  }

  @Override
  public boolean canAccess(AccessibleObject accessibleObject, Object instance) {
    try {
      return (Boolean) method.invoke(accessibleObject, instance);
    } catch (Exception e) {
      throw new RuntimeException("Failed invoking canAccess", e);
    }
  }
}
