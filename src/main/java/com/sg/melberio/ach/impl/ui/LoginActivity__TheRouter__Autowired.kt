/*
 * Fills the isLauncher and syResult fields of a LoginActivity from route parameters of the same
 * names by asking each registered AutowiredParser in turn, and leaves any other object untouched.
 * Every parser is tried for both fields, and a non-null result overwrites the field. The last
 * parser that returns a value therefore wins, and a field that no parser fills keeps its own
 * default.
 */
package com.sg.melberio.ach.impl.ui

import androidx.annotation.Keep
import com.solravia.selvanex.AutowiredParsers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
public object LoginActivity__TheRouter__Autowired {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    public val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is LoginActivity) {
            val _parsers = AutowiredParsers.parserIterator("iterator(...)")
            while (_parsers.hasNext()) {
                val _parser = _parsers.next() as AutowiredParser
                // Each field has its own try block, so a parse failure on isLauncher still lets
                // syResult be read. Exceptions are swallowed and printed only in debug mode.
                try {
                    val _obj: Boolean? = _parser.parse(
                        "kotlin.Boolean", obj,
                        AutowiredItem(
                            "kotlin.Boolean", "isLauncher", 0, "",
                            "com.sg.melberio.ach.impl.ui.LoginActivity", "isLauncher", false, "No desc."
                        )
                    )
                    if (_obj != null) {
                        obj.isLauncher = _obj
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val _obj: String? = _parser.parse(
                        "kotlin.String", obj,
                        AutowiredItem(
                            "kotlin.String", "syResult", 0, "",
                            "com.sg.melberio.ach.impl.ui.LoginActivity", "syResult", false, "No desc."
                        )
                    )
                    if (_obj != null) {
                        obj.syResult = _obj
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
