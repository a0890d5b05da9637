/*
 * Packages the arguments of one of three composable calls into a Compose content function of
 * (Composer, changed flags), so the call can be re-run later with only the composer and flags
 * supplied at invoke time. Each constructor fixes kind and spreads its arguments over shared
 * untyped slots, the modifier, the callback and three ints. invoke reads kind and casts the slots
 * back to the types that constructor stored. The slot-to-parameter mapping must match between each
 * constructor and its case in invoke, or the casts fail or arguments arrive in the wrong order.
 */
package com.solravia.selvanex;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.sg.vallator.impl.component.AIRoleOrSceneDescComponentKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once in a constructor, so an instance re-issues the same captured
 * arguments on every call and only the Composer and changed value differ between invocations.
 */
public final class ComposableCallLambda implements Function2 {

    // Selects which composable call invoke() forwards to; set by the constructor used.
    public final int kind;

    /**
     * Slot types depend on kind: first holds the first text for kind 0, the date in milliseconds
     * for kind 1, and the NavHostController for kind 2.
     */
    public final Object first;

    public final Object second;

    /**
     * fourth holds the third text for kind 0, the first content lambda for kind 1, and the second
     * text for kind 2.
     */
    public final Object fourth;

    /**
     * third holds the first list for kind 0, the second content lambda for kind 1, and the
     * Alignment for kind 2.
     */
    public final Object third;

    public final Object fifth;

    public final Object sixth;

    public final Object eighth;

    public final Object seventh;

    public final Object ninth;

    public final Modifier modifier;

    public final Function1 callback;

    /**
     * The three ints pass straight through. Kind 0 and kind 2 send them together at the end, while
     * kind 1 places firstInt after the content lambdas and secondInt and thirdInt after the
     * FocusRequester.
     */
    public final int firstInt;

    public final int secondInt;

    public final int thirdInt;

    /**
     * Kind 0 constructor for the description component. firstCallback goes into the typed callback
     * field and the remaining callbacks and actions fill sixth to ninth in argument order.
     */
    public ComposableCallLambda(String firstText, String secondText, List firstList, String thirdText, List secondList, Modifier modifier, Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function1 thirdCallback, Function0 secondAction, int firstInt, int secondInt, int thirdInt) {
        this.kind = 0;
        this.first = firstText;
        this.second = secondText;
        this.third = firstList;
        this.fourth = thirdText;
        this.fifth = secondList;
        this.modifier = modifier;
        this.callback = firstCallback;
        this.sixth = secondCallback;
        this.seventh = firstAction;
        this.eighth = thirdCallback;
        this.ninth = secondAction;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer for every kind. A null
     * changedArg throws NullPointerException on intValue before the target call runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                List firstList = (List) this.third;
                String thirdText = (String) this.fourth;
                List secondList = (List) this.fifth;
                Function1 secondCallback = (Function1) this.sixth;
                Function0 firstAction = (Function0) this.seventh;
                Function1 thirdCallback = (Function1) this.eighth;
                Function0 secondAction = (Function0) this.ninth;
                return AIRoleOrSceneDescComponentKt.recomposeDescComponent(firstText, secondText, firstList, thirdText, secondList, this.modifier, this.callback, secondCallback, firstAction, thirdCallback, secondAction, this.firstInt, this.secondInt, this.thirdInt, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                Long dateMillis = (Long) this.first;
                CalendarModel calendarModel = (CalendarModel) this.second;
                // The kind 1 constructor stored firstContent in fourth and secondContent in third,
                // so reading them crosswise here restores their original order.
                Function2 firstContent = (Function2) this.fourth;
                Function2 secondContent = (Function2) this.third;
                DateInputValidator dateInputValidator = (DateInputValidator) this.fifth;
                DateInputFormat dateInputFormat = (DateInputFormat) this.sixth;
                Locale locale = (Locale) this.seventh;
                DatePickerColors datePickerColors = (DatePickerColors) this.eighth;
                FocusRequester focusRequester = (FocusRequester) this.ninth;
                return DateInputKt.autumnBreeze(this.modifier, dateMillis, this.callback, calendarModel, firstContent, secondContent, this.firstInt, dateInputValidator, dateInputFormat, locale, datePickerColors, focusRequester, this.secondInt, this.thirdInt, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Handles kind 2. Only the three constructors set kind, and they use just 0, 1 and 2,
            // so no other value reaches this branch.
            default:
                NavHostController navHostController = (NavHostController) this.first;
                String firstText2 = (String) this.second;
                Alignment alignment = (Alignment) this.third;
                String secondText2 = (String) this.fourth;
                Function1 secondCallback2 = (Function1) this.sixth;
                // The Function1 slots are read as seventh, fifth, eighth, ninth because the kind 2
                // constructor put its third to sixth callbacks there, which keeps them in their
                // original order in the call.
                return NavHostKt.barkTexture(navHostController, firstText2, this.modifier, alignment, secondText2, this.callback, secondCallback2, (Function1) this.seventh, (Function1) this.fifth, (Function1) this.eighth, (Function1) this.ninth, this.firstInt, this.secondInt, this.thirdInt, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * Kind 2 constructor for the navigation host call. fourthCallback goes into fifth, the slot
     * this kind has no other use for.
     */
    public ComposableCallLambda(NavHostController navHostController, String firstText, Modifier modifier, Alignment alignment, String secondText, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, int firstInt, int secondInt, int thirdInt) {
        this.kind = 2;
        this.first = navHostController;
        this.second = firstText;
        this.modifier = modifier;
        this.third = alignment;
        this.fourth = secondText;
        this.callback = firstCallback;
        this.sixth = secondCallback;
        this.seventh = thirdCallback;
        this.fifth = fourthCallback;
        this.eighth = fifthCallback;
        this.ninth = sixthCallback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * Kind 1 constructor for the date input call. dateMillis is a boxed Long and is stored and
     * passed on unchanged.
     */
    public ComposableCallLambda(Modifier modifier, Long dateMillis, Function1 dateCallback, CalendarModel calendarModel, Function2 firstContent, Function2 secondContent, int firstInt, DateInputValidator dateInputValidator, DateInputFormat dateInputFormat, Locale locale, DatePickerColors datePickerColors, FocusRequester focusRequester, int secondInt, int thirdInt) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = dateMillis;
        this.callback = dateCallback;
        this.second = calendarModel;
        this.fourth = firstContent;
        this.third = secondContent;
        this.firstInt = firstInt;
        this.fifth = dateInputValidator;
        this.sixth = dateInputFormat;
        this.seventh = locale;
        this.eighth = datePickerColors;
        this.ninth = focusRequester;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
