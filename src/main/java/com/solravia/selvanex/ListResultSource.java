/*
 * Narrows the inherited interface so that a() and f() return List.
 */
package com.solravia.selvanex;

import java.util.List;

public interface ListResultSource extends com.bytedance.bdtracker.w2 {
   @Override
   List a();

   @Override
   int c();

   @Override
   List f();
}
