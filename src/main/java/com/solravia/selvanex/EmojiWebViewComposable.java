/*
 * Holds the arguments of an emoji web view composable so that it can be invoked again with a
 * Composer and an Integer. The constructor's last argument chooses the target. A value of 0 calls
 * recomposeEmojiWebView, and any other value calls recomposeEmojiWebViewContent. Both calls
 * receive the same captured context, modifier, enum, state, callback and two ints.
 */
package com.solravia.selvanex;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sg.brisarex.bean.EmojiWBEnum;
import com.sg.brisarex.components.EmojiWebViewComponentKt;
import com.sg.brisarex.components.EmojiWebViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmojiWebViewComposable implements Function2 {
   public final int index;
   public final Context context;
   public final Modifier modifier;
   public final EmojiWBEnum ewbEnum;
   public final EmojiWebViewState state;
   public final Function0 function;
   public final int intArg1;
   public final int intArg2;

   /**
    * The ints i and i1 become intArg1 and intArg2, while the last argument, i2, becomes the index
    * that selects the call.
    */
   public EmojiWebViewComposable(Context context, Modifier modifier, EmojiWBEnum emojiWBEnum, EmojiWebViewState emojiWebViewState, Function0 function0, int i, int i1, int i2) {
      this.index = i2;
      this.context = context;
      this.modifier = modifier;
      this.ewbEnum = emojiWBEnum;
      this.state = emojiWebViewState;
      this.function = function0;
      this.intArg1 = i;
      this.intArg2 = i1;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      int i = this.index;
      switch (i) {
         case 0:
            Composer composer = (Composer) object;
            // Unboxing the second argument throws NullPointerException if it is null.
            int intValue = ((Integer) object2).intValue();
            return EmojiWebViewComponentKt.recomposeEmojiWebView(this.context, this.modifier, this.ewbEnum, this.state, this.function, this.intArg1, this.intArg2, composer, intValue);
         // Index values such as 1 or 5 both land here and render the content call.
         default:
            Composer composer2 = (Composer) object;
            int intValue2 = ((Integer) object2).intValue();
            return EmojiWebViewComponentKt.recomposeEmojiWebViewContent(this.context, this.modifier, this.ewbEnum, this.state, this.function, this.intArg1, this.intArg2, composer2, intValue2);
      }
   }
}
