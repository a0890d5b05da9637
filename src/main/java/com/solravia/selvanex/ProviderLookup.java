/*
 * Returns null for an empty provider class name and otherwise hands creation of the provider to
 * the factory.
 */
package com.solravia.selvanex;

import androidx.annotation.Nullable;

public final class ProviderLookup {
  public static @Nullable ServiceProvider getInstance(String providerClassName) {
    if (JsonUtils.isEmpty(providerClassName)) {
      return null;
    }

    return ProviderFactory.create(providerClassName);
  }
}
