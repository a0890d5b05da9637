/*
 * Adapts a captured MutableState into a two-argument function whose kind picks one of twelve
 * static handlers. Each handler receives the state plus the two invoke arguments cast to the types
 * it expects: IntRect pairs, int pairs, a Boolean with a String, an AuthCodeBean with a String, or
 * a Composer with changed flags. The same state object is shared between the code that built the
 * instance and the handler that reads or updates it.
 */
package com.solravia.selvanex;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import com.sg.melberio.ach.impl.ui.LoginActivity;
import com.sg.melberio.api.bean.AuthCodeBean;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.AssetsPreviewActivity;
import com.sg.selnedor.impl.component.msg.MessageTextComponentKt;
import com.sg.meldario.impl.MainActivity;
import com.sg.synerel.impl.component.MembershipContentPageKt;

import kotlin.jvm.functions.Function2;

public final class StatePairLambda implements Function2 {

    // Selects which call invoke() forwards the captured state to.
    public final int kind;

    public final MutableState state;

    /**
     * kind is stored without a range check, and any value outside 0 to 10 falls to the message
     * text case.
     */
    public StatePairLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return AndroidMenu_androidKt.autumnBreeze(this.state, (IntRect) first, (IntRect) second);
            case 1:
                // Integer arguments are unboxed here, so a null first or second throws
                // NullPointerException before the handler runs.
                return AssetsListActivity.updateStateFromPair(this.state, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 2:
                return AssetsListActivity.applyPairToState(this.state, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 3:
                return AssetsListActivity.applyFlagAndTextToState(this.state, ((Boolean) first).booleanValue(), (String) second);
            case 4:
                return AssetsPreviewActivity.applyPairToState(this.state, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 5:
                return AssetsPreviewActivity.updateStateFromPair(this.state, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 6:
                return ExposedDropdownMenuBoxScope.autumnBreeze(this.state, (IntRect) first, (IntRect) second);
            case 7:
                // The AuthCodeBean and String are cast without null checks, so null values reach
                // handleAuthCode as they are.
                return LoginActivity.handleAuthCode(this.state, (AuthCodeBean) first, (String) second);
            case 8:
                return MainActivity.applyPairToState(this.state, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 9:
                return MainActivity.updateStateFromPair(this.state, ((Integer) first).intValue(), ((Integer) second).intValue());
            case 10:
                // Cases 10 and default serve as composable content: first is the Composer and
                // second the changed flags.
                return MembershipContentPageKt.recomposeMembershipContent(this.state, (Composer) first, ((Integer) second).intValue());
            default:
                return MessageTextComponentKt.recomposeMessageText(this.state, (Composer) first, ((Integer) second).intValue());
        }
    }
}
