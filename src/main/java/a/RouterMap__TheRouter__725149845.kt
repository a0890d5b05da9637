/*
 * Registers five routes with TheRouter through addRouteItem, including the home path, with one
 * RouteItem per path whose target is the fully qualified activity class name. init, the
 * IRouterMapAPT entry point, forwards to the companion's @JvmStatic addRoute, so the same code
 * serves both. ROUTERMAP0 keeps a JSON copy of the five routes in the same order.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
@StabilityInferred(parameters = 1)
class RouterMap__TheRouter__725149845 : IRouterMapAPT {
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."

        const val COUNT = 1
        /**
         * Every entry has empty action and description strings and an empty params object,
         * matching the two empty string arguments each RouteItem gets below.
         */
        const val ROUTERMAP0 = "[{\"path\":\"https://sg/home\",\"className\":\"com.sg.meldario.impl.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/videoFeedBack\",\"className\":\"com.sg.meldario.impl.FeedBackVideoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/videoSearch\",\"className\":\"com.sg.meldario.impl.CreationSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/videoDesc\",\"className\":\"com.sg.meldario.impl.CreationDescActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/courseList\",\"className\":\"com.sg.meldario.impl.CourseListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * The version number of TheRouter apt-plugin
         */
        const val THEROUTER_APT_VERSION = "1.3.2"

        @JvmStatic
        fun addRoute() {
            addRouteItem(
              RouteItem(
                "https://sg/home",
                "com.sg.meldario.impl.MainActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/videoFeedBack",
                "com.sg.meldario.impl.FeedBackVideoActivity",
                "",
                "",
              )
            )
            // Paths and class names follow no single naming pattern here. videoSearch and
            // videoDesc lead to CreationSearchActivity and CreationDescActivity, and home leads to
            // MainActivity, so a path cannot be derived from the class name.
            addRouteItem(
              RouteItem(
                "https://sg/videoSearch",
                "com.sg.meldario.impl.CreationSearchActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/videoDesc",
                "com.sg.meldario.impl.CreationDescActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/courseList",
                "com.sg.meldario.impl.CourseListActivity",
                "",
                "",
              )
            )
        }
    }
}
