/*
 * Re-declares three methods of an inherited tracker interface, two returning lists and one an int.
 */
package com.solravia.selvanex;

import java.util.List;

public interface TrackerDataSource extends com.bytedance.bdtracker.w2 {
    @Override
    List a();

    @Override
    int c();

    @Override
    List f();
}
