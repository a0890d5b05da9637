/*
 * Static helpers that bundle repeated call sequences. They cover StringBuilder concatenation,
 * argument checks through checkNotNullParameter before wrapping saved-state bundles or returning
 * an iterator, and Compose node property setters. They also restore a canvas or draw context
 * between paired finallyStart and finallyEnd markers, and release resources by type in
 * closeQuietly. Apart from closeQuietly's executor branch, each helper is a single short sequence.
 */
package com.solravia.selvanex;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.media3.common.util.Log;
import androidx.savedstate.SavedStateReader;
import androidx.savedstate.SavedStateWriter;

import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.sg.beldelix.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

public abstract class MiscUtils {
    /**
     * Computes (other - multiplier * value) / divisor. For example, 2, 3, 10, 2 gives (10 - 6) / 2
     * = 2. A zero divisor gives infinity or NaN under float rules, not an exception.
     */
    public static float subtractProductThenDivide(float multiplier, float value, float other, float divisor) {
        return (other - (multiplier * value)) / divisor;
    }

    /**
     * Passes bundle and outputKey to checkNotNullParameter, with keyName and readerKey as the
     * second arguments, then wraps writerBundle. bundle and outputKey are not used afterwards.
     */
    public static Bundle wrapWriterState(Bundle bundle, String keyName, String outputKey, String readerKey, Bundle writerBundle) {
        Intrinsics.checkNotNullParameter(bundle, keyName);
        Intrinsics.checkNotNullParameter(outputKey, readerKey);
        return SavedStateWriter.constructor_impl(writerBundle);
    }

