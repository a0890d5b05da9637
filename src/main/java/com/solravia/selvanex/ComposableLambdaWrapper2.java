/*
 * Stores the arguments of one of nine composable calls so the call can be replayed later through
 * the Function2 invoke(composer, changed) shape. Each constructor sets a distinct kind from 0 to 8
 * and packs its arguments into the shared slots first to fifth, flag, changed and changedBits.
 * invoke switches on kind, casts the slots back to the types that constructor stored, and passes
 * them to the matching target along with the Composer and the Integer received at call time. Slot
 * assignment and the cast in the matching case must change together, or the cast fails at run
 * time.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.melberio.api.bean.AuthCodeBean;
import com.sg.selnedor.api.bean.VideoItemBean;
import com.sg.brisarex.components.AssetsEmptyComponentKt;
import com.sg.meldario.api.bean.CreationItemBean;
import com.sg.meldario.impl.component.CreationItemKt;
import com.sg.meldario.impl.component.assess.AssetsVideoItemComponentKt;
import com.sg.welrovan.impl.component.GuideComponentKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper2 implements Function2 {

    /**
     * The slots are untyped and their contents depend on kind. For example, first holds a Modifier
     * for kinds 0, 2, 3, 4, 5 and 7, a VideoItemBean for kind 1, a List for kind 6 and an
     * AuthCodeBean for kind 8.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    /**
     * Declared as Function because every constructor stores a Kotlin function here, either an
     * action or a callback; a non-function value could not be assigned.
     */
    public final Function fourth;

    /**
     * Picks the branch in invoke. Each constructor writes a fixed value here and no two share one;
     * kind 8 reaches the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the boolean argument of every target call.
     */
    public final boolean flag;
    /**
     * changed and changedBits are captured at construction and forwarded as they are. The per-call
     * int arrives separately as invoke's second argument.
     */
    public final int changed;
    public final int changedBits;

    /**
     * Kind 1: the bean goes into first, and the four callbacks fill second to fifth in parameter
     * order, matching case 1.
     */
    public ComposableLambdaWrapper2(VideoItemBean videoItemBean, boolean flag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changed, int changedBits) {
        this.kind = 1;
        this.first = videoItemBean;
        this.flag = flag;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = fourthCallback;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 0: the Modifier goes into first, the two strings into second and third, the action into
     * fourth and the content lambda into fifth.
     */
    public ComposableLambdaWrapper2(Modifier modifier, String firstText, String secondText, boolean flag, Function0 action, Function2 content, int changed, int changedBits) {
        this.kind = 0;
        this.first = modifier;
        this.second = firstText;
        this.third = secondText;
        this.flag = flag;
        this.fourth = action;
        this.fifth = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 5: slot order differs from parameter order. The scope goes into second and the Modifier
     * into first, so case 5 reads second for the scope.
     */
    public ComposableLambdaWrapper2(ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, boolean flag, Function0 action, Modifier modifier, ScrollState scrollState, Function3 content, int changed, int changedBits) {
        this.kind = 5;
        this.second = exposedDropdownMenuBoxScope;
        this.flag = flag;
        this.fourth = action;
        this.first = modifier;
        this.third = scrollState;
        this.fifth = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 6: changed is the first parameter here, and case 6 passes it as the first argument of
     * restartGuideComponent as well, not after the callbacks.
     */
    public ComposableLambdaWrapper2(int changed, List list, boolean flag, String text, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int changedBits) {
        this.kind = 6;
        this.changed = changed;
        this.first = list;
        this.flag = flag;
        this.second = text;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.fifth = thirdCallback;
        this.changedBits = changedBits;
    }

    /**
     * Kind 7: the action goes into fourth, the Modifier into first, the colors into second and the
     * interaction source into third, with the content lambda last in fifth.
     */
    public ComposableLambdaWrapper2(Function0 action, Modifier modifier, boolean flag, IconButtonColors iconButtonColors, MutableInteractionSource interactionSource, Function2 content, int changed, int changedBits) {
        this.kind = 7;
        this.fourth = action;
        this.first = modifier;
        this.flag = flag;
        this.second = iconButtonColors;
        this.third = interactionSource;
        this.fifth = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 2: the toggle state goes into second, the colors into third and the interaction source
     * into fifth. No content lambda is stored here.
     */
    public ComposableLambdaWrapper2(ToggleableState toggleableState, Function0 action, Modifier modifier, boolean flag, CheckboxColors checkboxColors, MutableInteractionSource interactionSource, int changed, int changedBits) {
        this.kind = 2;
        this.second = toggleableState;
        this.fourth = action;
        this.first = modifier;
        this.flag = flag;
        this.third = checkboxColors;
        this.fifth = interactionSource;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 8: the content lambdas and callback are scattered. firstContent goes to fifth, callback
     * to second and secondContent to third, and the default branch reads them back in that layout.
     */
    public ComposableLambdaWrapper2(AuthCodeBean authCodeBean, boolean flag, Function0 action, Function2 firstContent, Function1 callback, Function2 secondContent, int changed, int changedBits) {
        this.kind = 8;
        this.first = authCodeBean;
        this.flag = flag;
        this.fourth = action;
        this.fifth = firstContent;
        this.second = callback;
        this.third = secondContent;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 3: the text goes into second and the colors into third. The content lambda goes into
     * fifth and the action into fourth, the reverse of their parameter order.
     */
    public ComposableLambdaWrapper2(String text, boolean flag, ContextMenuColors contextMenuColors, Modifier modifier, Function3 content, Function0 action, int changed, int changedBits) {
        this.kind = 3;
        this.second = text;
        this.flag = flag;
        this.third = contextMenuColors;
        this.first = modifier;
        this.fifth = content;
        this.fourth = action;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4: the List goes into second, the CreationItemBean into third and the Modifier into
     * first. The two callbacks fill fourth and fifth.
     */
    public ComposableLambdaWrapper2(List list, CreationItemBean creationItemBean, boolean flag, Modifier modifier, Function1 firstCallback, Function1 secondCallback, int changed, int changedBits) {
        this.kind = 4;
        this.second = list;
        this.third = creationItemBean;
        this.flag = flag;
        this.first = modifier;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int intValue = ((Integer) changedObject).intValue();
        // Each case undoes the slot packing of the constructor with the same kind. A slot holding
        // the wrong type surfaces here as a ClassCastException.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                Function0 action = (Function0) this.fourth;
                Function2 content = (Function2) this.fifth;
                Composer composer = (Composer) composerObject;
                // Argument order is the stored values, then changed, then changedBits, then the
                // composer, and last the call-time int.
                return AssetsEmptyComponentKt.restartAssetsEmptyComponent(modifier, firstText, secondText, this.flag, action, content, this.changed, this.changedBits, composer, intValue);
            }
            case 1: {
                VideoItemBean videoItemBean = (VideoItemBean) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function1 thirdCallback = (Function1) this.fourth;
                Function1 fourthCallback = (Function1) this.fifth;
                Composer composer = (Composer) composerObject;
                return AssetsVideoItemComponentKt.restartAssetsVideoItemComponent(videoItemBean, this.flag, firstCallback, secondCallback, thirdCallback, fourthCallback, this.changed, this.changedBits, composer, intValue);
            }
            case 2: {
                ToggleableState toggleableState = (ToggleableState) this.second;
                Function0 action = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.first;
                CheckboxColors checkboxColors = (CheckboxColors) this.third;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.fifth;
                Composer composer = (Composer) composerObject;
                return CheckboxKt.acornShell(toggleableState, action, modifier, this.flag, checkboxColors, interactionSource, this.changed, this.changedBits, composer, intValue);
            }
            case 3: {
                String text = (String) this.second;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.third;
                Modifier modifier = (Modifier) this.first;
                Function3 content = (Function3) this.fifth;
                Function0 action = (Function0) this.fourth;
                Composer composer = (Composer) composerObject;
                return ContextMenuUiKt.autumnLeaf(text, this.flag, contextMenuColors, modifier, content, action, this.changed, this.changedBits, composer, intValue);
            }
            case 4: {
                List list = (List) this.second;
                CreationItemBean creationItemBean = (CreationItemBean) this.third;
                Modifier modifier = (Modifier) this.first;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.fifth;
                Composer composer = (Composer) composerObject;
                return CreationItemKt.restartCreationItem(list, creationItemBean, this.flag, modifier, firstCallback, secondCallback, this.changed, this.changedBits, composer, intValue);
            }
            case 5: {
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) this.second;
                Function0 action = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.first;
                ScrollState scrollState = (ScrollState) this.third;
                Function3 content = (Function3) this.fifth;
                Composer composer = (Composer) composerObject;
                return ExposedDropdownMenuBoxScope.abloom(exposedDropdownMenuBoxScope, this.flag, action, modifier, scrollState, content, this.changed, this.changedBits, composer, intValue);
            }
            // Worked case: built as (3, list, true, "t", a, b, c, 9) and invoked with (composer,
            // 5), this calls restartGuideComponent(3, list, true, "t", a, b, c, 9, composer, 5).
            case 6: {
                List list = (List) this.first;
                String text = (String) this.second;
                Function1 firstCallback = (Function1) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                Function1 thirdCallback = (Function1) this.fifth;
                Composer composer = (Composer) composerObject;
                return GuideComponentKt.restartGuideComponent(this.changed, list, this.flag, text, firstCallback, secondCallback, thirdCallback, this.changedBits, composer, intValue);
            }
            case 7: {
                Function0 action = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.first;
                IconButtonColors iconButtonColors = (IconButtonColors) this.second;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.third;
                Function2 content = (Function2) this.fifth;
                Composer composer = (Composer) composerObject;
                return IconButtonKt.alderBark(action, modifier, this.flag, iconButtonColors, interactionSource, content, this.changed, this.changedBits, composer, intValue);
            }
            // Handles kind 8, the only kind no earlier case matches. An unexpected kind would also
            // land here and likely fail on the AuthCodeBean cast.
            default: {
                AuthCodeBean authCodeBean = (AuthCodeBean) this.first;
                Function0 action = (Function0) this.fourth;
                Function2 firstContent = (Function2) this.fifth;
                Function1 callback = (Function1) this.second;
                Function2 secondContent = (Function2) this.third;
                Composer composer = (Composer) composerObject;
                return PhoneLoginComponentKt.restartPhoneLoginComponent(authCodeBean, this.flag, action, firstContent, callback, secondContent, this.changed, this.changedBits, composer, intValue);
            }
        }
    }
}
