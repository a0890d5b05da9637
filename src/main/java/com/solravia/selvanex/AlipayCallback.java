/*
 * Declares an empty abstract type, taken as the callback by the lifecycle holder's constructor.
 */
package com.solravia.selvanex;

public abstract class AlipayCallback {}
