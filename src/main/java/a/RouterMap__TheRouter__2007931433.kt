/*
 * Registers two paths, vip and payprocess, with TheRouter via addRouteItem, each mapped to an
 * activity class name. init forwards to the companion's static addRoute. ROUTERMAP0 holds the same
 * two routes as JSON in the same order, so the two must change together.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
@StabilityInferred(parameters = 1)
class RouterMap__TheRouter__2007931433 : IRouterMapAPT {
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."

        const val COUNT = 1
        const val ROUTERMAP0 = "[{\"path\":\"https://sg/vip\",\"className\":\"com.sg.synerel.impl.VipActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/payprocess\",\"className\":\"com.sg.synerel.impl.PayProcessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * The version number of TheRouter apt-plugin
         */
        const val THEROUTER_APT_VERSION = "1.3.2"

        @JvmStatic
        fun addRoute() {
            // The two trailing empty strings line up with the empty action and description fields
            // recorded for this route in ROUTERMAP0.
            addRouteItem(
              RouteItem(
                "https://sg/vip",
                "com.sg.synerel.impl.VipActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/payprocess",
                "com.sg.synerel.impl.PayProcessActivity",
                "",
                "",
              )
            )
        }
    }
}
