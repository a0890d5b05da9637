/*
 * Turns a kind number into a no-argument Kotlin function that, when invoked, calls one of thirty
 * static methods and returns its result. Nothing is captured apart from the kind, so two instances
 * with the same kind behave the same. The results have no common type beyond Object, so each
 * caller must know which kind it asked for and cast the result. Each invoke calls the method
 * again; whether that yields a fresh object or a shared one is up to the callee.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;

import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.sg.melberio.ach.impl.component.OneKeyLoginComponentKt;
import com.sg.melberio.ach.impl.component.PhoneLoginComponentKt;
import com.sg.melberio.ach.impl.component.PointsDetailsComponentKt;
import com.sg.melberio.api.bean.PointsHistoryBean;
import com.sg.selnedor.api.bean.PanelBean;
import com.sg.selnedor.impl.component.msg.NotSatisfiedComponentKt;
import com.sg.selnedor.impl.component.msg.NotSatisfiedReasonComponentKt;
import com.sg.welrovan.impl.component.PrivacyAgreementPageKt;
import com.sg.zenberix.PermissionTipComponentKt;
import com.sg.synerel.api.bean.PayResultBean;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;

public final class ProviderGetter implements Function0 {
    /**
     * Kinds 0 to 28 each map to one call; any other value, negative or above 28, falls to
     * ProduceKt.abloom.
     */
    public final int kind;

    public ProviderGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Numbers are positional, so renumbering or reordering an existing case changes what every
        // existing kind value means; a new call needs an unused number. Cases are grouped by
        // owning class, for example 0 to 3 on NetworkFetcher.Factory and 7 to 11 on
        // OkHttpNetworkFetcher.
        switch (this.kind) {
            case 0:
                // For example, new ProviderGetter(0).invoke() returns whatever
                // NetworkFetcher.Factory.autumnBreeze() returns, and kind 2 calls acornShell on
                // the same factory.
                return NetworkFetcher.Factory.autumnBreeze();
            case 1:
                return NetworkFetcher.Factory.afterRain();
            case 2:
                return NetworkFetcher.Factory.acornShell();
            case 3:
                return NetworkFetcher.Factory.alderBark();
            case 4:
                return NotSatisfiedComponentKt.initialState();
            case 5:
                return NotSatisfiedComponentKt.defaultAction();
            case 6:
                return NotSatisfiedReasonComponentKt.initialState();
            case 7:
                return OkHttpNetworkFetcher.autumnHarvest();
            case 8:
                return OkHttpNetworkFetcher.acornShell();
            case 9:
                return OkHttpNetworkFetcher.afterRain();
            case 10:
                return OkHttpNetworkFetcher.abloom();
            case 11:
                return OkHttpNetworkFetcher.autumnWind();
            case 12:
                return OneKeyLoginComponentKt.initialState();
            case 13:
                return OverscrollConfiguration_androidKt.abloom();
            case 14:
                return PanelBean.lazyChildSerializer();
            case 15:
                return PanelBean.lazyListSerializer();
            case 16:
                return PayResultBean.lazyChildSerializer();
            case 17:
                return PermissionTipComponentKt.defaultOnConfirm();
            case 18:
                return PermissionTipComponentKt.defaultOnCancel();
            case 19:
                return PermissionTipComponentKt.defaultOnDismiss();
            case 20:
                return PhoneLoginComponentKt.initialState();
            case 21:
                return PlatformSelectionBehaviors_androidKt.abloom();
            case 22:
                // Kinds 22 to 25 all call PointsDetailsComponentKt, each a different method of it.
                return PointsDetailsComponentKt.initialState();
            case 23:
                return PointsDetailsComponentKt.initialSelection();
            case 24:
                return PointsDetailsComponentKt.defaultOnBack();
            case 25:
                return PointsDetailsComponentKt.defaultOnRefresh();
            case 26:
                return PointsHistoryBean.lazyChildSerializer();
            case 27:
                return PrivacyAgreementPageKt.defaultOnAgree();
            case 28:
                return PrivacyAgreementPageKt.defaultOnDisagree();
            default:
                // Reached for every kind above 28 and for every negative kind, so a mistyped kind
                // fails silently here rather than throwing.
                return ProduceKt.abloom();
        }
    }
}
