/*
 * Immutable value pairing a timestamp with error and tag text, compared field by field in equals
 * and hashed from the same three fields, so equal records always hash alike.
 */
package com.solravia.selvanex;

public final class ExceptionRecord {

  public final long timestamp;
  public final String error;
  public final String tag;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ExceptionRecord) {
        ExceptionRecord exceptionRecord = (ExceptionRecord) other;
        if (this.timestamp == exceptionRecord.timestamp && Intrinsics.areEqual(this.error, exceptionRecord.error) && Intrinsics.areEqual(this.tag, exceptionRecord.tag)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long time = this.timestamp;
    // Folds the 64-bit timestamp into an int by XORing its high and low halves before multiplying
    // by 31; for example 0x100000001 gives 1 ^ 1 = 0. A null error or tag adds 0 rather than
    // failing.
    int result = ((int) (time ^ (time >>> 32))) * 31;
    String errorText = this.error;
    int hashCode = (result + (errorText != null ? errorText.hashCode() : 0)) * 31;
    String tagText = this.tag;
    return hashCode + (tagText != null ? tagText.hashCode() : 0);
  }

  @Override
  public String toString() {
    return StringHelper.appendAndBuild(StringBuilderFactory.newBuilder("Exception(timestamp=").append(this.timestamp).append(", error=").append(this.error).append(", tag="), this.tag, ")");
  }

  public ExceptionRecord(long timestamp, String error, String tag) {
    Intrinsics.checkParameterIsNotNull(error, "error");
    Intrinsics.checkParameterIsNotNull(tag, "tag");
    this.timestamp = timestamp;
    this.error = error;
    this.tag = tag;
  }
}
