/*
 * Two-argument callback that forwards to one of twelve static targets, chosen by an index fixed at
 * construction, always passing the stored Function1 first. Most indices route an (AndroidScope,
 * Throwable) pair to a view model's request-error handler. Index 2 routes a grid span scope and an
 * Integer, while index 10 and the default route an object with a Unit. Each instance is thus bound
 * to one route.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Updater;

import com.drake.net.scope.AndroidScope;
import com.sg.melberio.ach.impl.vm.LoginViewModel;
import com.sg.melberio.ach.impl.vm.TaskPointsCenterViewModel;
import com.sg.vallator.impl.vm.AssetsListViewModel;
import com.sg.vallator.impl.vm.MyAssetsSelectViewModel;
import com.sg.meldario.impl.vm.CourseListViewModel;
import com.sg.meldario.impl.vm.MainViewModel;
import com.sg.brivotra.impl.vm.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewModelDispatchFunction implements Function2 {
    public final int index;
    public final Function1 function;

    public ViewModelDispatchFunction(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.function;
        // Arguments are cast to the types the chosen route expects, so a mismatched pair throws
        // ClassCastException. For example, index 0 with a String first argument fails before
        // reaching the handler.
        switch (this.index) {
            case 0:
                return AssetsListViewModel.handleRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 1:
                return CourseListViewModel.handleRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 2:
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) obj;
                // The second argument is unboxed here, so a null Integer throws
                // NullPointerException.
                return LazyGridIntervalContent.autumnLeaf(function1, spanScope, ((Integer) obj2).intValue());
            case 3:
                return LoginViewModel.handleRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 4:
                return MainViewModel.handleRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 5:
                return MainViewModel.handleSecondaryRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 6:
                return MyAssetsSelectViewModel.handleRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 7:
                return SettingViewModel.handleRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 8:
                return TaskPointsCenterViewModel.handleRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 9:
                return TaskPointsCenterViewModel.handleSecondaryRequestError(function1, (AndroidScope) obj, (Throwable) obj2);
            case 10:
                return Updater.acornShell(function1, obj, (Unit) obj2);
            // An index of 11 or above, or any negative index, breaks out to the Updater.abloom
            // call below.
            default:
                break;
        }
        return Updater.abloom(function1, obj, (Unit) obj2);
    }
}
