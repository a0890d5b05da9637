/*
 * Stands in for thirty different three-argument lambdas behind one Function3 type. No values are
 * captured; only kind is stored. invoke() casts the three call-time arguments to the types the
 * selected target needs, sometimes in a different order, and returns that target's result. Callers
 * must pass arguments whose runtime types match the chosen kind.
 */
package com.solravia.selvanex;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.media3.common.PlaybackException;

import coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.vallator.api.bean.RoleOrSceneAiResultBean;
import com.sg.vallator.api.bean.RoleOrSceneResultBean;
import com.sg.vallator.impl.component.ComposableSingletons$AssetsPreviewComponentKt;
import com.sg.vallator.impl.vm.AssetCategorySelectViewModel;
import com.sg.vallator.impl.vm.AssetDetailsManageViewModel;
import com.sg.vallator.impl.vm.AssetViewModel;
import com.sg.selnedor.api.bean.ChooseResultBean;
import com.sg.selnedor.api.bean.MessageRootBean;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.msg.ComposableSingletons$MessageRootComponentKt;
import com.sg.selnedor.impl.component.msg.MessageRootComponentKt;
import com.sg.brisarex.components.media.ComposableSingletons$MediaContentKt;
import com.sg.brinelor.impl.component.ComposableSingletons$ImagePreviewComponentKt;
import com.sg.brivotra.impl.component.ComposableSingletons$TextSizeComponentKt;
import com.sg.selvanex.ComposableSingletons$VideoApplicationKt;
import com.sg.synerel.impl.component.ComposableSingletons$VipRootComponentKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared three-argument lambda; kind selects the target that is called.
public final class Function3Dispatcher implements Function3 {
  /**
   * The only state, and it is fixed at construction, so one instance always calls the same target.
   */
  public final int kind;

  public Function3Dispatcher(int kind2) {
    kind = kind2;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Cases 0 to 28 are listed explicitly; 29 and every other value fall to the default branch.
    switch (kind) {
      case 0:
        // p1 must be a non-null Integer; it is unboxed to int before the call.
        return AIVideoChatComponentKt.onChatChooseResult(((Integer)p1).intValue(), (MessageRootBean)p2, (ChooseResultBean)p3);
      case 1:
        // Cases 1 to 3 share one shape: a Boolean flag unboxed from p1, then a String and a File
        // passed through.
        return AIVideoMediaActivity.onSaveFileResult(((Boolean)p1).booleanValue(), (String)p2, (File)p3);
      case 2:
        return AIVideoMediaActivity.onDownloadFileResult(((Boolean)p1).booleanValue(), (String)p2, (File)p3);
      case 3:
        return AIVideoMediaActivity.onExportFileResult(((Boolean)p1).booleanValue(), (String)p2, (File)p3);
      case 4:
        // Measure-policy cases such as 4, 5 and 10 take a MeasureScope, a Measurable and
        // Constraints in call order.
        return AccessibilityUtilKt.autumnGold((MeasureScope)p1, (Measurable)p2, (Constraints)p3);
      case 5:
        return AccessibilityUtilKt.alderBark((MeasureScope)p1, (Measurable)p2, (Constraints)p3);
      case 6:
        return AssetCategorySelectViewModel.onCategoriesResult(((Boolean)p1).booleanValue(), (String)p2, (List)p3);
      case 7:
        return AssetDetailsManageViewModel.onAssetUpdateResult(((Boolean)p1).booleanValue(), (RoleOrSceneResultBean)p2, (String)p3);
      case 8:
        return AssetDetailsManageViewModel.onAssetDeleteResult(((Boolean)p1).booleanValue(), (RoleOrSceneResultBean)p2, (String)p3);
      case 9:
        return AssetViewModel.onAiResult(((Boolean)p1).booleanValue(), (RoleOrSceneAiResultBean)p2, (String)p3);
      case 10:
        return BadgeKt.afterRain((MeasureScope)p1, (Measurable)p2, (Constraints)p3);
      case 11:
        // Composable cases such as 11 and 16 to 25 take the slot value first, then the Composer,
        // with the change mask unboxed from p3.
        return ComposableSingletons$AssetsPreviewComponentKt.assetPlaybackError((PlaybackException)p1, (Composer)p2, ((Integer)p3).intValue());
      case 12:
        // For cases 12 to 15 and 17 the arguments are reordered: the Composer from p2 and the mask
        // from p3 go first, and the Function2 from p1 is passed last.
        return ComposableSingletons$BasicTextFieldKt.afterRain((Composer)p2, ((Integer)p3).intValue(), (Function2)p1);
      case 13:
        return ComposableSingletons$BasicTextFieldKt.alderBark((Composer)p2, ((Integer)p3).intValue(), (Function2)p1);
      case 14:
        return ComposableSingletons$BasicTextFieldKt.abloom((Composer)p2, ((Integer)p3).intValue(), (Function2)p1);
      case 15:
        return ComposableSingletons$BasicTextFieldKt.acornShell((Composer)p2, ((Integer)p3).intValue(), (Function2)p1);
      case 16:
        return ComposableSingletons$ContextMenuUiKt.abloom((ContextMenuColors)p1, (Composer)p2, ((Integer)p3).intValue());
      case 17:
        return ComposableSingletons$CoreTextFieldKt.abloom((Composer)p2, ((Integer)p3).intValue(), (Function2)p1);
      case 18:
        return ComposableSingletons$ImagePreviewComponentKt.imagePlaybackError((PlaybackException)p1, (Composer)p2, ((Integer)p3).intValue());
      case 19:
        return ComposableSingletons$MediaContentKt.mediaPlaybackError((PlaybackException)p1, (Composer)p2, ((Integer)p3).intValue());
      case 20:
        return ComposableSingletons$MessageRootComponentKt.messageRefreshIndicator((UltraSwipeRefreshState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 21:
        return ComposableSingletons$SubcomposeAsyncImageKt.abloom((SubcomposeAsyncImageScope)p1, (Composer)p2, ((Integer)p3).intValue());
      case 22:
        return ComposableSingletons$TextSizeComponentKt.textSizeSliderThumb((SliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 23:
        return ComposableSingletons$VideoApplicationKt.refreshFooter((UltraSwipeRefreshState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 24:
        return ComposableSingletons$VideoApplicationKt.refreshHeader((UltraSwipeRefreshState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 25:
        return ComposableSingletons$VipRootComponentKt.vipTabIndicator((TabIndicatorScope)p1, (Composer)p2, ((Integer)p3).intValue());
      case 26:
        // Receives two pointer changes and an Offset, passed through in call order.
        return DragGestureDetectorKt.bayLaurel((PointerInputChange)p1, (PointerInputChange)p2, (Offset)p3);
      case 27:
        // Builds a new DualSurfaceProcessor on every invoke() instead of calling an existing
        // method; p2 and p3 must both be LayoutSettings.
        return new DualSurfaceProcessor((DynamicRange)p1, (LayoutSettings)p2, (LayoutSettings)p3);
      case 28:
        return MessageRootComponentKt.onRootChooseResult(((Integer)p1).intValue(), (MessageRootBean)p2, (ChooseResultBean)p3);
      default:
        // Reached for kind 29 and any other unlisted value, so a wrong kind silently lands here
        // and will fail on the casts unless the arguments happen to fit.
        return Operation.TestOperation.abloom((Applier)p1, (SlotTableEditor)p2, (RememberManager)p3);
    }
  }
}
