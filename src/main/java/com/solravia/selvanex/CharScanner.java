/*
 * Cursor over a string. pos advances as characters are consumed, and hasNext reports whether pos
 * still lies inside the text. consume, peek and the consumeWhile methods check their preconditions
 * through Preconditions2 before reading or moving.
 */
package com.solravia.selvanex;

public final class CharScanner {

    public final String text;
    public int pos;

    public CharScanner(String str) {
        this.pos = 0;
        this.text = str;
    }

    public CharScanner(String str, int i) {
        this.pos = 0;
        this.text = str;
        this.pos = i;
    }

    /**
     * Detects a numeric prefix and passes the remaining digits and the radix to the two-argument
     * constructor. For example, "0x1F" gives 16 with "1F", "#ff" gives 16 with "ff", "017" gives 8
     * with "17", and "42" gives 10 unchanged.
     */
    public static CharScanner parse(String input) {
        int radix;
        if (input.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        char charAt = input.charAt(0);
        if (input.startsWith("0x") || input.startsWith("0X")) {
            radix = 16;
            input = input.substring(2);
        } else if (charAt == '#') {
            radix = 16;
            input = input.substring(1);
        } else if (charAt != '0' || input.length() <= 1) {
            radix = 10;
        } else {
            radix = 8;
            input = input.substring(1);
        }
        return new CharScanner(input, radix);
    }

    public void consume(char c) {
        Preconditions2.checkState(hasNext());
        Preconditions2.checkState(peek() == c);
        this.pos++;
    }

    public String consumeWhileNonEmpty(SplitterPattern splitterPattern) {
        int i = this.pos;
        String consumeWhile = consumeWhile(splitterPattern);
        // Fails when nothing matched, so callers always get a non-empty token.
        Preconditions2.checkState(this.pos != i);
        return consumeWhile;
    }

    public boolean hasNext() {
        // A negative pos counts as exhausted, as does pos equal to the length.
        int i = this.pos;
        return i >= 0 && i < this.text.length();
    }

    public char peek() {
        Preconditions2.checkState(hasNext());
        return this.text.charAt(this.pos);
    }

    public String consumeWhile(SplitterPattern splitterPattern) {
        Preconditions2.checkState(hasNext());
        String str = this.text;
        int i = this.pos;
        // negate().indexIn gives the first position from i that does not match. If that lies
        // outside the text, hasNext turns false and the substring runs to the end.
        this.pos = splitterPattern.negate().indexIn(str, i);
        return hasNext() ? str.substring(i, this.pos) : str.substring(i);
    }
}
