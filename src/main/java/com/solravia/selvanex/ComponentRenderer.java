/*
 * Wraps one of twenty-six Compose component recompose functions as a Kotlin Function2, so it can
 * be passed where a (Composer, Int) lambda is expected. key chooses the function and index is
 * forwarded unchanged as its first argument, while the Composer and the changed flags come from
 * the caller of invoke. The renderer keeps no state besides these two ints, so one instance can be
 * invoked repeatedly.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.TaskCenterComponentKt;
import com.sg.melberio.ach.impl.component.TaskPointsComponentKt;
import com.sg.melberio.ach.impl.component.UserInfoComponentKt;
import com.sg.vallator.impl.component.SelectedAssetChipComponentKt;
import com.sg.selnedor.impl.component.VideoBottomComponentKt;
import com.sg.selnedor.impl.component.VideoErrorComponentKt;
import com.sg.selnedor.impl.component.msg.StreamProgressComponentKt;
import com.sg.selnedor.impl.component.msg.TwoBtnComponentKt;
import com.sg.selnedor.impl.component.msg.VerticalSingleComponentKt;
import com.sg.selnedor.impl.component.msg.VideoDuringChooseKt;
import com.sg.selnedor.impl.component.msg.VideoSizeSelectorKt;
import com.sg.brisarex.components.TopBarKt;
import com.sg.brisarex.components.VideoDownLoadPopupComponentKt;
import com.sg.brisarex.components.VideoDownTipComponentKt;
import com.sg.brisarex.components.VideoSuccessNoticeComponentKt;
import com.sg.meldario.impl.SameVideoControllerKt;
import com.sg.meldario.impl.component.RoleSwitcherComponentKt;
import com.sg.meldario.impl.component.VideoInfoLandscapeKt;
import com.sg.brivotra.impl.component.SiteMsgComponentKt;
import com.sg.brivotra.impl.component.SoundComponentKt;
import com.sg.brivotra.impl.component.TextSizeComponentKt;
import com.sg.brivotra.impl.component.UserNicknameEditComponentKt;
import com.sg.brivotra.impl.component.VersionInfoComponentKt;
import com.sg.brivotra.impl.component.VipSubscribeManageComponentKt;
import com.sg.synerel.impl.component.VipRootComponentKt;

import kotlin.jvm.functions.Function2;

// Composable 渲染器 - 对应 Kotlin 的 lambda 委托

public final class ComponentRenderer implements Function2 {
   /**
    * Selects the target in invoke: 0 through 24 map to fixed functions, and any other value, such
    * as 25 or -1, reaches recomposeVipSubscribeManage.
    */
   public final int key;
   /**
    * Passed through untouched as the first argument of whichever recompose function key selects.
    */
   public final int index;

   /**
    * Parameters arrive as index then key, the reverse of the field order, so new
    * ComponentRenderer(3, 10) renders recomposeTopBar with index 3.
    */
   public ComponentRenderer(int index, int key) {
      this.key = key;
      this.index = index;
   }

   /**
    * composer must be a Composer and changed an Integer, or the casts throw ClassCastException;
    * the selected function's return value is returned as is.
    */
   public final Object invoke(Object composer, Object changed) {
      // Each branch is a direct call with identical arguments; inserting a case must not renumber
      // existing keys, because renumbering changes which component a given key renders.
      switch(this.key) {
      case 0:
         return RoleSwitcherComponentKt.recomposeRoleSwitcher(this.index, (Composer)composer, (Integer)changed);
      case 1:
         return SameVideoControllerKt.recomposeSameVideoController(this.index, (Composer)composer, (Integer)changed);
      case 2:
         return SelectedAssetChipComponentKt.recomposeSelectedAssetChip(this.index, (Composer)composer, (Integer)changed);
      case 3:
         return SiteMsgComponentKt.recomposeSiteMsg(this.index, (Composer)composer, (Integer)changed);
      case 4:
         return SoundComponentKt.recomposeSound(this.index, (Composer)composer, (Integer)changed);
      case 5:
         return StreamProgressComponentKt.recomposeStreamProgress(this.index, (Composer)composer, (Integer)changed);
      case 6:
         return TaskCenterComponentKt.recomposeTaskCenter(this.index, (Composer)composer, (Integer)changed);
      case 7:
         return TaskPointsComponentKt.recomposeTaskPoints(this.index, (Composer)composer, (Integer)changed);
      case 8:
         // Keys 8 and 9 both use TextSizeComponentKt but call different functions,
         // recomposeTextSizeSetting and recomposeTextSizeItem.
         return TextSizeComponentKt.recomposeTextSizeSetting(this.index, (Composer)composer, (Integer)changed);
      case 9:
         return TextSizeComponentKt.recomposeTextSizeItem(this.index, (Composer)composer, (Integer)changed);
      case 10:
         return TopBarKt.recomposeTopBar(this.index, (Composer)composer, (Integer)changed);
      case 11:
         return TwoBtnComponentKt.recomposeTwoBtn(this.index, (Composer)composer, (Integer)changed);
      case 12:
         return UserInfoComponentKt.recomposeUserInfo(this.index, (Composer)composer, (Integer)changed);
      case 13:
         return UserNicknameEditComponentKt.recomposeUserNicknameEdit(this.index, (Composer)composer, (Integer)changed);
      case 14:
         return VersionInfoComponentKt.recomposeVersionInfo(this.index, (Composer)composer, (Integer)changed);
      case 15:
         return VerticalSingleComponentKt.recomposeVerticalSingle(this.index, (Composer)composer, (Integer)changed);
      case 16:
         return VideoBottomComponentKt.recomposeVideoBottom(this.index, (Composer)composer, (Integer)changed);
      case 17:
         return VideoDownLoadPopupComponentKt.recomposeVideoDownLoadPopup(this.index, (Composer)composer, (Integer)changed);
      case 18:
         return VideoDownTipComponentKt.recomposeVideoDownTip(this.index, (Composer)composer, (Integer)changed);
      case 19:
         return VideoDuringChooseKt.recomposeVideoDuringChoose(this.index, (Composer)composer, (Integer)changed);
      case 20:
         return VideoErrorComponentKt.recomposeVideoError(this.index, (Composer)composer, (Integer)changed);
      case 21:
         return VideoInfoLandscapeKt.recomposeVideoInfoLandscape(this.index, (Composer)composer, (Integer)changed);
      case 22:
         return VideoSizeSelectorKt.recomposeVideoSizeSelector(this.index, (Composer)composer, (Integer)changed);
      case 23:
         return VideoSuccessNoticeComponentKt.recomposeVideoSuccessNotice(this.index, (Composer)composer, (Integer)changed);
      case 24:
         return VipRootComponentKt.recomposeVipRoot(this.index, (Composer)composer, (Integer)changed);
      // Catches key 25 and every out-of-range key, so an invalid key renders this component
      // instead of failing.
      default:
         return VipSubscribeManageComponentKt.recomposeVipSubscribeManage(this.index, (Composer)composer, (Integer)changed);
      }
   }
}