    /**
     * Sets the measure policy on composer and the resolved composition locals on composer1, using
     * the companion's setter functions.
     */
    public static void setComposeNodeProps(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer1, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer1, compositionLocalMap, companion.getSetResolvedCompositionLocals());
    }

    /**
     * Builds middle + value + suffix, so (5, "w=", "px") gives "w=5px". The builder is returned so
     * the caller can keep appending.
     */
    public static StringBuilder buildIntString(int value, String middle, String suffix) {
        return new StringBuilder(middle).append(value).append(suffix);
    }

    /**
     * Builds prefix + first + middle + second + suffix, so (3, 4, "(", ",", ")") gives "(3,4)".
     */
    public static StringBuilder buildIntPair(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the fetched string is not a color format
     * it accepts.
     */
    public static void applyBackgroundColor(View view) {
        String s = com.qiyukf.unicorn.l.a_2.a().b().s().a();
        view.setBackgroundColor(Color.parseColor(s));
    }

    /**
     * Releases the resource with the call its type needs. Any throwable, checked or not, goes out
     * through rethrowUnchecked, so callers need not declare it.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isShutdown = executorService.isTerminated();
                    if (!isShutdown) {
                        executorService.shutdown();
                        // After shutdown, the loop waits in one-day slices until termination. The
                        // first interrupt escalates to shutdownNow, and later interrupts only
                        // repeat the wait. The interrupt flag is set again once waiting ends.
                        boolean interrupted = false;
                        while (!isShutdown) {
                            try {
                                isShutdown = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                // A type with no known release call is rejected, and the catch rethrows this
                // exception unchanged.
                throw new IllegalArgumentException();
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this throw is never reached. It only lets the
            // method end without a return value.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The message and tag are joined with no separator.
     */
    public static void logError(String message, String tag, Logger logger) {
        logger.error(new StringBuilder(message).append(tag).toString());
    }

    /**
     * tag becomes the Log tag, and message + arg becomes the text.
     */
    public static void logWarning(String message, String arg, String tag) {
        Log.w(tag, new StringBuilder(message).append(arg).toString());
    }

    /**
     * Returning the exception lets callers write throw composeError(msg) where an expression is
     * needed.
     */
    public static KotlinNothingValueException composeError(String string) {
        ComposerKt.composeRuntimeError(string);
        return new KotlinNothingValueException();
    }

    /**
     * Restores the canvas to restoreCount between the finallyStart and finallyEnd markers.
     */
    public static void restoreCanvasState(int finallyEx, Canvas canvas, int restoreCount, int finallyEx2) {
        InlineMarker.finallyStart(finallyEx);
        canvas.restoreToCount(restoreCount);
        InlineMarker.finallyEnd(finallyEx2);
    }

    /**
     * Appends the Dp text of x first and then middle, so middle acts as a trailing separator.
     */
    public static void appendDp(StringBuilder stringBuilder, String middle, float x) {
        stringBuilder.append((Object) Dp.toString_impl(x));
        stringBuilder.append(middle);
    }

    /**
     * Computes (first - value) * factor + base. For example, 5, 2, 3, 1 gives (5 - 2) * 3 + 1 =
     * 10.
     */
    public static float scaleAndOffset(float first, float value, float factor, float base) {
        return (first - value) * factor + base;
    }

    /**
     * Restores the canvas save first and then the draw size, both inside the markers.
     */
    public static void restoreDrawContext(int finallyEx, DrawContext drawContext, long size, int finallyEx2) {
        InlineMarker.finallyStart(finallyEx);
        drawContext.getCanvas().restore();
        drawContext.setSize_uvyYCjk(size);
        InlineMarker.finallyEnd(finallyEx2);
    }

    /**
     * The arguments are not in output order. ("x", "y", "z") with ints 1 and 2 gives "x1y2z", and
     * a String is returned rather than a builder.
     */
    public static String buildStringWithInts(int second, int third, String first, String middle, String suffix) {
        return new StringBuilder(first).append(second).append(middle).append(third).append(suffix).toString();
    }

    /**
     * Passes bundle and outputKey to checkNotNullParameter, with keyName and savedKey as the
     * second arguments, then wraps savedBundle.
     */
    public static Bundle wrapReaderState(Bundle bundle, String keyName, String outputKey, String savedKey, Bundle savedBundle) {
        Intrinsics.checkNotNullParameter(bundle, keyName);
        Intrinsics.checkNotNullParameter(outputKey, savedKey);
        return SavedStateReader.constructor_impl(savedBundle);
    }

    /**
     * Both ints are autoboxed. If key2 equals key, the second put overwrites the first.
     */
    public static void putTwoEntries(int value, HashMap map, String key, int value2, String key2) {
        map.put(key, value);
        map.put(key2, value2);
    }

    public static RequestPermissionEventEntry createPermissionEntry(int scenesType, List permissionList) {
        RequestPermissionEventEntry eventEntry = new RequestPermissionEventEntry();
        eventEntry.setScenesType(scenesType);
        eventEntry.setPermissionList(permissionList);
        return eventEntry;
    }

    /**
     * Returns the builder, unlike concat2, concat4 and concat5, which return the String.
     */
    public static StringBuilder concatAll(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String concat2(String str1, String str2) {
        return new StringBuilder(str1).append(str2).toString();
    }

    public static String concat4(String str1, String str2, String str3, String str4) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).toString();
    }

    public static String concat5(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Formats with only the first length elements of args. A larger length pads with nulls, which
     * print as "null", and a negative length throws NegativeArraySizeException. substring is the
     * second argument to the result check.
     */
    public static String formatArgs(Object[] args, int length, String format, String substring) {
        String formatted = String.format(format, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, substring);
        return formatted;
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text after the call.
     */
    public static String appendThree(StringBuilder sb, String tag, String item, String message) {
        sb.append(tag);
        sb.append(item);
        sb.append(message);
        return sb.toString();
    }

    /**
     * Both arguments are checked, but only iterable is used to produce the result.
     */
    public static Iterator checkedIterator(Iterable iterable, String nullToast, Function1 function1, String binaryFormat) {
        Intrinsics.checkNotNullParameter(iterable, nullToast);
        Intrinsics.checkNotNullParameter(function1, binaryFormat);
        return iterable.iterator();
    }

    /**
     * Counts from the end starting at 1, so with size 4 an index of 1 reads get(3). An index of 0
     * reads get(size) and throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    /**
     * Sets name on the given sequence, but returns inspectorInfo's properties rather than that
     * sequence.
     */
    public static ValueElementSequence addBooleanProperty(boolean value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    /**
     * Reads the aggregate child kind set from the head of the layout node's node chain.
     */
    public static int getAggregateChildKinds(LayoutNode layoutNode) {
        return layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui();
    }

    /**
     * The returned builder holds only fourth. csq and second are checked but not appended.
     */
    public static StringBuilder appendChecked(CharSequence csq, String first, CharSequence second, String third, CharSequence fourth) {
        Intrinsics.checkNotNullParameter(csq, first);
        Intrinsics.checkNotNullParameter(second, third);
        return new StringBuilder().append(fourth);
    }

    /**
     * As with appendChecked, only fourth is appended to the returned builder.
     */
    public static StringBuilder appendCheckedWith(CharSequence csq, String first, Function1 second, String CharSequence, CharSequence fourth) {
        Intrinsics.checkNotNullParameter(csq, first);
        Intrinsics.checkNotNullParameter(second, CharSequence);
        return new StringBuilder().append(fourth);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so th is thrown as is, and T only shapes what
        // callers must declare.
        throw (T) th;
    }
}
