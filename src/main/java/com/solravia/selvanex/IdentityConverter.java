package com.solravia.selvanex;

import java.io.Serializable;

/**
 * Converter that returns its input unchanged in both directions.
 */
public final class IdentityConverter extends Converter implements Serializable {
  public static final IdentityConverter INSTANCE =
      new IdentityConverter();

  /** Returns the given object unchanged. */
  @Override
  public final Object doForward(Object obj) {
    return obj;
  }

  /** Returns the given object unchanged. */
  @Override
  public final Object doBackward(Object obj) {
    return obj;
  }

  /** Returns the specified instance. */
  @Override
  public final Converter andThen(Converter otherConverter) {
    // Identity followed by another converter is just that converter, returned as is; a null
    // argument is rejected.
    return Preconditions2.checkNotNull(otherConverter, "otherConverter");
  }

  /** Returns {@code this}. */
  @Override
  public IdentityConverter reverse() {
    return this;
  }

  /**
   * Deserialization returns the shared INSTANCE, so no second identity converter is ever created
   * from a stream.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "Converter.identity()";
  }

  private static final long serialVersionUID = 0L;
}
