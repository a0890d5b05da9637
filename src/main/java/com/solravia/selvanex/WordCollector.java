/*
 * Holds one buffer whose text flush adds to the sink's token list as a single entry.
 */
package com.solravia.selvanex;

public final class WordCollector {
    public StringBuilder buffer;
    public boolean inWord;
    public final TokenSink sink;

    public WordCollector(TokenSink tokenSink) {
        this.sink = tokenSink;
        this.buffer = new StringBuilder();
    }

    public final void flush(boolean flag) {
        // Even an empty buffer adds an entry, an empty string.
        String sb = this.buffer.toString();
        this.sink.tokens.add(sb);
        this.buffer = new StringBuilder();
        this.inWord = false;
    }
}
