/*
 * Describes replacing oldUrl with newUrl; because seq is part of data-class equality, two
 * otherwise identical replacements still compare as different.
 */
package com.sg.meldario.impl.vm

data class UrlReplaceSignal(val seq: Long, val oldUrl: String, val newUrl: String)
