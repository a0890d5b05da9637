/*
 * Formats a header pair as "name: value" for joinToString.
 */
package com.sg.selnedor.impl.vm

object HeaderPairFormatter : (Pair<String, String>) -> CharSequence {
    override fun invoke(pair: Pair<String, String>): CharSequence {
        return "${pair.first}: ${pair.second}"
    }
}
