/*
 * Static factories that build platform request objects for media session callers and for text
 * classification or selection, plus two empty hooks.
 */
package com.solravia.selvanex;

import android.media.session.MediaSessionManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class ClassifierFactory {
   public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
      // The parameter order differs from the constructor: pid and uid come first here, but the
      // package name leads in the constructor call.
      return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }

   public static TextClassification.Request.Builder createTextClassificationRequestBuilder(CharSequence text, int startIndex, int endIndex) {
      return new TextClassification.Request.Builder(text, startIndex, endIndex);
   }

   public static TextSelection.Request.Builder createTextSelectionRequestBuilder(CharSequence text, int startIndex, int endIndex) {
      return new TextSelection.Request.Builder(text, startIndex, endIndex);
   }

   public static void noOpFirst() {
   }

   public static void noOpSecond() {
   }
}
