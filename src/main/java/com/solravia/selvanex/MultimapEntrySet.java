/*
 * Entry-set view backed by a Multimap. Membership and size are answered live by the multimap, and
 * iteration walks its entries through MultimapEntryIterator.
 */
package com.solravia.selvanex;

import com.google.j2objc.annotations.Weak;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class MultimapEntrySet extends EventPayload {

    private static final long serialVersionUID = 0;

    @Weak
    final Multimap multimap;

    public MultimapEntrySet(Multimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        // Non-entry objects, including null, are never members; an entry matches only when the
        // multimap holds exactly that key-value pair.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return this.multimap.containsEntry(entry.getKey(), entry.getValue());
        }
        return false;
    }

    @Override
    public int size() {
        return this.multimap.size();
    }

    @Override
    public UnmodifiableIterator iterator() {
        return new MultimapEntryIterator(this.multimap);
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
