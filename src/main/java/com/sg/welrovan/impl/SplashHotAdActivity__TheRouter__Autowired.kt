/*
 * Copies the splashAdId routing parameter into a SplashHotAdActivity by asking each of TheRouter's
 * registered parsers in turn.
 */
package com.sg.welrovan.impl

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object SplashHotAdActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by exampledev, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is SplashHotAdActivity) {
             for (parser in TheRouter.parserList) {
                      try {
                                                // A later parser may overwrite an earlier value. A
                                                // null parse result keeps the current value, and a
                                                // parser that throws is skipped, printing its stack
                                                // trace only in debug mode.
                                                obj.splashAdId =
                                parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String",
                                "splashAdId", 0, "", "com.sg.welrovan.impl.SplashHotAdActivity",
                                "splashAdId", false, "No desc.")) as String? ?:
                                obj.splashAdId
            } catch (e: Exception) 	{
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }

      }

    }
  }
}
