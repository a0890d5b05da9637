/*
 * Provides one Comparator class for many sort orders: the case number given to the constructor
 * decides which static comparison compare() delegates to and which type both operands are cast to.
 * Comparisons cover router interceptors and path handlers, prefetch tasks, track formats, layout
 * nodes, cache spans, camera config options, slow-motion segments, doubles, message-delete options
 * and strings. Because the interface is used raw, a collection holding the wrong type for the
 * chosen case throws ClassCastException during the sort.
 */
package com.solravia.selvanex;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.therouter.router.NavigatorKt;
import com.therouter.router.action.ActionManager;
import com.therouter.router.action.interceptor.ActionInterceptor;
import com.therouter.router.interceptor.NavigatorPathFixHandle;
import com.therouter.router.interceptor.PathReplaceInterceptor;
import com.therouter.router.interceptor.RouterReplaceInterceptor;

import java.util.Comparator;

import kotlin.ranges.IntRange;

public final class SelectorComparator implements Comparator {
    /**
     * Fixed for the comparator's lifetime; values 0 to 17 have cases, and any other value runs the
     * String default.
     */
    public final int switching_field;

    public SelectorComparator(int i) {
        this.switching_field = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Each case casts both operands to the same type, so left and right must come from one
        // kind of collection. The callee's result gives the order, with a negative value meaning
        // left sorts first, as the Comparator contract requires.
        switch (this.switching_field) {
            case 0:
                return ActionManager.alderBark((ActionInterceptor) left, (ActionInterceptor) right);
            case 1:
                return AndroidPrefetchScheduler.abloom((PriorityTask) left, (PriorityTask) right);
            case 2:
                return BaseTrackSelection.abloom((Format) left, (Format) right);
            case 3:
                return DefaultTrackSelector.autumnGold((Integer) left, (Integer) right);
            case 4:
                return LayoutIntrinsics_androidKt.abloom((IntRange) left, (IntRange) right);
            case 5:
                return LayoutNode.abloom((LayoutNode) left, (LayoutNode) right);
            case 6:
                return LazyLayoutMeasuredItemKt.abloom((LazyLayoutMeasuredItem) left, (LazyLayoutMeasuredItem) right);
            case 7:
                return LeastRecentlyUsedCacheEvictor.abloom((CacheSpan) left, (CacheSpan) right);
            case 8:
                // Cases 8, 9 and 10 order three different router hook types, so each list needs
                // its own instance built with the matching number.
                return NavigatorKt.abloom((RouterReplaceInterceptor) left, (RouterReplaceInterceptor) right);
            case 9:
                return NavigatorKt.acornShell((NavigatorPathFixHandle) left, (NavigatorPathFixHandle) right);
            case 10:
                return NavigatorKt.afterRain((PathReplaceInterceptor) left, (PathReplaceInterceptor) right);
            case 11:
                return OptionsBundle.abloom((Config.Option) left, (Config.Option) right);
            case 12:
                return SlowMotionData.Segment.abloom((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            case 13:
                // Uses Double.compareTo, which orders NaN above every other value and -0.0 below
                // 0.0; for example, 2.5 against NaN gives a negative result. A null operand throws
                // NullPointerException.
                return ((Double) left).compareTo((Double) right);
            case 14:
                return com.qiyukf.nimlib.biz.b.h.c.abloom((MsgDeleteSelfOption) left, (MsgDeleteSelfOption) right);
            case 15:
                return com.qiyukf.nimlib.biz.b.h.e.abloom((SessionMsgDeleteOption) left, (SessionMsgDeleteOption) right);
            case 16:
                return com.qiyukf.nimlib.biz.d.e.i.abloom((com.qiyukf.nimlib.push.packet.b.c) left, (com.qiyukf.nimlib.push.packet.b.c) right);
            case 17:
                return com.qiyukf.nimlib.biz.d.e.j.abloom((com.qiyukf.nimlib.push.packet.b.c) left, (com.qiyukf.nimlib.push.packet.b.c) right);
            default:
                return com.qiyukf.unicorn.m.v.abloom((String) left, (String) right);
        }
    }
}
