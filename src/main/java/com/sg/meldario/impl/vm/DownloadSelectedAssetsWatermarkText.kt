/*
 * Captures the generic type List<String> as a Gson TypeToken.
 */
package com.sg.meldario.impl.vm

import com.google.gson.reflect.TypeToken

internal class DownloadSelectedAssetsWatermarkText : TypeToken<List<String>>()
