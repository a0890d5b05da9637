/*
 * Two-valued enum that tells standard motion apart from reduced motion.
 */
package com.solravia.selvanex;

public enum MotionMode {
    STANDARD_MOTION,
    REDUCED_MOTION,
}
