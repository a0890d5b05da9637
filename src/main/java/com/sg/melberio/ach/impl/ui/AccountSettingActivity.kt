/*
 * Shows the account settings screen with the user's phone number from AccountViewModel, and closes
 * itself when a local user-update event arrives and phone login is no longer the top-level state.
 * The phone number is collected as Compose state and refreshed on every resume, so the screen
 * redraws whenever the view model publishes a new value. The event observer is registered in
 * onCreate and removed in onDestroy.
 */
package com.sg.melberio.ach.impl.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.ach.impl.component.AccountSettingComponent
import com.sg.melberio.ach.impl.toplevel.isPhoneLoginTopLevel
import com.sg.melberio.ach.impl.vm.AccountViewModel
import com.sg.melberio.api.navigateToLogoutPage
import com.sg.brisarex.base.BaseActivity
import com.sg.beldelix.ToastUtils

/**
 *  鉴权 AccountSettingActivity 账户设置
 */

class AccountSettingActivity : BaseActivity() {

  private val viewModel: AccountViewModel by viewModels()

  val updateUserFromLocalObserver =  Observer<Boolean> { onUserUpdatedFromLocal(it) }

  @Composable
  override fun ActivityRootComponent() {
    val phoneNum = viewModel.userPhone.collectAsState().value
    AccountSettingComponent(
      phoneNum,
      onBack = { finish() },
      onBindingPhone = { ToastUtils.toast("更换手机号") },
      onLogout = { navigateToLogoutPage(this) }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // observeForever is not tied to the activity lifecycle, so onDestroy must remove this same
    // observer instance.
    LiveEventBus.get<Boolean>("user_updated_refresh_from_local").observeForever(updateUserFromLocalObserver)
  }

  override fun onDestroy() {
    super.onDestroy()
    LiveEventBus.get<Boolean>("user_updated_refresh_from_local").removeObserver(updateUserFromLocalObserver)
  }

  override fun onResume() {
    super.onResume()
    viewModel.refreshUserPhone()
  }

  private fun onUserUpdatedFromLocal(@Suppress("UNUSED_PARAMETER") updated: Boolean) {
    // Null counts as not true, so the screen also closes when the check returns null.
    if (isPhoneLoginTopLevel() != true) {
      finish()
    }
  }

}
