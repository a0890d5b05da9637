/*
 * Registers five account-related paths, such as login, logout and account settings, with TheRouter
 * through addRouteItem. Each path is paired with the fully qualified name of an activity class.
 * The router-facing init method forwards to the companion's addRoute, which @JvmStatic also makes
 * callable as a Java static. ROUTERMAP0 restates the same five routes as a JSON array in the same
 * order, so adding or removing a route means editing both.
 */
package a

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
@StabilityInferred(parameters = 1)
class RouterMap__TheRouter__1190406553 : IRouterMapAPT {
    override fun init() {
        addRoute()
    }

    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."

        const val COUNT = 1
        /**
         * JSON array of objects with path, className, action, description and params keys. For
         * every entry, action and description are empty and params is an empty object.
         */
        const val ROUTERMAP0 = "[{\"path\":\"https://sg/userInfo\",\"className\":\"com.sg.melberio.ach.impl.ui.UserInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/taskPointsCenter\",\"className\":\"com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/logout\",\"className\":\"com.sg.melberio.ach.impl.ui.LogoutActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/login\",\"className\":\"com.sg.melberio.ach.impl.ui.LoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"https://sg/accountSetting\",\"className\":\"com.sg.melberio.ach.impl.ui.AccountSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        /**
         * The version number of TheRouter apt-plugin
         */
        const val THEROUTER_APT_VERSION = "1.3.2"

        @JvmStatic
        fun addRoute() {
            // Items are submitted in the order userInfo, taskPointsCenter, logout, login,
            // accountSetting, which is also their order in ROUTERMAP0.
            addRouteItem(
              RouteItem(
                "https://sg/userInfo",
                "com.sg.melberio.ach.impl.ui.UserInfoActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/taskPointsCenter",
                "com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/logout",
                "com.sg.melberio.ach.impl.ui.LogoutActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/login",
                "com.sg.melberio.ach.impl.ui.LoginActivity",
                "",
                "",
              )
            )
            addRouteItem(
              RouteItem(
                "https://sg/accountSetting",
                "com.sg.melberio.ach.impl.ui.AccountSettingActivity",
                "",
                "",
              )
            )
        }
    }
}
