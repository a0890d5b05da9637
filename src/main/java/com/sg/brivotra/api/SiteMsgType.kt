/*
 * Pairs each site message constant with a fixed integer code held in value.
 */
package com.sg.brivotra.api

enum class SiteMsgType(val value: Int) {
    MARK_READ(1),
    DELETE(2),
    UNREAD_COUNT(3);
}
