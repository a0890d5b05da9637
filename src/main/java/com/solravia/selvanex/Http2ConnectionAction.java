/*
 * Defers an HTTP/2 connection call as a zero-argument function holding a connection, a stream id
 * and an error code. invoke passes all three to one of two static Http2Connection methods, the
 * first for kind 0 and the second otherwise, and returns that method's result.
 */
package com.solravia.selvanex;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionAction implements Function0 {
  /**
   * 0 picks the first Http2Connection method; every other value picks the second.
   */
  public final int kind;
  public final Http2Connection connection;
  public final int streamId;
  public final ErrorCode errorCode;

  public /* synthetic */ Http2ConnectionAction(
      Http2Connection connection, int streamId, ErrorCode errorCode, int i) {
    kind = i;
    this.connection = connection;
    this.streamId = streamId;
    this.errorCode = errorCode;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          int i = streamId;
          ErrorCode errorCode = this.errorCode;
          return Http2Connection.autumnLeaf(connection, i, errorCode);
        }
      default:
        {
          int i = streamId;
          ErrorCode errorCode = this.errorCode;
          return Http2Connection.acornShell(connection, i, errorCode);
        }
    }
  }
}
