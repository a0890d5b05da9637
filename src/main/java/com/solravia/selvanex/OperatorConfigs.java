/*
 * Holds an enabled flag and three per-carrier CarrierConfig values, each checked non-null.
 */
package com.solravia.selvanex;

public final class OperatorConfigs {
	public boolean enabled;
	public CarrierConfig chinaMobileConfig;
	public CarrierConfig chinaTelecomConfig;
	public CarrierConfig chinaUnicomConfig;

	public OperatorConfigs(boolean enabled,
						   CarrierConfig chinaMobileConfig,
						   CarrierConfig chinaTelecomConfig,
						   CarrierConfig chinaUnicomConfig) {
      super();
		Intrinsics.checkNotNullParameter(chinaMobileConfig, "chinaMobileConfig");
		Intrinsics.checkNotNullParameter(chinaTelecomConfig, "chinaTelecomConfig");
		Intrinsics.checkNotNullParameter(chinaUnicomConfig, "chinaUnicomConfig");
      this.enabled = enabled;
      this.chinaMobileConfig = chinaMobileConfig;
      this.chinaTelecomConfig = chinaTelecomConfig;
      this.chinaUnicomConfig = chinaUnicomConfig;
   }

   // Each set bit in the mask replaces the matching argument with its default.
   public OperatorConfigs(boolean enabled, CarrierConfig chinaMobileConfig, CarrierConfig chinaTelecomConfig, CarrierConfig chinaUnicomConfig, int mask) {
      // For example, mask 10 sets bits 2 and 8, which replaces the first and third configs with
      // defaults and keeps enabled and the second config. The replaced arguments are ignored, so
      // they may be null without failing the checks.
      this((mask & 1) != 0 ? false : enabled,
            (mask & 2) != 0 ? new CarrierConfig(false, 3300000L) : chinaMobileConfig,
            (mask & 4) != 0 ? new CarrierConfig(false, 3300000L) : chinaTelecomConfig,
            (mask & 8) != 0 ? new CarrierConfig(false, 40000L) : chinaUnicomConfig);
   }
}
