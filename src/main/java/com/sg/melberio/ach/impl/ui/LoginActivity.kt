/*
 * Shows a Compose login screen that switches between a one-key carrier login (type 1) and a
 * phone-plus-code login (type 2), based on the login type held in LoginViewModel. onCreate parses
 * syResult JSON into the number, protocol title, URL and carrier label that the one-key form
 * shows. It falls back to type 2 when no number comes out. Each login result from the view model
 * is handled once in a LaunchedEffect, which either announces success and closes the screen or
 * shows the failure message.
 */
package com.sg.melberio.ach.impl.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.ach.impl.component.BaseLoginPage
import com.sg.melberio.ach.impl.component.OneKeyLoginComponent
import com.sg.melberio.ach.impl.component.PhoneLoginComponent
import com.sg.melberio.ach.impl.vm.LoginViewModel
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.AuthCodeBean
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.meldario.api.bean.IntoMainType
import com.sg.meldario.api.navigateToMainPage
import com.sg.welrovan.api.launcherProvider
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard
import org.json.JSONObject

//登录
class LoginActivity : BaseActivity() {

  private var phone: String? = null
  private var protocolName: String? = null
  private var protocolUrl: String? = null
  private var telecom: String? = null

  /**
   * Only read in onCreate after super.onCreate, so a value assigned after onCreate has run is
   * never parsed.
   */
  var syResult: String? = null

  /**
   * When true, the page shows a skip button that marks the guide as skipped and opens the main
   * page with LAUNCHER_INTO.
   */
  var isLauncher: Boolean = false

  private val viewModel: LoginViewModel by viewModels()

  @Composable
  override fun ActivityRootComponent() {
    LoginRootComponent()
  }

  @Composable
  fun LoginRootComponent() {
    // Remembered at first composition, so it keeps the account id from before this login; with no
    // provider or no user it becomes the string "null".
    val userId = remember { (getAccountProvider()?.getUserInfoLocal()?.accountAutoId).toString() }

    val context = LocalContext.current

    val loginType by viewModel.currLoginType.collectAsState()
    val loginResult by viewModel.loginResultPair.collectAsState()
    val loading by viewModel.isLoading.collectAsState()

    var authBean by remember { mutableStateOf<AuthCodeBean?>(null) }

    BaseLoginPage(
        style = loginType,
        showSkip = isLauncher,
        closeCallBack = {
          hideSoftKeyboard()
          finish()
        },
        skipCallBack = {
          hideSoftKeyboard()
          launcherProvider?.setSkipGuide(true)
          navigateToMainPage(ApplicationUtils.context, IntoMainType.LAUNCHER_INTO)
          finish()
        }
    ) {
      // Any loginType other than 1 or 2 leaves the page body empty.
      when (loginType) {
        1 -> {
          OneKeyLoginComponent(
              opName = phone,
              privateUrl = protocolName,
              authClauseTitle = protocolUrl,
              authClauseUrl = telecom,
              isAgree = getAccountProvider()?.checkIsAgreeLoginPrivacy() ?: true,
              protocolTipCallBack = {
                ToastUtils.toast("请阅读并同意${getString(R.string.private_protocol_05)}和${getString(R.string.private_protocol_03)}")
              },
              loginClick = { viewModel.flashLogin() },
              otherLoginClick = { viewModel.changeLoginType(2) },
              linkClick = { name, url -> navigateToBrinelorWebPage(applicationContext, url, name) }
          )
        }

        2 -> {
          PhoneLoginComponent(
              authCode = authBean,
              isChecked = getAccountProvider()?.checkIsAgreeLoginPrivacy() ?: true,
              protocolTipCallBack = {
                ToastUtils.toast(
                    "请阅读并同意${getString(R.string.private_protocol_05)}和${getString(R.string.private_protocol_03)}"
                )
              },
              loginClick = { mobile, code -> viewModel.phoneCodeLogin(mobile, code) },
              sendCodeClick = { mobile ->
                viewModel.sendAuthCode(mobile, "login") { _authBean, msg ->
                  if (_authBean != null) {
                    // Writing the remembered state recomposes PhoneLoginComponent with the
                    // returned code bean; on failure the bean stays unchanged and the message is
                    // toasted.
                    authBean = _authBean
                    ToastUtils.toast("验证码发送成功")
                  } else {
                    ToastUtils.toast(msg)
                  }
                }
              },
              linkClick = { name, url -> navigateToBrinelorWebPage(applicationContext, url, name) }
          )
        }
      }
    }

    LoadingComponent(isLoading = loading, text = stringResource(R.string.text_loading))

    // Keyed on loginResult, so the block reruns whenever a different pair is emitted; the pair's
    // first is the user info on success, and its second is shown as the failure text.
    LaunchedEffect(loginResult) {
      loginResult?.run {
        viewModel.consumeLoginResult()
        val userInfo = first
        if (userInfo != null) {
          LiveEventBus.get<Boolean>("login_success").post(true)
          ToastUtils.toast("登录成功!")

          // Compares ids as strings: a previous "12" against a new id 34 gives "34", so the AI
          // chat list clear event is posted; a first login from "null" also triggers it.
          if (userId != userInfo.accountAutoId.toString()) {
            LiveEventBus.get<Any>("event_clear_ai_chat_list").post(null)
          }

          hideSoftKeyboard()
          finish()
        } else {
          ToastUtils.toast("登录失败：${second}")
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A malformed syResult makes JSONObject throw; runCatching swallows it and keeps whatever
    // fields were set before the failure.
    runCatching {
          syResult?.also {
            val obj = JSONObject(it)
            phone = obj.optString("number")
            // The brackets are added even when the key is missing, since optString returns "" and
            // gives "《》".
            protocolName = "《" + obj.optString("protocolName") + "》"
            protocolUrl = obj.optString("protocolUrl")
            // Unknown or missing carrier codes leave telecom null.
            telecom =
                when (obj.optString("telecom")) {
                  "CMCC" -> getString(R.string.text_sy_cmcc)
                  "CTCC" -> getString(R.string.text_sy_ctcc)
                  "CUCC" -> getString(R.string.text_sy_cucc)
                  else -> null
                }
          }
        }
        .also {
          // Runs whether parsing succeeded or not. A null syResult, a missing "number" key
          // (optString yields "") or a parse failure before phone is set all switch the screen to
          // phone-code login.
          if (TextUtils.isEmpty(phone)) {
            viewModel.changeLoginType(2)
          }
        }
  }
}
