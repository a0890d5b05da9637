/*
 * A Gson type token that keeps the element type of a nullable string list through erasure.
 */
package com.sg.selnedor.impl.vm

import com.google.gson.reflect.TypeToken

class VideoExampleUidListType :
    TypeToken<List<String>?>()
