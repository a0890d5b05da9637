/*
 * Reflection access filter that answers BLOCK_ALL for classes AndroidTypeChecker flags and
 * INDECISIVE for every other class.
 */
package com.solravia.selvanex;

public final class BlockAndroidReflectionFilter implements ReflectionAccessFilter {
  @Override
  public AccessDecision check(Class<?> clazz) {
    if (AndroidTypeChecker.isAndroidType(clazz)) {
      return AccessDecision.BLOCK_ALL;
    }
    return AccessDecision.INDECISIVE;
  }

  @Override
  public String toString() {
    return "ReflectionAccessFilter#BLOCK_ALL_ANDROID";
  }
}
