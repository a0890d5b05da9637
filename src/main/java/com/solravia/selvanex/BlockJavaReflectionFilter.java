/*
 * Reflection filter that returns BLOCK_ALL for classes AndroidTypeChecker reports as Java types
 * and INDECISIVE for all others.
 */
package com.solravia.selvanex;

public final class BlockJavaReflectionFilter implements ReflectionAccessFilter {
  @Override
  public AccessDecision check(Class<?> clazz) {
    return AndroidTypeChecker.isJavaType(clazz)
        ? AccessDecision.BLOCK_ALL
        : AccessDecision.INDECISIVE;
  }

  @Override
  public String toString() {
    return "ReflectionAccessFilter#BLOCK_ALL_JAVA";
  }
}
