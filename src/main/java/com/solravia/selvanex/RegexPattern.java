/*
 * Wraps a JDK Pattern in the Pattern2 type. flags, the pattern text and toString come straight
 * from it, and each matcher call builds a new JDK matcher wrapped in a JdkMatcher.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexPattern extends Pattern2 implements Serializable {
   private static final long serialVersionUID = 0L;
   private final Pattern pattern;

   public RegexPattern(Pattern pattern) {
      super(0);
      this.pattern = Preconditions2.checkNotNull(pattern);
   }

   @Override
   public int flags() {
      return this.pattern.flags();
   }

   @Override
   public RegexMatcher matcher(CharSequence sequence) {
      return new JdkMatcher(this.pattern.matcher(sequence));
   }

   @Override
   public String pattern() {
      return this.pattern.pattern();
   }

   @Override
   public String toString() {
      return this.pattern.toString();
   }
}
