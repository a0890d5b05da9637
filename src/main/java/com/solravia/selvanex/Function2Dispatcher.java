/*
 * Adapts one of four composable calls to the Function2 signature that Compose uses for content
 * lambdas. The captured text, action and flags are passed first, followed by the Composer and the
 * change mask supplied at call time. kind picks which of the four targets is called.
 */
package com.solravia.selvanex;

import androidx.compose.runtime.Composer;

import com.sg.melberio.ach.impl.component.UserInfoComponentKt;
import com.sg.selnedor.impl.component.AIVideoChatComponentKt;
import com.sg.selnedor.impl.component.PublishWorkComponentKt;
import com.sg.welrovan.impl.component.SplashAdPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda over a text, an action and flags; kind selects the target that is called.
public final class Function2Dispatcher implements Function2 {
  public final Function0 action;
  public final String text;
  /**
   * Passed through unchanged as each target's third argument, ahead of the Composer.
   */
  public final int flags;
  public final int kind;

  public Function2Dispatcher(String text, Function0 action, int flags, int kind2) {
    this.kind = kind2;
    this.text = text;
    this.action = action;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind2 = this.kind;
    Composer composer = (Composer)p1;
    // The second argument must be a boxed Integer; a null here throws NullPointerException on
    // unboxing before any target runs.
    int changed = ((Integer)p2).intValue();
    switch (kind2) {
      case 0:
        return AIVideoChatComponentKt.chatHeaderContent((String)this.text, (Function0)this.action, (int)this.flags, composer, changed);
      case 1:
        return PublishWorkComponentKt.publishWorkHeader((String)this.text, (Function0)this.action, (int)this.flags, composer, changed);
      case 2:
        return SplashAdPageKt.splashSkipButton((String)this.text, (Function0)this.action, (int)this.flags, composer, changed);
      // Covers kind 3 and any other value outside 0 to 2.
      default:
        return UserInfoComponentKt.userInfoItem((String)this.text, (Function0)this.action, (int)this.flags, composer, changed);
    }
  }
}
