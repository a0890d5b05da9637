/*
 * Wraps a one-argument call as a function object that forwards to one of sixteen static helpers,
 * chosen by a fixed index. The target is cast and passed as the helper's receiver, p1 is cast as
 * its argument, and the helper's return value is returned unchanged. Indices 0 through 14 each
 * select one case. Every other value, including negatives, falls to the final branch.
 */
package com.solravia.selvanex

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material3.TextKt
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Density

import com.sg.melberio.ach.impl.ui.TaskPointsCenterActivity
import com.sg.brisarex.components.SwipeKt
import com.sg.welrovan.impl.component.SplashAdPageKt
import com.sg.welrovan.impl.component.`SplashAdPageKt$SplashAdPage$handler$1$1`
import com.sg.selvanex.VideoApplication

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

import okhttp3.OkHttpClient

/**
 * Both fields are fixed at construction, so a given instance always dispatches to the same helper.
 * A target or argument of the wrong type fails at the cast inside invoke, not when the instance is
 * created.
 */
class DispatchingLambda(val target: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // Both casts are to non-null types, so a null p1 throws instead of reaching the
            // helper.
            0 -> SnapshotMutableIntStateImpl.afterRain(target as SnapshotMutableIntStateImpl, p1 as Int)
            1 -> {
                // p1 must already be a boxed Long; an Int argument is not widened and fails the
                // cast.
                SnapshotMutableLongStateImpl.afterRain(target as SnapshotMutableLongStateImpl, p1 as Long)
            }

            2 -> {
                // Only the raw class of the target is checked, because the type argument is
                // erased; p1 passes through uncast.
                SnapshotMutableStateImpl.afterRain(target as SnapshotMutableStateImpl<Any?>, p1)
            }

            3 -> {
                // p1 is handed over without any cast, so its type is left to the helper.
                SnapshotStateObserver.afterRain(target as SnapshotStateObserver, p1)
            }

            4 -> {
                // The target must be exactly this generated handler class; any other
                // disposable-effect owner fails the cast.
                SplashAdPageKt.handlerDisposableEffect(
                    target as `SplashAdPageKt$SplashAdPage$handler$1$1`,
                    p1 as DisposableEffectScope
                )
            }

            5 -> {
                StyleOuterNode.acornShell(target as StyleOuterNode, p1 as GraphicsLayerScope)
            }

            6 -> {
                // As with case 2, only AnchoredDraggableState itself is checked, not its value
                // type.
                SwipeKt.anchoredStateWithDensity(target as AnchoredDraggableState<Any?>, p1 as Density)
            }

            7 -> {
                TaskPointsCenterActivity.onBooleanResult(target as TaskPointsCenterActivity, p1 as Boolean)
            }

            8 -> {
                // The Function1 cast checks only the interface, so a lambda of any parameter types
                // passes here.
                TextContextMenuModifierKt.acornShell(target as TextContextMenuBuilderScope, p1 as Function1<Any?, Any?>)
            }

            9 -> {
                TextFieldCoreModifierNode.abloom(target as TextFieldCoreModifierNode, p1 as LayoutCoordinates)
            }

            10 -> {
                // p1 must be a boxed Float; a Double value fails the cast.
                TextFieldScrollKt.abloom(target as TextFieldScrollerPosition, p1 as Float)
            }

            11 -> {
                // The star projection accepts a Range of any item type.
                TextKt.autumnHarvest(target as TextLinkStyles, p1 as AnnotatedString.Range<*>)
            }

            12 -> {
                TripleSerializer.abloom(target as TripleSerializer<*, *, *>, p1 as ClassSerialDescriptorBuilder)
            }

            13 -> {
                TypeReference.abloom(target as TypeReference, p1 as KTypeProjection)
            }

            14 -> {
                // This is the only case whose receiver is the application object; p1 must be an
                // OkHttpClient.Builder.
                VideoApplication.configureHttpClient(target as VideoApplication, p1 as OkHttpClient.Builder)
            }

            else -> {
                // Because this branch takes every unmatched index, an out-of-range index fails
                // here only if the casts do.
                WideNavigationRailStateImpl.Companion.acornShell(target as AnimationSpec<Any?>, p1 as WideNavigationRailValue)
            }
        }
    }

}
