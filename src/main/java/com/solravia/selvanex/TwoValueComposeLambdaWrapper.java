/*
 * One Function2 class serves many two-argument composable callbacks. Each instance captures two
 * values and an int, and its kind picks which composable function invoke calls. Compose calls
 * invoke with the Composer and a boxed int, and these are forwarded along with the captured
 * values. The callee's result is returned unchanged. The three constructors differ only in
 * argument order, so callers must put kind and flags in the right slots.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.sg.vallator.api.bean.AssetCatalogItemBean;
import com.sg.vallator.impl.component.AssetVideoDetailsContentKt;
import com.sg.vallator.impl.vm.MyAssetCatalogItemComponentKt;
import com.sg.selnedor.api.bean.OptionItemBean;
import com.sg.selnedor.impl.component.BottomInputBarKt;
import com.sg.selnedor.impl.component.msg.MessageScriptChooseComponentKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The fields are final and set once by a constructor. Because one class covers every kind, the
 * casts in invoke succeed only when first and second hold the types that kind expects.
 */
public final class TwoValueComposeLambdaWrapper implements Function2 {

    // Selects which composable call invoke dispatches to.
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example an AnnotatedString for kind 0
     * and a DrawerState for the default case.
     */
    public final Object first;
    /**
     * Second captured value; it is passed uncast for kinds 6 and 24, and for kind 7 it is the
     * ComposableLambdaNImpl itself rather than a plain argument.
     */
    public final Object second;
    /**
     * Int captured at construction and forwarded to every callee together with the Composer. Its
     * position among the callee's arguments varies by kind: it comes second for kinds 3, 7 and 24
     * and third elsewhere.
     */
    public final int flags;

