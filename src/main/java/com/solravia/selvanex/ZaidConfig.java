/*
 * Holds an immutable pair of an OperatorConfigs and a feature flag, with value equality over both
 * fields and a mask-driven constructor that fills in defaults.
 */
package com.solravia.selvanex;

public final class ZaidConfig {

    public final OperatorConfigs uaidConfig;
    public final boolean enableFeatureV2;

    public ZaidConfig() {
        // Mask 3 sets both bits, so the no-argument form gets a fresh default OperatorConfigs and
        // enableFeatureV2 false; the null passed here is never stored.
        this(null, false, 3);
    }

    public ZaidConfig(OperatorConfigs operatorConfigs, boolean z) {
        RuntimeChecks.checkNotNullParameter(operatorConfigs, "uaidConfig");
        this.uaidConfig = operatorConfigs;
        this.enableFeatureV2 = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZaidConfig)) {
            return false;
        }
        ZaidConfig zaidConfig = (ZaidConfig)obj;
        return RuntimeChecks.areEqual(this.uaidConfig, zaidConfig.uaidConfig) && this.enableFeatureV2 == zaidConfig.enableFeatureV2;
    }

    @Override
    public int hashCode() {
        // The hash is the uaidConfig hash times 31, plus 1 when the flag is set, so a config
        // hashing to 10 with the flag on gives 311.
        int hashCode = (uaidConfig != null ? uaidConfig.hashCode() : 0) * 31;
        boolean z = this.enableFeatureV2;
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ZaidConfig(uaidConfig=" + this.uaidConfig + ", enableFeatureV2=" + this.enableFeatureV2 + ")";
    }

    // Bit 0 of i selects the default uaidConfig, bit 1 the default enableFeatureV2.
    public ZaidConfig(OperatorConfigs operatorConfigs, boolean z, int i) {
        // For i = 1 only the config is defaulted and z is kept; for i = 2 operatorConfigs is kept
        // and the flag is forced to false.
        this((i & 1) != 0 ? new OperatorConfigs(false, null, null, null, 15) : operatorConfigs, (i & 2) != 0 ? false : z);
    }
}
