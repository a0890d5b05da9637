/*
 * Fills the pageIndex field of a TaskPointsCenterActivity from the route parameter of the same
 * name by asking each registered AutowiredParser in turn, and ignores any other object. A non-null
 * Int from a parser overwrites the field, so the last parser that yields one decides the value. A
 * field that no parser fills keeps its default.
 */
package com.sg.melberio.ach.impl.ui

import androidx.annotation.Keep
import com.solravia.selvanex.AutowiredParsers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
public object TaskPointsCenterActivity__TheRouter__Autowired {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.2"

    @JvmStatic
    public val TAG: String = "Created by routerdev, and KSP Version is 1.3.2."

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is TaskPointsCenterActivity) {
            val _parsers = AutowiredParsers.parserIterator("iterator(...)")
            while (_parsers.hasNext()) {
                val _parser = _parsers.next() as AutowiredParser
                try {
                    val _obj: Int? = _parser.parse(
                        "kotlin.Int", obj,
                        AutowiredItem(
                            "kotlin.Int", "pageIndex", 0, "",
                            "com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity", "pageIndex", false, "No desc."
                        )
                    )
                    if (_obj != null) {
                        obj.pageIndex = _obj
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
