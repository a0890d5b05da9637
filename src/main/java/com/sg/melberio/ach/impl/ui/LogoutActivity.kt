/*
 * Asks the user to confirm account cancellation, then calls the view model's abandon and, on
 * success, logs in again as a device user. A loading overlay follows the view model's isLoading
 * flow. If the device login fails, the whole process exits. If the account id changed across the
 * switch, an event is posted to clear cached chat messages.
 */
package com.sg.melberio.ach.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.ach.impl.component.LogoutComponent
import com.sg.melberio.ach.impl.vm.LoginViewModel
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.zalroren.R
import com.sg.beldelix.ToastUtils
import kotlin.system.exitProcess

/**
 * 鉴权 LogoutActivity 注销
 *
 */

class LogoutActivity : BaseActivity() {

  private val viewModel: LoginViewModel by viewModels()

  @Composable
  override fun ActivityRootComponent() {
    val uiState = viewModel.isLoading.collectAsState()
    // Read when composed, before abandon runs, so it holds the old account id; a missing provider
    // or user becomes the string "null".
    val userId = getAccountProvider()?.getUserInfoLocal()?.accountAutoId.toString()
    LogoutComponent(
      onBack = { finish() },
      onCancel = { finish() },
      onConfirm = { viewModel.abandon { isSuccess -> onAbandonResult(userId, isSuccess) } },
    )
    LoadingComponent(
      isLoading = uiState.value,
      text = stringResource(R.string.text_loading)
    )
  }

  private fun onAbandonResult(userId: String, isSuccess: Boolean) {
    if (isSuccess) {
      viewModel.deviceLogin { success, userInfoBean, msg -> onDeviceLoginResult(userId, success, userInfoBean, msg) }
      // This toast shows as soon as deviceLogin is started, not after its result arrives.
      ToastUtils.toast("注销成功")
    } else {
      ToastUtils.toast("注销失败")
    }
  }

  private fun onDeviceLoginResult(userId: String, isSuccess: Boolean, userInfoBean: UserInfoBean?, msg: String?) {
    if (userId != userInfoBean?.accountAutoId.toString()) {// 账号有差异时, 就清理掉已缓存的聊天消息
      LiveEventBus.get<Any>("event_clear_ai_chat_list").post(null)
    }
    if (!isSuccess) {
      ToastUtils.toast("设备登录失败：$msg")
      finishAffinity()
      exitProcess(0)
    } else {
      finish()
    }
  }

}
