/*
 * Four outcomes for an access check: one allow, one undecided and two kinds of block.
 */
package com.solravia.selvanex;

public enum AccessDecision {
   ALLOW,
   INDECISIVE,
   BLOCK_INACCESSIBLE,
   BLOCK_ALL;
}
