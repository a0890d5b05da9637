package com.solravia.selvanex;

// 空标记接口

public interface EmptyMarker {
}
