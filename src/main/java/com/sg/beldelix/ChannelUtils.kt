/*
 * Resolves a channel name from readers in priority order: OtherChannelReader, then TurboHelper,
 * then LocalChannelReader, and finally video_test. Every reader gets its context from
 * ApplicationUtils, so before init has run the lookup falls back to the default.
 */
package com.sg.beldelix

import android.text.TextUtils
import com.solravia.selvanex.LocalChannelReader
import com.solravia.selvanex.OtherChannelReader
import com.kwai.monitor.payload.TurboHelper

object ChannelUtils {
    private const val DEFAULT_CHANNEL_NAME = "video_test"

    fun getChannelAllToLocal(): String? {
        // getChannelLocal returns a non-null String, so this result is null only if that contract
        // changes.
        return channelOther ?: getChannelLocal()
    }

    fun getChannelLocal(): String {
            return try {
                val channel = ApplicationUtils.context?.let {
                    var channel1 = LocalChannelReader.getChannel(it.applicationContext)
                    // TextUtils.isEmpty treats null and "" alike, so both become the default name.
                    if (TextUtils.isEmpty(channel1)) channel1 = DEFAULT_CHANNEL_NAME
                    channel1
                }
                channel ?: DEFAULT_CHANNEL_NAME
            } catch (e: Exception) {
                DEFAULT_CHANNEL_NAME
            }
        }

    val channelOther: String?
        get() {
            try {
                val context = ApplicationUtils.context
                if (context != null) {
                    val channel1: String = OtherChannelReader.getChannel(context.applicationContext)
                    val channel2: String = TurboHelper.getChannel(context.applicationContext)
                    if (!TextUtils.isEmpty(channel1)) {
                        return channel1
                    }

                    if (!TextUtils.isEmpty(channel2)) {
                        return channel2
                    }
                }
            } catch (e: Exception) {
            }

            // Reached when the context is unset, both readers return empty, or either throws (the
            // exception is swallowed), so the caller falls back to the local reader.
            return null
        }
}
