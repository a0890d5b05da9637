/*
 * One activity serves several settings screens, chosen by the routed screen_type string. The
 * composable root uses that string to pick a top bar title and a body component, and wires each
 * body's callbacks to SettingViewModel, navigation helpers, MineCacheUtils or LiveEventBus. Screen
 * state comes from the view model's flows, collected as Compose state. onCreate loads pay info and
 * subscribes to bus events that reload pay info or the local user, and onResume refreshes nickname
 * or sound state. An unsubscribe confirmation dialog and a loading overlay sit above every screen.
 */
package com.sg.brivotra.impl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.navigateToUserInfoPage
import com.sg.brisarex.base.BaseActivity
import com.therouter.router.Autowired
import com.sg.brisarex.components.BaseRootComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.TopBar
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.AppMarketUtils
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.ProfileClickType
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.brivotra.api.navigateToRefundRulesPage
import com.sg.brivotra.api.navigateToSettingsPage
import com.sg.brivotra.impl.cache.MineCacheUtils
import com.sg.brivotra.impl.component.AboutUsRootComponent
import com.sg.brivotra.impl.component.ConfimgComponent
import com.sg.brivotra.impl.component.FeedBackComponent
import com.sg.brivotra.impl.component.SettingComponent
import com.sg.brivotra.impl.component.SiteMsgComponent
import com.sg.brivotra.impl.component.SoundComponent
import com.sg.brivotra.impl.component.TextSizeComponent
import com.sg.brivotra.impl.component.UserNicknameEditComponent
import com.sg.brivotra.impl.component.VersionInfoComponent
import com.sg.brivotra.impl.component.VipSubscribeManageComponent
import com.sg.brivotra.impl.vm.SettingViewModel
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.appVersionName
import com.sg.beldelix.hideSoftKeyboard

class SettingsActivity: BaseActivity(){
  val viewModel: SettingViewModel by viewModels()

  @JvmField
  @Autowired(name = "screen_type")
  var screenType = ""


