/*
 * Fills the currCreationItemBean field of a FeedBackVideoActivity by asking each AutowiredParser
 * in turn to produce a CreationItemBean from the item description. Objects of any other type are
 * left untouched. The two constants only hold version and tag strings.
 */
package com.sg.meldario.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.meldario.api.bean.CreationItemBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object FeedBackVideoActivity__TheRouter__Autowired {

    /**
     * Generate by KSP, The Util to inject [FeedBackVideoActivity]
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is FeedBackVideoActivity) {
            // A null result skips to the next parser and leaves the field unchanged. A non-null
            // result is assigned and the loop goes on, so a later parser's value replaces an
            // earlier one.
            for (item in ComposeRequestHelpers.checkedIterator("iterator(...)")) {
                val p = item as AutowiredParser
                try {
                    // inject currCreationItemBean variable
                    obj.currCreationItemBean = p.parse(
                        CreationItemBean::class.java.name,
                        obj,
                        AutowiredItem(
                            "com.sg.meldario.api.bean.CreationItemBean",
                            "currCreationItemBean",
                            0,
                            "",
                            "com.sg.meldario.impl.FeedBackVideoActivity",
                            "currCreationItemBean",
                            false,
                            "No desc.",
                        )
                    ) as CreationItemBean? ?: continue
                } catch (e: Exception) {
                    // Exceptions, including a result that is not a CreationItemBean, are caught
                    // per parser so the remaining parsers still run; the trace is printed only in
                    // debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * APT Version Code
     */
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.2."

}
