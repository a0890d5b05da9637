/*
 * Runs in the background to create or update a record of kind 1004 for the key given by
 * u.a(store), merge it into the list that u.a(store, 1004) returns, and write that list back with
 * u.a(store, 1004, records). The per-key map kept under 1004 in u.b(store) is created on first
 * use. Later runs for the same key reuse the cached record and only change its d field to the new
 * type. An exception in either phase is logged with al.e and ends the run.
 */
package com.solravia.selvanex;

import android.text.TextUtils;

import com.tencent.bugly.proguard.aa;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.t;
import com.tencent.bugly.proguard.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CrashRecordSaver implements Runnable {
    public final u store;
    public final int type;

    public CrashRecordSaver(u store, int type) {
        this.store = store;
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Integer recordKey = 1004;
        u store = this.store;
        List records;
        Object existing;
        try {
            // An empty key means there is nothing to look up or store under, so nothing is read or
            // written.
            if (TextUtils.isEmpty(u.a(store))) {
                return;
            }
            records = u.a(store, 1004);
            // A null list is treated as empty, so the record becomes its only entry.
            if (records == null) {
                records = new ArrayList<>();
            }
            // The inner map is created on first use so the lookup that follows never dereferences
            // null.
            if (u.b(store).get(recordKey) == null) {
                HashMap map = new HashMap<>();
                u.b(store).put(recordKey, map);
            }
            existing = ((Map) u.b(store).get(recordKey)).get(u.a(store));
        } catch (Exception e) {
            al.e("saveCrashRecord failed");
            return;
        }
        int type = this.type;
        try {
            t record;
            // On the first save for this key, the new record is stamped with the current time and
            // cached, so later runs take the else branch.
            if (existing == null) {
                record = new t();
                record.a = 1004;
                record.g = u.a;
                record.b = u.a(store);
                record.f = aa.b().o;
                record.e = aa.b().h;
                record.c = System.currentTimeMillis();
                record.d = type;
                ((Map) u.b(store).get(recordKey)).put(u.a(store), record);
            } else {
                record = (t) ((Map) u.b(store).get(recordKey)).get(u.a(store));
                record.d = type;
            }
            ArrayList toRemove = new ArrayList<>();
            Iterator iterator = records.iterator();
            boolean found = false;
            while (iterator.hasNext()) {
                t current = (t) iterator.next();
                // Entries matching by u.a take the new d and stop the record from being appended.
                // Entries matching by u.b are collected and removed after the loop, so the list is
                // not changed during iteration. An entry matching both checks is removed, and the
                // record is still not appended.
                if (u.a(current, record)) {
                    current.d = record.d;
                    found = true;
                }
                if (u.b(current, record)) {
                    toRemove.add(current);
                }
            }
            records.removeAll(toRemove);
            if (!found) {
                records.add(record);
            }
            u.a(store, 1004, records);
            return;
        } catch (Exception e) {
        }
        // Reached only when the merge or the write threw.
        al.e("saveCrashRecord failed");
    }
}