    /**
     * Takes flags first and kind second, with second typed as List. A caller that swaps the two
     * ints stores the wrong kind and is dispatched to the wrong case.
     */
    public TwoValueComposeLambdaWrapper(int flags, int kind, Object first, List second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Argument order here is first, flags, second, kind.
     */
    public TwoValueComposeLambdaWrapper(Object first, int flags, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Argument order here is first, second, flags, kind. For example, new
     * TwoValueComposeLambdaWrapper(text, inline, 5, 0) stores kind 0 and flags 5, so invoke calls
     * abloom(text, inline, 5, composer, n).
     */
    public TwoValueComposeLambdaWrapper(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer. Any other type throws ClassCastException,
     * and a null obj2 throws NullPointerException on unboxing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Each case casts first and second to the callee's parameter types, so a mismatch surfaces
        // only here at invoke time, not at construction.
        switch (this.kind) {
            case 0:
                return AnnotatedStringResolveInlineContentKt.abloom((AnnotatedString) this.first, (List) this.second, this.flags, composer, intValue);
            case 1:
                return AssetVideoDetailsContentKt.restartMapContent((Map) this.first, (Function1) this.second, this.flags, composer, intValue);
            case 2:
                // Kind 2 passes second before first, the reverse of kind 1, so here second must be
                // the List and first the Function1.
                return AssetVideoDetailsContentKt.restartListContent((List) this.second, (Function1) this.first, this.flags, composer, intValue);
            case 3:
                // Kind 3 places flags between the pager state and the list.
                return BottomInputBarKt.restartPagerContent((PagerState) this.first, this.flags, (List) this.second, composer, intValue);
            case 4:
                return CanvasKt.afterRain((Modifier) this.first, (Function1) this.second, this.flags, composer, intValue);
            case 5:
                return ClickableAppBarItem.acornShell((ClickableAppBarItem) this.first, (AppBarMenuState) this.second, this.flags, composer, intValue);
            case 6:
                // Kind 6 passes second without a cast, so any object, including null, is forwarded
                // as is.
                return ComposableLambdaImpl.basilScent((ComposableLambdaImpl) this.first, this.second, this.flags, composer, intValue);
            case 7:
                // Kind 7 uses first as an argument array and second as the lambda to call, with
                // flags between them.
                return ComposableLambdaNImpl.abloom((Object[]) this.first, this.flags, (ComposableLambdaNImpl) this.second, composer, intValue);
            case 8:
                return CompositionLocalKt.abloom((ProvidedValue) this.first, (Function2) this.second, this.flags, composer, intValue);
            case 9:
                // Kind 9 differs from kind 8 only in taking an array of provided values instead of
                // a single one.
                return CompositionLocalKt.alderBark((ProvidedValue[]) this.first, (Function2) this.second, this.flags, composer, intValue);
            case 10:
                return CompositionLocalKt.afterRain((CompositionLocalContext) this.first, (Function2) this.second, this.flags, composer, intValue);
            case 11:
                return ContextMenuScope.acornShell((ContextMenuScope) this.first, (ContextMenuColors) this.second, this.flags, composer, intValue);
            case 12:
                return CustomAppBarItem.abloom((CustomAppBarItem) this.first, (AppBarMenuState) this.second, this.flags, composer, intValue);
            case 13:
                return DatePickerKt.clearStream((DatePickerColors) this.first, (CalendarModel) this.second, this.flags, composer, intValue);
            case 14:
                return DefaultBasicAlertDialogOverride.abloom((DefaultBasicAlertDialogOverride) this.first, (BasicAlertDialogOverrideScope) this.second, this.flags, composer, intValue);
            case 15:
                return DefaultModalWideNavigationRailOverride.acornShell((DefaultModalWideNavigationRailOverride) this.first, (ModalWideNavigationRailOverrideScope) this.second, this.flags, composer, intValue);
            case 16:
                return DefaultNavigationBarOverride.abloom((DefaultNavigationBarOverride) this.first, (NavigationBarOverrideScope) this.second, this.flags, composer, intValue);
            case 17:
                return DefaultNavigationRailOverride.abloom((DefaultNavigationRailOverride) this.first, (NavigationRailOverrideScope) this.second, this.flags, composer, intValue);
            case 18:
                return DefaultShortNavigationBarOverride.abloom((DefaultShortNavigationBarOverride) this.first, (ShortNavigationBarOverrideScope) this.second, this.flags, composer, intValue);
            case 19:
                return DefaultSingleRowTopAppBarOverride.abloom((DefaultSingleRowTopAppBarOverride) this.first, (SingleRowTopAppBarOverrideScope) this.second, this.flags, composer, intValue);
            case 20:
                return DefaultTextContextMenuDropdownProvider_androidKt.acornShell((TextContextMenuSession) this.first, (TextContextMenuData) this.second, this.flags, composer, intValue);
            case 21:
                return DefaultTwoRowsTopAppBarOverride.acornShell((DefaultTwoRowsTopAppBarOverride) this.first, (TwoRowsTopAppBarOverrideScope) this.second, this.flags, composer, intValue);
            case 22:
                return DefaultWideNavigationRailOverride.abloom((DefaultWideNavigationRailOverride) this.first, (WideNavigationRailOverrideScope) this.second, this.flags, composer, intValue);
            case 23:
                // Kind 23 also reverses the order: second must be the List and first the
                // Collection.
                return DialogHostKt.autumnBreeze((List) this.second, (Collection) this.first, this.flags, composer, intValue);
            case 24:
                // Kind 24 passes flags before the uncast second value.
                return LazyLayoutItemContentFactoryKt.acornShell((LazyLayoutItemProvider) this.first, this.flags, this.second, composer, intValue);
            case 25:
                return LocalRetainedValuesStoreKt.abloom((RetainedValuesStore) this.first, (Function2) this.second, this.flags, composer, intValue);
            case 26:
                return MessageScriptChooseComponentKt.restartOptionItem((OptionItemBean) this.first, (Function1) this.second, this.flags, composer, intValue);
            case 27:
                return MyAssetCatalogItemComponentKt.restartCatalogItem((AssetCatalogItemBean) this.first, (Function1) this.second, this.flags, composer, intValue);
            case 28:
                return NavBackStackEntryProviderKt.acornShell((SaveableStateHolder) this.first, (Function2) this.second, this.flags, composer, intValue);
            default:
                // Reached for kind 28 and above and for any negative kind, so an unexpected kind
                // calls the drawer function and fails only if its casts do.
                return NavigationDrawerKt.cascadeFall((DrawerState) this.first, (Function3) this.second, this.flags, composer, intValue);
        }
    }
}
