package com.sg.brisarex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sg.beldelix.ToastUtils

/**
 * 唤起应用市场
 */
object AppMarketUtils  {

    fun startMarket(context: Context?) {
        try {
            // With a null context, the URI ends in the text null and the safe call skips
            // startActivity, so nothing opens and no toast appears.
            val uri = Uri.parse("market://details?id=" + context?.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK allows the start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.toast("您的手机没有安装Android应用市场")
            e.printStackTrace() // 打印错误信息
        }
    }
}
