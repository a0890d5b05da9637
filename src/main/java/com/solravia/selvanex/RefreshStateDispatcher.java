/*
 * Adapts a one-argument callback to refresh and loading updates for several screens: it keeps one
 * UltraSwipeRefreshState and, when invoked with a Boolean, passes the state and that flag to the
 * screen method picked by kind, returning its result.
 */
package com.solravia.selvanex;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;
import com.sg.melberio.ach.impl.component.PointsDetailsComponentKt;
import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity;
import com.sg.vallator.impl.AssetsListActivity;
import com.sg.vallator.impl.MyAssetsSelectActivity;
import com.sg.meldario.impl.MainActivity;
import com.sg.meldario.impl.component.CourseComponentKt;
import com.sg.brivotra.impl.SettingsActivity;

import kotlin.jvm.functions.Function1;

public final class RefreshStateDispatcher implements Function1 {

    /**
     * Kinds 0 to 10 pick fixed targets, and any other value, negatives included, goes to
     * TaskPointsCenterActivity. Even kinds 0 to 8 are refreshing callbacks and odd kinds 1 to 7
     * loading callbacks; after that 9 is refreshing and 10 loading.
     */
    public final int kind;
    public final UltraSwipeRefreshState state;

    public RefreshStateDispatcher(UltraSwipeRefreshState ultraSwipeRefreshState, int i) {
        this.kind = i;
        this.state = ultraSwipeRefreshState;
    }

    // Forwards the state and flag to the screen callback selected by kind.
    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean, so any other type throws ClassCastException before the
        // target is called; null passes the cast.
        switch (this.kind) {
            case 0:
                return AssetsListActivity.onRefreshingChanged(state, (Boolean) obj);
            case 1:
                return AssetsListActivity.onLoadingChanged(state, (Boolean) obj);
            case 2:
                return CourseComponentKt.onRefreshingChanged(state, (Boolean) obj);
            case 3:
                return CourseComponentKt.onLoadingChanged(state, (Boolean) obj);
            case 4:
                return MainActivity.onRefreshingChanged(state, (Boolean) obj);
            case 5:
                return MainActivity.onLoadingChanged(state, (Boolean) obj);
            case 6:
                return MyAssetsSelectActivity.onRefreshingChanged(state, (Boolean) obj);
            case 7:
                return MyAssetsSelectActivity.onLoadingChanged(state, (Boolean) obj);
            case 8:
                return PointsDetailsComponentKt.onRefreshingChanged(state, (Boolean) obj);
            case 9:
                return SettingsActivity.onRefreshingChanged(state, (Boolean) obj);
            case 10:
                return SettingsActivity.onLoadingChanged(state, (Boolean) obj);
            default:
                return TaskPointsCenterActivity.onRefreshingChanged(state, (Boolean) obj);
        }
    }
}
