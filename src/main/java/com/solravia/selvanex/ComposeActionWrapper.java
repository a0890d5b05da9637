/*
 * Adapts a captured callback and MutableState to a single-argument Compose handler, so one class
 * serves text input, text layout, menu selection and switch toggles across several screens. invoke
 * casts its argument to the type the chosen handler takes and forwards it with callback and state,
 * returning the handler's result as is.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import com.sg.vallator.impl.component.AssetDetailsManageComponentKt;
import com.sg.vallator.impl.component.AssetFolderManageComponentKt;
import com.sg.selnedor.impl.component.CommonAIVideoChatContentKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.selnedor.impl.component.msg.OptionItemComponentKt;
import com.sg.brisarex.bean.ImageMenuTypeEnum;
import com.sg.brisarex.components.ExpandableTextKt;
import com.sg.brivotra.impl.component.SoundComponentKt;
import com.sg.brivotra.impl.component.UserNicknameEditComponentKt;

import kotlin.jvm.functions.Function1;

public final class ComposeActionWrapper implements Function1 {
    public final Function1 callback;
    public final int caseIndex;
    public final MutableState state;

    /**
     * Fixes caseIndex at 2, so instances built here always route TextLayoutResult values to
     * ClickableTextKt.afterRain.
     */
    public ComposeActionWrapper(MutableState mutableState, Function1 function1) {
        this.caseIndex = 2;
        this.state = mutableState;
        this.callback = function1;
    }

    public ComposeActionWrapper(Function1 function1, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case expects its own argument type: String for 0, 1, 5, 6 and the default,
        // TextLayoutResult for 2 and 4, ImageMenuTypeEnum for 3, and Boolean for 7 and 8; a
        // mismatch throws ClassCastException. Any index above 8 falls to the default nickname
        // handler.
        switch (this.caseIndex) {
            case 0:
                return AssetDetailsManageComponentKt.onTextInput((String) obj, this.callback, this.state);
            case 1:
                return AssetFolderManageComponentKt.onTextInput((String) obj, this.callback, this.state);
            case 2:
                return ClickableTextKt.afterRain(this.state, this.callback, (TextLayoutResult) obj);
            case 3:
                return CommonAIVideoChatContentKt.onImageMenuSelect(this.callback, this.state, (ImageMenuTypeEnum) obj);
            case 4:
                return ExpandableTextKt.onTextLayout(this.state, this.callback, (TextLayoutResult) obj);
            case 5:
                return OptionItemComponentKt.onTextInput((String) obj, this.callback, this.state);
            case 6:
                return PublishWorkComponentKt.onTextInput((String) obj, this.callback, this.state);
            case 7:
                // Unboxing means a null argument in cases 7 and 8 throws NullPointerException.
                return SoundComponentKt.onFirstSwitchChange(this.callback, this.state, ((Boolean) obj).booleanValue());
            case 8:
                return SoundComponentKt.onSecondSwitchChange(this.callback, this.state, ((Boolean) obj).booleanValue());
            default:
                return UserNicknameEditComponentKt.onTextInput((String) obj, this.callback, this.state);
        }
    }
}
