/*
 * A MappingFunction that returns its argument as the same reference and prints as its class name.
 */
package com.solravia.selvanex;

public final class IdentityFunction implements MappingFunction {
  @Override
  public Object apply(Object obj) {
    return obj;
  }

  @Override
  public String toString() {
    return "IdentityFunction";
  }

  public IdentityFunction() {
  }
}
