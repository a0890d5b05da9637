/*
 * Reports closed only when the given height is exactly zero.
 */
package com.sg.meldario.impl.component

internal fun imeClosed(height: Int): Boolean = height == 0
