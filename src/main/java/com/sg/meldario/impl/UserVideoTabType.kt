/*
 * Two video tab kinds, carrying the integer values 1 and 2.
 */
package com.sg.meldario.impl

enum class UserVideoTabType(val value: Int) {
    VIDEO_HISTORICAL_RECORDS(1),
    VIDEO_PUBLISH_RECORDS(2)
}
