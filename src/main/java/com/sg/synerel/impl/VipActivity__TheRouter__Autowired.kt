/*
 * Fills VipActivity's two Int fields, initType and intoType, from the values that registered
 * AutowiredParsers produce. autowiredInject walks the parser iterator and asks each parser for
 * both fields in turn. Every non-null result is assigned, so when several parsers answer for the
 * same field, the last one wins. Each field has its own try block, so a failure on one field does
 * not stop the other.
 */
package com.sg.synerel.impl

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.solravia.selvanex.ParserLists
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
@StabilityInferred(parameters = 1)
@Suppress("UNCHECKED_CAST")
object VipActivity__TheRouter__Autowired {

    /**
     * generate by KSP, and KSP Version is 1.3.2.
     */
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.2."

    /**
     * used by TheRouter Apt, the Version Name is 1.3.2.
     */
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Any other type is left untouched, so calling this with an unrelated target does nothing.
        if (target !is VipActivity) {
            return
        }
        val autowiredParsers = ParserLists.parserIterator("iterator(...)")
        while (autowiredParsers.hasNext()) {
            val parser = autowiredParsers.next() as AutowiredParser
            try {
                val parseValue = target.let {
                    // The AutowiredItem names the field as initType on
                    // com.sg.synerel.impl.VipActivity with type kotlin.Int. The cast accepts null.
                    parser.parse(
                        "kotlin.Int",
                        it,
                        AutowiredItem(
                            "kotlin.Int",
                            "initType",
                            0,
                            "",
                            "com.sg.synerel.impl.VipActivity",
                            "initType",
                            false,
                            "No desc."
                        )
                    ) as Int?
                }
                // A null result leaves the field's current value in place rather than resetting
                // it.
                if (parseValue != null) {
                    target.initType = parseValue
                }
            } catch (e: Exception) {
                // Exceptions are swallowed. The stack trace is printed only when TheRouter is in
                // debug mode, and the loop moves on.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // This runs even if the initType parse above threw.
            try {
                val parseValue = target.let {
                    parser.parse(
                        "kotlin.Int",
                        it,
                        AutowiredItem(
                            "kotlin.Int",
                            "intoType",
                            0,
                            "",
                            "com.sg.synerel.impl.VipActivity",
                            "intoType",
                            false,
                            "No desc."
                        )
                    ) as Int?
                }
                if (parseValue != null) {
                    target.intoType = parseValue
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
