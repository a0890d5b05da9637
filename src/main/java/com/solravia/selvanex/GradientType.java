/*
 * Two gradient kinds, linear and radial, with no data on either constant.
 */
package com.solravia.selvanex;

public enum GradientType {
    LINEAR,
    RADIAL;

    GradientType() {
    }
}
