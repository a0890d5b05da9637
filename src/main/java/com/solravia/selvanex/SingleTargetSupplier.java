/*
 * Lets one class serve as thirty different no-argument Kotlin callbacks, each of which calls a
 * single static method on one captured object. The constructor records the object and a kind.
 * invoke uses kind to pick the method, casts the object to that method's parameter type and
 * returns the method's result. Nothing is checked at construction, so a kind paired with an object
 * of the wrong type fails only when invoke runs, as a ClassCastException.
 */
package com.solravia.selvanex;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.runtime.MutableLongState;
import androidx.lifecycle.CoroutineLiveData;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import coil3.ImageLoader;
import coil3.decode.BitmapFactoryDecoder;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.sg.vallator.impl.AiGenerateActivity;
import com.sg.vallator.impl.AssetDetailsManageActivity;
import com.sg.vallator.impl.AssetFolderManageActivity;
import com.sg.vallator.impl.AssetImageStitchActivity;
import com.sg.vallator.impl.AssetVideoDetailsActivity;
import com.sg.vallator.impl.AssetsPreviewActivity;
import com.sg.selnedor.impl.AIVideoMediaActivity;
import com.sg.selnedor.impl.BaseAIVideoChatActivity;
import com.sg.brisarex.components.CountdownTimerComponentKt;
import com.sg.meldario.api.bean.CreationClassicItemBean;
import com.sg.meldario.impl.CourseListActivity;
import com.sg.meldario.impl.CreationSearchActivity;
import com.sg.meldario.impl.component.CreationScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;

/** No-argument callback bound to a single target; {@code kind} selects which callback runs. */
public final class SingleTargetSupplier implements Function0 {
    /**
     * Kinds 0 through 28 each name one method; every other value, negatives included, reaches the
     * ImageLoader.Builder branch.
     */
    public final int kind;
    /**
     * Typed as Object so that one field can hold any of the thirty target types. Its runtime type
     * must match what the case for kind casts it to.
     */
    public final Object target;

    /**
     * argc becomes kind directly, with no range check. An out-of-range value therefore selects the
     * default branch instead of failing.
     */
    public SingleTargetSupplier(Object target, int argc) {
        this.kind = argc;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Each case returns at once, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // In cases like this one, the activity itself is passed to a static handler on its
                // own class, so the callback holds no state beyond that activity.
                result = AIVideoMediaActivity.onMediaActivityAction((AIVideoMediaActivity) this.target);
                return result;
            case 1:
                result = AbstractLongTimeSource.abloom((AbstractLongTimeSource) this.target);
                return result;
            case 2:
                result = ActivityResultCallerLauncher.abloom((ActivityResultCallerLauncher) this.target);
                return result;
            case 3:
                result = AiGenerateActivity.onActivityAction((AiGenerateActivity) this.target);
                return result;
            case 4:
                result = AndroidRippleIndicationInstance.acornShell((AndroidRippleIndicationInstance) this.target);
                return result;
            case 5:
                result = AndroidRippleNode.abloom((AndroidRippleNode) this.target);
                return result;
            case 6:
                // The cast type differs from the class that owns the method: the target must be a
                // TextContextMenuDataProvider, not a toolbar provider.
                result = AndroidTextContextMenuToolbarProvider.autumnHarvest((TextContextMenuDataProvider) this.target);
                return result;
            case 7:
                result = AssetDetailsManageActivity.onActivityAction((AssetDetailsManageActivity) this.target);
                return result;
            case 8:
                result = AssetFolderManageActivity.onActivityAction((AssetFolderManageActivity) this.target);
                return result;
            case 9:
                result = AssetImageStitchActivity.onActivityAction((AssetImageStitchActivity) this.target);
                return result;
            case 10:
                result = AssetVideoDetailsActivity.onActivityAction((AssetVideoDetailsActivity) this.target);
                return result;
            case 11:
                result = AssetsPreviewActivity.onActivityAction((AssetsPreviewActivity) this.target);
                return result;
            case 12:
                result = BaseAIVideoChatActivity.onChatActivityAction((BaseAIVideoChatActivity) this.target);
                return result;
            case 13:
                result = BitmapFactoryDecoder.abloom((BitmapFactoryDecoder) this.target);
                return result;
            case 14:
                // The target must be a Handshake, even though the method belongs to ConnectPlan.
                result = ConnectPlan.acornShell((Handshake) this.target);
                return result;
            case 15:
                result = CoreTextFieldKt.autumnLeaf((LegacyTextFieldState) this.target);
                return result;
            case 16:
                // Takes an Orientation value rather than a text-field state, although the method
                // is on CoreTextFieldKt, as in case 15.
                result = CoreTextFieldKt.bambooShoot((Orientation) this.target);
                return result;
            case 17:
                result = CoroutineLiveData.abloom((CoroutineLiveData) this.target);
                return result;
            case 18:
                // onCountdownAction receives only this MutableLongState, because no component
                // instance is captured.
                result = CountdownTimerComponentKt.onCountdownAction((MutableLongState) this.target);
                return result;
            case 19:
                result = CourseListActivity.onActivityAction((CourseListActivity) this.target);
                return result;
            case 20:
                // Captures a data bean rather than an activity, so onClassicItemAction is handed
                // the item alone.
                result = CreationScreenKt.onClassicItemAction((CreationClassicItemBean) this.target);
                return result;
            case 21:
                result = CreationSearchActivity.onActivityAction((CreationSearchActivity) this.target);
                return result;
            case 22:
                result = DatePickerColors.abloom((DatePickerColors) this.target);
                return result;
            case 23:
                result = DefaultTextContextMenuDropdownProvider_androidKt.autumnHarvest((TextContextMenuSession) this.target);
                return result;
            case 24:
                result = DefaultTwoRowsTopAppBarOverride.autumnWind((TwoRowsTopAppBarOverrideScope) this.target);
                return result;
            case 25:
                result = DrawablePainter.abloom((DrawablePainter) this.target);
                return result;
            case 26:
                result = DrawerState.afterRain((DrawerState) this.target);
                return result;
            case 27:
                result = ExtensionEmbeddingBackend.abloom((ExtensionEmbeddingBackend) this.target);
                return result;
            case 28:
                result = Http2Connection.autumnHarvest((Http2Connection) this.target);
                return result;
            // Kind 29 and any value above 28 or below 0 land here, so the target must then be an
            // ImageLoader.Builder.
            default:
                result = ImageLoader.Builder.autumnGold((ImageLoader.Builder) this.target);
                return result;
        }
    }
}
