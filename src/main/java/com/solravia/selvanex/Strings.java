/*
 * Static helpers with no shared state, used in four groups: string building, hash-code
 * accumulation, Compose path, layout and modifier shortcuts, and network request setup and
 * execution. The request factories first rethrow a failed result and check coroutine cancellation
 * before building anything. The execute helpers run an already-built okhttp Request through the
 * given request object's client. The path helpers add segments to the builder passed in.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import com.drake.net.request.BodyRequest;
import com.drake.net.request.UrlRequest;
import com.therouter.TheRouter;
import com.therouter.router.interceptor.AutowiredParser;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.ULong;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Strings {
    /**
     * Signed and unsigned multiplication give the same low 64 bits, so the wrapped signed product
     * is just rewrapped as a ULong.
     */
    public static long multiplyUnsigned(long value, long factor) {
        return ULong.constructor_impl(value * factor);
    }

    /**
     * Rethrows if result holds a failure, then throws CancellationException if the scope's job is
     * no longer active, so a BodyRequest is created only for a successful, live continuation.
     */
    public static BodyRequest newBodyRequest(Object result, CoroutineScope scope) {
        ResultKt.throwOnFailure(result);
        JobKt.ensureActive(scope.getCoroutineContext());
        return new BodyRequest();
    }

    /**
     * Returns the builder's full text, so anything already in sb comes before the appended parts.
     */
    public static String appendConvertedWithSuffix(String source, StringBuilder sb, String suffix) {
        sb.append(com.qiyukf.nimlib.database.a.c.a(source));
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * width is a raw dp number; it becomes a fixed width on the companion modifier, and the
     * spacer's height is left unset.
     */
    public static void horizontalSpacer(float width, Modifier.Companion companion, Composer composer, int changed) {
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(width)), composer, changed);
    }

    /**
     * The number follows the message with no separator, e.g. "Bad index " and 3 give "Bad index
     * 3".
     */
    public static void reportRuntimeError(int value, String message) {
        ComposerKt.composeImmediateRuntimeError(message + value);
    }

    /**
     * Draws to (x, y), then a vertical segment dy from there, then closes back to the subpath
     * start.
     */
    public static void lineVerticalAndClose(PathBuilder builder, float x, float y, float dy) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.close();
    }

    /**
     * e.g. total 100, height 40, divisor 2 gives 30; a placeable taller than total gives a
     * negative offset, and divisor 0 throws ArithmeticException.
     */
    public static int heightOffset(int total, int divisor, Placeable placeable) {
        return (total - placeable.getHeight()) / divisor;
    }

    /**
     * name serves only as the label for the null check on the router's parser-list iterator.
     */
    public static Iterator parserIterator(String name) {
        Iterator<AutowiredParser> iterator = TheRouter.getParserList().iterator();
        NullChecks.checkNotNullExpressionValue(iterator, name);
        return iterator;
    }

    /**
     * Blocks the calling thread on the request's own OkHttpClient; network failures surface as
     * IOException, and the caller must close the Response.
     */
    public static Response executeBodyRequest(BodyRequest netRequest, Request request) throws IOException {
        OkHttpClient okHttpClient = netRequest.getOkHttpClient();
        return okHttpClient.newCall(request).execute();
    }

    public static void appendColor(StringBuilder sb, String suffix, long color) {
        sb.append(Color.toString_impl(color));
        sb.append(suffix);
    }

    /**
     * Same as heightOffset but on width, e.g. total 50, width 20, divisor 2 gives 15.
     */
    public static int widthOffset(int total, int divisor, Placeable placeable) {
        return (total - placeable.getWidth()) / divisor;
    }

    /**
     * Returns the builder's whole node list, including nodes added before this call.
     */
    public static List closeWithTwoLines(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Same checks as newBodyRequest, in the same order, before creating a UrlRequest.
     */
    public static UrlRequest newUrlRequest(Object result, CoroutineScope scope) {
        ResultKt.throwOnFailure(result);
        JobKt.ensureActive(scope.getCoroutineContext());
        return new UrlRequest();
    }

    /**
     * Checks only the result; unlike the request factories there is no cancellation check.
     */
    public static ValueHolder newValueHolder(Object result) {
        ResultKt.throwOnFailure(result);
        return new ValueHolder();
    }

    /**
     * The prefix comes first despite the argument order: concatInt(7, "id=") gives "id=7".
     */
    public static String concatInt(int value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatLong(String prefix, long value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concat(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendIntAndSuffix(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongAndSuffix(StringBuilder sb, String suffix, long value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendPair(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static Response executeUrlRequest(UrlRequest netRequest, Request request) throws IOException {
        OkHttpClient okHttpClient = netRequest.getOkHttpClient();
        return okHttpClient.newCall(request).execute();
    }

    /**
     * Unlike the other path helpers, this one starts a new subpath and leaves it open.
     */
    public static void moveThenHorizontalVertical(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }

    /**
     * The group is the context element stored under key, which is null when the context has none.
     */
    public static void applyGroupAndTag(CoroutineContext context, CoroutineExceptionHandler.Key key, BodyRequest request, Object tag) {
        request.setGroup(context.get(key));
        request.tag(tag);
    }

    // Hash accumulation steps: (hash(value) + hash) * multiplier
    public static int hashDp(float value, int hash, int multiplier) {
        return (Dp.hashCode_impl(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // e.g. hashInt(5, 1, 31) gives (5 + 1) * 31 = 186; int overflow wraps silently.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashColor(long value, int hash, int multiplier) {
        return (Color.hashCode_impl(value) + hash) * multiplier;
    }

    /**
     * radius is wrapped as Dp here while width is passed unchanged; the border goes after the
     * existing elements of the modifier's chain.
     */
    public static Modifier roundedBorder(float radius, Modifier modifier, float width, long color) {
        return BorderKt.border_xT4_qwU(modifier, width, color, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radius)));
    }

    /**
     * Stores value, boxed as Dp, under name in the given sequence, then returns the inspector's
     * properties sequence, which need not be the same object.
     */
    public static ValueElementSequence setDpProperty(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }

    /**
     * Pops the canvas state pushed by an earlier save, then sets the draw size back to the packed
     * size value.
     */
    public static void restoreCanvas(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize_uvyYCjk(size);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        // Long.hashCode folds the high half into the low half, e.g. hashLong(1L << 32, 0, 31)
        // gives 1 * 31 = 31.
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
