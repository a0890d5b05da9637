/*
 * Final ReplacementHolderBase that declares no members and inherits all its behavior.
 */
package com.solravia.selvanex;

public final class DefaultReplacementHolder extends ReplacementHolderBase {
}
