/*
 * Copies route extras into a BrinelorImageActivity's position, imageUriList and imageUrlList
 * fields. autowiredInject walks every AutowiredParser from ParserIterators. For each field, it
 * asks each parser for a value described by an AutowiredItem that holds the field's type and extra
 * key. Each field is handled in its own try block, so one failing lookup does not stop the others.
 */
package com.sg.brinelor.impl

import androidx.annotation.Keep
import com.solravia.selvanex.ParserIterators
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
public object BrinelorImageActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.3.2."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.3.2"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object is ignored, so calling this with an object of a different type does
    // nothing.
    if (obj is BrinelorImageActivity) {
      val target = obj // Casting type variable, need to make a copy of it
      val autowiredParsers = ParserIterators.checkedIterator("iterator(...)")

      // Every parser is tried for every field, so when two parsers both return a value for the
      // same field, the later one wins.
      while (autowiredParsers.hasNext()) {
        val Parser = autowiredParsers.next() as AutowiredParser
        try {
          val parserPosition0: Any? = Parser.parse(
              "kotlin.Int",
              target,
              AutowiredItem(
                  "kotlin.Int",
                  "position",
                  0,
                  "",
                  "com.sg.brinelor.impl.BrinelorImageActivity",
                  "position",
                  false,
                  "No desc."
              )
          )
          // A null result leaves the field untouched, keeping whatever it held before, such as the
          // activity's null default.
          if (parserPosition0 != null) {
              target.position = parserPosition0 as Int
          }
        } catch (e: Exception) {
          // Failures, including a parsed value that is not an Int, are dropped silently outside
          // debug builds.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val parserImageUriList1: Any? = Parser.parse(
              "kotlin.collections.MutableList<android.net.Uri>",
              target,
              AutowiredItem(
                  "kotlin.collections.MutableList<android.net.Uri>",
                  "imageUriList",
                  0,
                  "",
                  "com.sg.brinelor.impl.BrinelorImageActivity",
                  "imageUriList",
                  false,
                  "No desc."
              )
          )
          if (parserImageUriList1 != null) {
              target.imageUriList = parserImageUriList1 as MutableList<android.net.Uri>
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val parserImageUrlList2: Any? = Parser.parse(
              "kotlin.collections.MutableList<kotlin.String>",
              target,
              AutowiredItem(
                  "kotlin.collections.MutableList<kotlin.String>",
                  "imageUrlList",
                  0,
                  "",
                  "com.sg.brinelor.impl.BrinelorImageActivity",
                  "imageUrlList",
                  false,
                  "No desc."
              )
          )
          if (parserImageUrlList2 != null) {
              target.imageUrlList = parserImageUrlList2 as MutableList<kotlin.String>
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
