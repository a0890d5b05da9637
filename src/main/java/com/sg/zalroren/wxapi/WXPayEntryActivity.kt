/*
 * Shows no UI of its own: it closes when the SDK cannot handle the intent, and after any response,
 * whether or not it was a payment.
 */
package com.sg.zalroren.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.synerel.impl.cache.VipCacheUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat returns the pay result to `<package>.wxapi.WXPayEntryActivity`; it is handed on to the pay
 * page as `wx_pay_result` (message, paid) with the app id that PaymentManager cached.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest callback when the activity instance is reused.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // A new API object is built per intent with the cached app id.
        if (!WXAPIFactory.createWXAPI(this, VipCacheUtils.getWxAppId()).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val message = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> "支付成功"
                BaseResp.ErrCode.ERR_USER_CANCEL -> "您已取消支付"
                else -> "支付失败: ${resp.errStr.orEmpty()}"
            }
            // The paid flag is true only for ERR_OK, so a cancel is posted as not paid with its
            // own message.
            LiveEventBus.get<Pair<String, Boolean>>("wx_pay_result").post(message to (resp.errCode == BaseResp.ErrCode.ERR_OK))
        }
        finish()
    }
}
