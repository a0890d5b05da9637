/*
 * Holds a process-wide enabled flag and message, and formats result strings. buildResult joins its
 * three parts as resultStatus={status};memo={memo};result={result}, so buildResult(1, "ok", "x")
 * gives resultStatus={1};memo={ok};result={x}. Each canned result looks up a ResultCode by status
 * and supplies its status and memo with an empty result.
 */
package com.solravia.selvanex;

public class ResultStatus {
  /**
   * Both fields are volatile, so a write on one thread is seen by readers on others; the flag and
   * message are still set independently.
   */
  public static volatile boolean enabled;
  public static volatile String message;

  public static void setMessage(String message) {
    ResultStatus.message = message;
  }

  public static String getMessage() {
    return message;
  }

  public static void setEnabled(boolean enabled) {
    ResultStatus.enabled = enabled;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  /** Result string for a canceled request. */
  public static String canceledResult() {
    // The code is fetched by status through fromStatus, and that looked-up code supplies the
    // status and memo.
    final ResultCode r = ResultCode.fromStatus(ResultCode.CANCELED.getStatus());
    return buildResult(r.getStatus(), r.getMemo(), "");
  }

  /** Result string for a repeated request. */
  public static String doubleRequestResult() {
    final ResultCode r = ResultCode.fromStatus(ResultCode.DOUBLE_REQUEST.getStatus());
    return buildResult(r.getStatus(), r.getMemo(), "");
  }

  /** Result string for invalid parameters. */
  public static String paramsErrorResult() {
    final ResultCode r = ResultCode.fromStatus(ResultCode.PARAMS_ERROR.getStatus());
    return buildResult(r.getStatus(), r.getMemo(), "");
  }

  public static String buildResult(int status, String smsg, String result) {
    return new StringBuilder()
        .append("resultStatus={")
        .append(status)
        .append("};memo={")
        .append(smsg)
        .append("};result={")
        .append(result)
        .append("}")
        .toString();
  }
}
