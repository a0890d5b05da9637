/*
 * Fills four fields of a CreationDescActivity from router parameters: currCreationClassicBean,
 * currCreationItemBean, currPage and creationItemBeanList. autowiredInject walks every parser that
 * RouterParsers yields and asks each parser for every field, giving the field's full type name and
 * key. A non-null result overwrites the field, so when several parsers return values, the last one
 * wins. Each field has its own try block, so a failed parse neither stops the remaining fields or
 * parsers nor reaches the caller. Any object that is not a CreationDescActivity is left untouched.
 */
package com.sg.meldario.impl

import androidx.annotation.Keep
import com.solravia.selvanex.RouterParsers
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

@Keep
object CreationDescActivity__TheRouter__Autowired {
    /**
     * Informational constant; autowiredInject never reads it.
     */
    @JvmStatic
    val TAG: String = "Created by sampledev, and KSP Version is 1.3.2."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.2"

    /**
     * Fields for which no parser returns a value keep whatever the activity assigned before this
     * call.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is CreationDescActivity) {
            // Each parser from this iterator gets one attempt at each of the four fields, in the
            // order written below.
            val iterator = RouterParsers.parserIterator("iterator(...)")
            while (iterator.hasNext()) {
                val parser = iterator.next() as AutowiredParser
                try {
                    // The AutowiredItem names the type, the key currCreationClassicBean, the
                    // target class and the field of the same name, and marks the parameter as not
                    // required.
                    val result: com.sg.meldario.api.bean.CreationClassicItemBean? =
                        parser.parse(
                            "com.sg.meldario.api.bean.CreationClassicItemBean",
                            obj,
                            AutowiredItem(
                                "com.sg.meldario.api.bean.CreationClassicItemBean",
                                "currCreationClassicBean",
                                0,
                                "",
                                "com.sg.meldario.impl.CreationDescActivity",
                                "currCreationClassicBean",
                                false,
                                "No desc.",
                            ),
                        )
                    if (result != null) {
                        // Only a non-null parse replaces the field. For example, if the first
                        // parser returns a bean and the second returns null, the first bean stays.
                        obj.currCreationClassicBean = result
                    }
                } catch (e: Exception) {
                    // The exception is swallowed so the remaining fields still run; its stack
                    // trace is printed only when TheRouter.isDebug is true.
                    if(TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    val result: com.sg.meldario.api.bean.CreationItemBean? =
                        parser.parse(
                            "com.sg.meldario.api.bean.CreationItemBean",
                            obj,
                            AutowiredItem(
                                "com.sg.meldario.api.bean.CreationItemBean",
                                "currCreationItemBean",
                                0,
                                "",
                                "com.sg.meldario.impl.CreationDescActivity",
                                "currCreationItemBean",
                                false,
                                "No desc.",
                            ),
                        )
                    if (result != null) {
                        // Same rule as above: a null result leaves the current item bean in place.
                        obj.currCreationItemBean = result
                    }
                } catch (e: Exception) {
                    if(TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // currPage is an Int field, so a parameter that no parser resolves leaves the
                    // activity's own default page number.
                    val result: kotlin.Int? =
                        parser.parse(
                            "kotlin.Int",
                            obj,
                            AutowiredItem(
                                "kotlin.Int",
                                "currPage",
                                0,
                                "",
                                "com.sg.meldario.impl.CreationDescActivity",
                                "currPage",
                                false,
                                "No desc.",
                            ),
                        )
                    if (result != null) {
                        // The Int from the parser replaces the page only when it is non-null.
                        obj.currPage = result
                    }
                } catch (e: Exception) {
                    if(TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // The full generic string is the lookup type, so a parser has to recognise the
                    // List<CreationItemBean> form itself, not just List.
                    val result: kotlin.collections.List<com.sg.meldario.api.bean.CreationItemBean>? =
                        parser.parse(
                            "kotlin.collections.List<com.sg.meldario.api.bean.CreationItemBean>",
                            obj,
                            AutowiredItem(
                                "kotlin.collections.List<com.sg.meldario.api.bean.CreationItemBean>",
                                "creationItemBeanList",
                                0,
                                "",
                                "com.sg.meldario.impl.CreationDescActivity",
                                "creationItemBeanList",
                                false,
                                "No desc.",
                            ),
                        )
                    if (result != null) {
                        obj.creationItemBeanList = result
                    }
                } catch (e: Exception) {
                    // A failure here is the last step for this parser; the loop then moves on to
                    // the next parser.
                    if(TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
