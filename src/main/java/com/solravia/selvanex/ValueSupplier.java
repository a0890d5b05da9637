/*
 * Zero-argument function whose invoke picks one of thirty calls by kind, which is fixed when the
 * object is built. Kinds 0 to 3 box a boolean from a TopAppBarDefaults method. Kinds 4 to 28
 * return whatever their named static method returns. Every other kind, including negatives, falls
 * through to VideoDataBean.defaultValue.
 */
package com.solravia.selvanex;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TypographyKt;

import coil3.disk.UtilsKt;

import com.sg.melberio.ach.impl.component.UserInfoComponentKt;
import com.sg.melberio.ach.impl.ui.UserInfoActivity;
import com.sg.selnedor.api.bean.VideoDataBean;
import com.sg.selnedor.impl.component.VideoBottomComponentKt;
import com.sg.selnedor.impl.component.msg.TwoBtnComponentKt;
import com.sg.brisarex.components.TopBarKt;
import com.sg.meldario.impl.component.UserVideoListComponentKt;
import com.sg.brivotra.impl.component.VersionInfoComponentKt;
import com.sg.um.UmLinkManager;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    /**
     * kind is final, so an instance calls the same target on every invoke. The result is fetched
     * anew on each call and never cached.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
            // For example, new ValueSupplier(2).invoke() returns
            // Boolean.valueOf(TopAppBarDefaults.afterRain()), while kind 29 or -1 reaches the
            // default branch.
            switch (this.kind) {
            case 0:
                // Boolean.valueOf boxes the primitive result so it fits Function0's Object return
                // type.
                return Boolean.valueOf(TopAppBarDefaults.alderBark());
            case 1:
                return Boolean.valueOf(TopAppBarDefaults.abloom());
            case 2:
                return Boolean.valueOf(TopAppBarDefaults.afterRain());
            case 3:
                return Boolean.valueOf(TopAppBarDefaults.acornShell());
            case 4:
                return TopBarKt.defaultAction();
            case 5:
                return TwoBtnComponentKt.defaultAction();
            case 6:
                return TwoBtnComponentKt.emptyAction();
            case 7:
                return TwoBtnComponentKt.defaultCallback();
            case 8:
                return TypographyKt.abloom();
            case 9:
                return UmLinkManager.initialValue();
            case 10:
                return UserInfoActivity.defaultValue();
            case 11:
                return UserInfoComponentKt.defaultCallback();
            case 12:
                return UserInfoComponentKt.emptyCallback();
            case 13:
                return UserInfoComponentKt.defaultAction();
            case 14:
                return UserInfoComponentKt.emptyAction();
            case 15:
                return UserInfoComponentKt.defaultHandler();
            case 16:
                return UserInfoComponentKt.emptyHandler();
            case 17:
                return UserInfoComponentKt.defaultListener();
            case 18:
                return UserInfoComponentKt.emptyListener();
            case 19:
                return UserInfoComponentKt.initialValue();
            case 20:
                return UserInfoComponentKt.defaultValue();
            case 21:
                return UserInfoComponentKt.fallbackValue();
            case 22:
                return UserVideoListComponentKt.defaultAction();
            case 23:
                return UtilsKt.abloom();
            case 24:
                return VersionInfoComponentKt.defaultAction();
            case 25:
                return VersionInfoComponentKt.emptyAction();
            case 26:
                return VideoBottomComponentKt.defaultAction();
            case 27:
                return VideoBottomComponentKt.emptyAction();
            case 28:
                return VideoBottomComponentKt.defaultCallback();
            default:
                return VideoDataBean.defaultValue();
        }
    }

    /**
     * kind is not range-checked; a value outside 0 to 28 raises no error and selects the default
     * branch.
     */
    public ValueSupplier(final int kind) {
        this.kind = kind;
    }
}