  @Composable
  override fun ActivityRootComponent() {
    val activity = this
    // Keyed on screenType, so the block runs once per type value rather than on each
    // recomposition; for "site_msg" this is also where the first page of messages is requested,
    // with loading shown until the callback fires.
    val title = remember(screenType) {
      when(screenType){
        "setting"->"设置"
        "about_us"->"关于我们"
        "vip_sub_manage"->"订阅管理"
        "site_msg"->{
          viewModel.setIsLoading(true)
          viewModel.getSiteMsgList {
            viewModel.setIsLoading(false)
          }
          "消息通知"
        }
        "sound"->"震动音效"
        "version_info"->"版本号"
        "feedback"->"意见反馈"
        "edit_nickname"->"编辑昵称"
        "text_size"->"设置字体大小"
        else->""
      }
    }
    val siteMsgList by viewModel.siteMsgList.collectAsState()
    // Only the cancel action on the "vip_sub_manage" screen sets this true; both dialog buttons
    // reset it.
    val showConfirm = remember { mutableStateOf(false) }
    val isVip by viewModel.isVip.collectAsState()
    val isMerchant by viewModel.isMerchant.collectAsState()
    val vipExpireTime by viewModel.vipExpireTime.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val userInfo by viewModel.userInfo.collectAsState()
    val hasMoreData by viewModel.hasMoreData.collectAsState()

    // Holds the text being edited, written by UserNicknameEditComponent and read by the Save
    // action; it starts empty, so Save only toasts until the user types.
    val nickname = remember { mutableStateOf("") }
    BaseRootComponent {

      Column(modifier = Modifier.fillMaxSize()) {
        TopBar(title = title,
          onBackClick = {
            hideSoftKeyboard(activity)
            activity.finish()
          },
          actions = {
            if (screenType=="edit_nickname"){
          BaseTextComponent(
            text = "保存",
            modifier = Modifier.antiShakeClickable {
              // Only a zero-length value is rejected here; whitespace passes on to the view model.
              if (nickname.value.isEmpty()){
                ToastUtils.toast("请输入内容")
                return@antiShakeClickable
              }
              // The callback reports success as a Boolean; on false the screen stays open and
              // nothing more happens here, on true other screens are told through the bus before
              // this one closes.
              viewModel.updateUserNickname(nickname.value){
                if (it){
                  hideSoftKeyboard(activity)
                  LiveEventBus.get<Boolean>("event_nickname_update_success").post(true)
                  activity.finish()
                }
              }
            },
            fontSize = 16.sp,
            color = Color(0xFF333333),
            fontWeight = FontWeight.Medium
          )
        }
      })
    when (screenType) {
      "setting" -> {
        SettingComponent { type ->
          when (type) {
            ProfileClickType.CLICK_POSITION_MINE -> {
                // A phone-logged-in user goes to the user info page; otherwise login is started
                // and its loading flag is forwarded to this screen's overlay.
                if (getAccountProvider()?.isPhoneLogin() == true) navigateToUserInfoPage(ApplicationUtils.context)
                else getAccountProvider()?.navigateToLogin(false){
                  viewModel.setIsLoading(it)
                }
            }
            ProfileClickType.CLICK_POSITION_SOUND -> {
              // Sub-screens are opened by passing a type string that matches one of the branches
              // in this when.
              navigateToSettingsPage(ApplicationUtils.context, "sound")
            }
            ProfileClickType.CLICK_POSITION_ABOUT -> {
              navigateToSettingsPage(ApplicationUtils.context, "about_us")
            }
            ProfileClickType.CLICK_POSITION_PRIVATE -> {
              navigateToBrinelorWebPage(ApplicationUtils.context,
                getString(R.string.private_protocol_05),
                Constants.privacy(getAccountProvider()?.isXscSubject() ?: false))
            }
            ProfileClickType.CLICK_TEXT_SIZE->{
              navigateToSettingsPage(ApplicationUtils.context, "text_size")
            }
            else -> {}
          }
        }
      }

      "about_us" -> {
        // The initial switch value is read from MineCacheUtils at composition and each toggle
        // writes straight back to it.
        AboutUsRootComponent(MineCacheUtils.personalizedAdsEnabled, personalizedAdsEnabledCallBack = {
          MineCacheUtils.personalizedAdsEnabled = it
        }, onUserAgreementClick = {
          navigateToBrinelorWebPage(
            ApplicationUtils.context,
            getString(R.string.text_user_agreement),
            Constants.agreement(getAccountProvider()?.isXscSubject() ?: false)
          )
        })
      }

      "vip_sub_manage" -> {
        VipSubscribeManageComponent(isVip, isMerchant, vipExpireTime,
          cancelClick = {
            showConfirm.value = true
          },
          refundClick = {
            navigateToRefundRulesPage(ApplicationUtils.context)
          })
      }
      "site_msg"->{
          val refreshState = rememberUltraSwipeRefreshState()
          // Each of the refresh and load-more actions raises its own indicator before the request
          // and clears it in the completion callback; the third lambda posts tab position 1 on the
          // bus and closes this screen.
          SiteMsgComponent(refreshState, siteMsgList, hasMoreData, {
            refreshState.isRefreshing = true
            viewModel.refresh{
              refreshState.isRefreshing = false
            }
          }, {
            refreshState.isLoading = true
            viewModel.loadMore{
              refreshState.isLoading = false
            }
          },{
            LiveEventBus.get<Int>("key_main_tab_position_switch").post(1)
            activity.finish()
          })
      }
      "sound"->{
        // Toggles below write only to MineCacheUtils; these collected values are reloaded from the
        // cache in onResume.
        val isVibration by viewModel.vibrationEnabled.collectAsState()
        val isSound by viewModel.soundEnabled.collectAsState()
          SoundComponent(isVibration, isSound,{
            MineCacheUtils.vibrationEnabled = it
          },{
            MineCacheUtils.soundEnabled = it
          })
      }

      "version_info"->{
        // Falls back to "1.0.0" when appVersionName returns null; the action opens the app market.
        VersionInfoComponent(appVersionName() ?: "1.0.0",false){
          AppMarketUtils.startMarket(ApplicationUtils.context)
        }
      }
      "feedback"->{
          FeedBackComponent{ content, images ->
            viewModel.setIsLoading(true)
            // The loading overlay covers the upload; the callback's second value is ignored, and
            // msg is shown only on failure.
            viewModel.complaints(
              "1",
              content,
              images){ result, _, msg ->
            viewModel.setIsLoading(false)
            if (result) {
              hideSoftKeyboard(activity)
              ToastUtils.toast("提交成功")
              activity.finish()
            } else {
              ToastUtils.toast("上传失败：$msg")
            }
          }
        }
      }
      "edit_nickname"->{
        UserNicknameEditComponent(userInfo){ nickname.value=it }
      }
      "text_size"->{
          TextSizeComponent()
      }
    }
    // Fixed bottom gap after whichever body was composed.
    Spacer(modifier = Modifier.height(14.dp))
      }
    //确认退订组件
    ConfimgComponent(showConfirm, sureClickCallBack = {
      showConfirm.value = false
    viewModel.agreementUnsign()
    }, cancelClickCallBack = {
      showConfirm.value = false
    })

      //加载动画
    LoadingComponent(isLoading = isLoading, text = "请等待...")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Fills the VIP and merchant state read by the subscription screen.
    viewModel.initPayInfo()
    // observe(this) ties both subscriptions to this activity's lifecycle, so posts after
    // destruction are not delivered here.
    LiveEventBus.get<Boolean>("update_user_order_info").observe(this) {
      viewModel.initPayInfo()
    }
    LiveEventBus.get<Boolean>("user_updated_refresh_from_local").observe(this) {
      // Replaces the view model's user with the locally stored copy, which the nickname editor
      // receives as userInfo.
      viewModel.setUserInfo(getAccountProvider()?.getUserInfoLocal())
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on each return to the foreground, so a nickname or sound setting changed elsewhere is
    // shown again from local storage; other screen types refresh nothing here.
    if (screenType == "edit_nickname"){
      viewModel.setUserInfo(getAccountProvider()?.getUserInfoLocal())
    }else if (screenType == "sound"){
      viewModel.setVibrationEnabled(MineCacheUtils.vibrationEnabled)
      viewModel.setSoundEnabled(MineCacheUtils.soundEnabled)
    }
  }
}
