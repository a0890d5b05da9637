/*
 * Copies routed values into a PayProcessActivity's fields: pay_way, vipGoodBean, intoType,
 * strategy_id and strategy_plan. Each parser from the iterator is asked for every field in turn. A
 * non-null result is written to the field, and a null result or a thrown exception leaves the
 * field as it was. Because the loop visits all parsers, the last parser to return non-null for a
 * field sets its final value.
 */
package com.sg.synerel.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ComposeRequestHelpers
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object PayProcessActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample_dev, and KSP Version is 1.3.2."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    when (obj) {
      is PayProcessActivity -> {
        val tmpParsers = ComposeRequestHelpers.parserIterator("iterator(...)")
        // There is no early exit: if parser A yields pay_way and a later parser B also yields it,
        // B's value overwrites A's.
        while (tmpParsers.hasNext()) {
          val tmpAutowiredParser = tmpParsers.next() as AutowiredParser
          // Parser PaymentMethod value for pay_way
          try {
            // The cast to PaymentMethod? throws ClassCastException when a parser returns some
            // other type; the catch below absorbs it and pay_way is left unchanged.
            val tmpValue =
                tmpAutowiredParser.parse("com.sg.synerel.api.bean.PaymentMethod", obj, AutowiredItem(
                "com.sg.synerel.api.bean.PaymentMethod",
                "pay_way",
                0,
                "",
                "com.sg.synerel.impl.PayProcessActivity",
                "pay_way",
                false,
                "No desc.",
                )) as PaymentMethod?
            if(tmpValue != null) {
              // Assignment is skipped on null, so an activity default survives when no parser
              // supplies pay_way.
              obj.pay_way =
                  tmpValue
            }
          } catch (e: Exception) {
            // Each field has its own try, so one failure stops neither the remaining fields nor
            // the remaining parsers; the error is printed only when TheRouter.isDebug is set.
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          // Parser VipGoodBean value for vipGoodBean
          try {
            val tmpValue =
                tmpAutowiredParser.parse("com.sg.synerel.api.bean.VipGoodBean", obj, AutowiredItem(
                "com.sg.synerel.api.bean.VipGoodBean",
                "vipGoodBean",
                0,
                "",
                "com.sg.synerel.impl.PayProcessActivity",
                "vipGoodBean",
                false,
                "No desc.",
                )) as VipGoodBean?
            if(tmpValue != null) {
              obj.vipGoodBean =
                  tmpValue
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          // Parser Int value for intoType
          try {
            // A parser must return an actual Int here; for example, a String "3" fails the Int?
            // cast and intoType keeps its prior value.
            val tmpValue = tmpAutowiredParser.parse("kotlin.Int", obj, AutowiredItem(
                "kotlin.Int",
                "intoType",
                0,
                "",
                "com.sg.synerel.impl.PayProcessActivity",
                "intoType",
                false,
                "No desc.",
                )) as Int?
            if(tmpValue != null) {
              obj.intoType =
                  tmpValue
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          // Parser Int value for strategy_id
          try {
            // strategy_id follows the same rule: it is set only from a non-null Int.
            val tmpValue = tmpAutowiredParser.parse("kotlin.Int", obj, AutowiredItem(
                "kotlin.Int",
                "strategy_id",
                0,
                "",
                "com.sg.synerel.impl.PayProcessActivity",
                "strategy_id",
                false,
                "No desc.",
                )) as Int?
            if(tmpValue != null) {
              obj.strategy_id =
                  tmpValue
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          // Parser Int value for strategy_plan
          try {
            // strategy_plan is the last field tried for each parser, and the loop then moves to
            // the next parser.
            val tmpValue = tmpAutowiredParser.parse("kotlin.Int", obj, AutowiredItem(
                "kotlin.Int",
                "strategy_plan",
                0,
                "",
                "com.sg.synerel.impl.PayProcessActivity",
                "strategy_plan",
                false,
                "No desc.",
                )) as Int?
            if(tmpValue != null) {
              obj.strategy_plan =
                  tmpValue
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
        }
      }

      else -> {
      }
    }
  }
}
