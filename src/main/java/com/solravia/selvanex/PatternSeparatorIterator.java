package com.solravia.selvanex;

/**
 * Uses a {@link RegexMatcher} to recognize separators between strings in the input,
 * and reports the location of those separators using {@code separatorStart} and
 * {@code separatorEnd}.
 */
public final class PatternSeparatorIterator extends MatchIterator {
  public final RegexMatcher matcher;

  public PatternSeparatorIterator(MatchOptions options, CharSequence input, RegexMatcher matcher) {
    super(options, input);
    this.matcher = matcher;
  }

  @Override
  public int separatorStart(int start) {
    RegexMatcher matcher = this.matcher;
    if (matcher.find(start)) {
      return matcher.start();
    }

    return -1;
  }

  @Override
  public int separatorEnd(int separatorPosition) {
    return matcher.end();
  }
}
