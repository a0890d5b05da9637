package com.solravia.selvanex;

/**
 * 标记接口
 *
 */
public interface Marker7 {
}
