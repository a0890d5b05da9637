/*
 * Carries the generic type List<VideoRatioBean> so Gson can deserialize such lists.
 */
package com.sg.meldario.impl

import com.google.gson.reflect.TypeToken
import com.sg.meldario.api.bean.VideoRatioBean

internal class VideoRatioListTypeToken: TypeToken<List<VideoRatioBean>>()
