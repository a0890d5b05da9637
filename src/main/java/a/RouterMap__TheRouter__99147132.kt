/*
 * Registers five video-related routes with TheRouter by handing one RouteItem per path to
 * addRouteItem, each pointing at an activity's fully qualified class name. The router reaches them
 * through init, which only calls the companion's addRoute. Because that method is @JvmStatic, it
 * can also be called as a Java static. ROUTERMAP0 lists the same five routes, in the same order,
 * as a JSON array.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
@StabilityInferred(parameters = 1)
class RouterMap__TheRouter__99147132 : IRouterMapAPT {
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."

        /**
         * COUNT is 1, and this object defines exactly one ROUTERMAPn constant.
         */
        const val COUNT = 1
        const val ROUTERMAP0 = "[{\"path\":\"https://sg/videoHistoryRecordChat\",\"className\":\"com.sg.selnedor.impl.VideoHistoryRecordChatActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/sameVideoCreate\",\"className\":\"com.sg.selnedor.impl.SameVideoCreateActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/publishVideo\",\"className\":\"com.sg.selnedor.impl.PublishVideoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/aiVideoMedia\",\"className\":\"com.sg.selnedor.impl.AIVideoMediaActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/aiVideoChat\",\"className\":\"com.sg.selnedor.impl.AIVideoChatActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * The version number of TheRouter apt-plugin
         */
        const val THEROUTER_APT_VERSION = "1.3.2"

        @JvmStatic
        fun addRoute() {
            // Each call passes a path, a class name and two empty strings. The empty strings
            // correspond to the action and description that ROUTERMAP0 records as empty for every
            // entry, and the order of the calls matches the order of the JSON array.
            addRouteItem(
              RouteItem(
                "https://sg/videoHistoryRecordChat",
                "com.sg.selnedor.impl.VideoHistoryRecordChatActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/sameVideoCreate",
                "com.sg.selnedor.impl.SameVideoCreateActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/publishVideo",
                "com.sg.selnedor.impl.PublishVideoActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/aiVideoMedia",
                "com.sg.selnedor.impl.AIVideoMediaActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/aiVideoChat",
                "com.sg.selnedor.impl.AIVideoChatActivity",
                "",
                "",
              )
            )
        }
    }
}
