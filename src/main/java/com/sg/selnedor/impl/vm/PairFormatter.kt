/*
 * Destructures a string pair into one "key: value" text line.
 */
package com.sg.selnedor.impl.vm

internal val pairFormatter = { (k, v): Pair<String, String> -> "$k: $v" }
