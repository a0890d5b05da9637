/*
 * Builds one log event per call and hands it first to the shared common processing step, then to
 * every registered app processor. Default tags are merged with the call's own tags before the
 * event is built.
 */
package com.solravia.selvanex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppLogger extends LogFactory {
    @Override // com.solravia.selvanex.LogFactory
    public final void log(int i, int i2, List list, Throwable th, String str, Object... objArr) {
        ArrayList arrayList;
        // Returning here means no event is built when nothing would receive it.
        if (LogManager.noAnyProcessor()) {
            return;
        }
        LogEventBuilder level = LogEvent.builder().category(i).level(i2);
        String name = Thread.currentThread().getName();
        LogEventBuilder builder = level.thread(name).throwable(th);
        // A null or empty list reuses the default tag list itself; otherwise a new list holds the
        // defaults first and then the call's tags.
        if (list == null || list.size() <= 0) {
            arrayList = this.defaultTags;
        } else {
            arrayList = new ArrayList();
            arrayList.addAll(this.defaultTags);
            arrayList.addAll(list);
        }
        LogEvent build = builder.tags(arrayList).message(Gentian.format(str, objArr)).build();
        LogManager.commonProcess(build);
        Iterator<LogProcessor> appProcessors = LogManager.getAppProcessors();
        while (appProcessors.hasNext()) {
            appProcessors.next().onLog(build);
        }
    }

    @Override // com.solravia.selvanex.LogFactory
    public void setAppId(String str) {
        warn("You should not set appId on global logger instance");
    }
}
