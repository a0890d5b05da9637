package com.sg.selnedor.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 聊天消息上的选择类型（ChooseResultBean.chooseType），决定选择后的动作
 */
@Parcelize
enum class SelvaNexChooseEnum : Parcelable {
    ASSET_SELECT,
    BACK_HOME,
    BUY_POINTS,
    CHOOSE_AUTO,
    CHOOSE_MANUALLY,
    CONFIRM_GENERATION,
    CONTINUE_CREATION,
    DOWNLOAD_VIDEO,
    IM_THINKING,
    INVITE_FRIENDS,
    PUBLISH_VIDEO,
    QA_CHOOSE_CONFIRM,
    SCRIPT_CHOOSE_CONFIRM,
    SCRIPT_CHOOSE_NOT_SATISFIED,
    TASK_POINTS,
    VIDEO_CONFIRM,
    VIDEO_NOT_SATISFIED,
    VIDEO_PANEL_CONFIRM,
    VIP_RECHARGE,
}
