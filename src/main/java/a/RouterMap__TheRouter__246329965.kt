/*
 * Registers three routes, web, brinelorVideo and imagepreview, with TheRouter by passing one
 * RouteItem per route to addRouteItem. init is the router-facing entry and only forwards to the
 * companion's addRoute, and @Keep asks the shrinker to retain the class. ROUTERMAP0 restates the
 * three routes as JSON in the same order.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
@StabilityInferred(parameters = 1)
class RouterMap__TheRouter__246329965 : IRouterMapAPT {
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."

        const val COUNT = 1
        /**
         * Each JSON entry's path and className pair must equal the arguments of the matching
         * RouteItem in addRoute. In every entry, action and description stay empty and params
         * stays an empty object.
         */
        const val ROUTERMAP0 = "[{\"path\":\"https://sg/web\",\"className\":\"com.sg.brinelor.impl.BrinelorWebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/brinelorVideo\",\"className\":\"com.sg.brinelor.impl.BrinelorVideoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/imagepreview\",\"className\":\"com.sg.brinelor.impl.BrinelorImageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * The version number of TheRouter apt-plugin
         */
        const val THEROUTER_APT_VERSION = "1.3.2"

        @JvmStatic
        fun addRoute() {
            addRouteItem(
              RouteItem(
                "https://sg/web",
                "com.sg.brinelor.impl.BrinelorWebActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/brinelorVideo",
                "com.sg.brinelor.impl.BrinelorVideoActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/imagepreview",
                "com.sg.brinelor.impl.BrinelorImageActivity",
                "",
                "",
              )
            )
        }
    }
}
