/*
 * Starts an Intent either directly or for a result, with request codes limited to 1 through 65535.
 */
package com.solravia.selvanex;

import android.content.Intent;

import androidx.annotation.IntRange;

public interface ActivityLauncher {
   void startActivity(Intent intent);

   void startActivityForResult(Intent intent, @IntRange(from = 1L,to = 65535L) int requestCode);
}
