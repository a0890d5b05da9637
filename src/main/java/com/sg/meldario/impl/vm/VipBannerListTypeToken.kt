/*
 * Captures the generic List<String> type so Gson can deserialize string lists.
 */
package com.sg.meldario.impl.vm

import com.google.gson.reflect.TypeToken

private class VipBannerListTypeToken : TypeToken<List<String>>()
